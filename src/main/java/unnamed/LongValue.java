/*
 * Holds one final long as a ConstantValue subclass.
 */
package unnamed;

public final class LongValue extends ConstantValue {
    public final long value;

    public LongValue(long j) {
        this.value = j;
    }
}
