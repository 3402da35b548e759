/*
 * Reads a property's value given the object that owns it and a PropertyInfo describing the
 * property.
 */
package unnamed;

public interface PropertyGetter {

    Object getValue(Object thisRef, PropertyInfo property);
}
