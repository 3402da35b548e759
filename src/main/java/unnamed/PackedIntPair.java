/*
 * Holds two 32-bit ints packed into one long, with the first in the high half. Static methods do
 * arithmetic directly on the raw packed longs.
 */
package unnamed;

public final class PackedIntPair {
    public final long packedValue;

    public PackedIntPair(long value) {
        this.packedValue = value;
    }

    public static final boolean areEqual(long base, long other) {
        return base == other;
    }

    public static final long subtract(long base, long other) {
        int l = (int) (base >> 32);
        int r = (int) (other >> 32);
        int l2 = (int) (base & 4294967295L);
        int r2 = (int) (other & 4294967295L);
        // Each half is subtracted on its own with int wraparound, and the low result is masked so
        // a negative value cannot fill the high bits. For example, (5, 3) minus (2, 7) gives (3,
        // -4).
        return ((long) (l - r)) << 32 | ((long) (l2 - r2)) & 4294967295L;
    }

    public static final long add(long first, long second) {
        int l = (int) (first >> 32);
        int r = (int) (second >> 32);
        int l2 = (int) (first & 4294967295L);
        int r2 = (int) (second & 4294967295L);
        return ((long) (l + r)) << 32 | ((long) (l2 + r2)) & 4294967295L;
    }

    public static String format(long value) {
        // Produces text such as "(3, -4)", with the high half first.
        return ComposeUtils.appendIntChar(new StringBuilder("(").append((int) (value >> 32)).append(", "), (int) (value & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PackedIntPair) && this.packedValue == ((PackedIntPair) other).packedValue;
    }

    @Override
    public final int hashCode() {
        // Folds the two halves together with XOR, the same scheme as Long.hashCode.
        return (int) (this.packedValue ^ (this.packedValue >>> 32));
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
