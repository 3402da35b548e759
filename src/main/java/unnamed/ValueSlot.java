/*
 * Read and write access to a single value of any type.
 */
package unnamed;

public interface ValueSlot {

    Object getValue();

    void setValue(Object value);
}
