/*
 * Holds a pending and an active Counter, plus a timestamp that callers may overwrite.
 */
package unnamed;

public final class CounterPair {
    public final Counter pending = new Counter();
    public final Counter active = new Counter();
    public long timestamp;
}
