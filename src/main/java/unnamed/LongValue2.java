/*
 * ValueNode that holds one long, fixed at construction.
 */
package unnamed;

public final class LongValue2 extends ValueNode {
    public final long value;

    public LongValue2(long j) {
        value = j;
    }
}
