/*
 * An abstract subclass of CollectionUtils2 that adds no members of its own.
 */
package unnamed;

public abstract class CollectionUtilsBase extends CollectionUtils2 {
}
