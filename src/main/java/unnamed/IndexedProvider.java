/*
 * Declares lookup of an IndexedItem by integer position.
 */
package unnamed;

public interface IndexedProvider {
    IndexedItem get(int n);
}
