/*
 * Single-method interface that yields a value of any type on demand.
 */
package unnamed;

public interface ValueProvider {
    Object provide();
}
