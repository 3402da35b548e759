/*
 * Keeps a bit sequence that grows in 64-bit words: each node answers indices 0 to 63 itself and
 * hands higher indices, reduced by 64, to the node in next, creating that node on demand. Insert
 * and remove shift bits across node boundaries by carrying the top bit forward or pulling the next
 * node's bit 0 back. The constructors record in kind what next holds (following node, Orientation
 * or KeepAliveTime), and only toString reads kind. The orientation-built form uses bits instead as
 * a packed two-float accumulator for drag thresholds.
 */
package unnamed;

/**
 * Bit set stored as a chain of 64-bit words; {@code next} holds the following word.
 */
public final class BitSetTree {
    public long bits;
    public Object next;
    public final int kind;

    public BitSetTree() {
        this.kind = 1;
        this.bits = 0L;
    }

    public BitSetTree(Orientation orientation) {
        this.kind = 2;
        this.next = orientation;
        this.bits = 0L;
    }

    /**
     * Adds the position change to the packed total in bits and returns null until the threshold is
     * reached. Distance is the full vector length when no orientation is set, else the absolute
     * component along it. On reaching the threshold it returns the overshoot; bits itself is not
     * reset here. Example: horizontal with x=10, y=3 and threshold 8 gives 10 >= 8, remaining 10 -
     * 1*8 = 2, result offset(2, 3).
     */
    public Duration consumeDrag(Candidate candidate, float threshold) {
        long result;
        long delta = Duration.minus(candidate.position, candidate.previousPosition);
        long total = Duration.plus(this.bits, delta);
        this.bits = total;
        Orientation horizontal = Orientation.Horizontal;
        Orientation orientation = (Orientation) this.next;
        float distance = orientation == null ? Duration.getDistance(total) : Math.abs(orientation == horizontal ? Duration.getX(total) : Duration.getY(total));
        if (distance >= threshold) {
            if (orientation == null) {
                long current = this.bits;
                float length = Duration.getDistance(current);
                // The high 32 bits hold x and the low 32 bits hold y as raw float bits; dividing
                // by the length gives the unit direction.
                float unitX = Float.intBitsToFloat((int) (current >> 32)) / length;
                float unitY = Float.intBitsToFloat((int) (current & 4294967295L)) / length;
                // Subtracts threshold times the unit vector, so the overshoot keeps the drag
                // direction.
                result = Duration.minus(this.bits, Duration.times(threshold, (Float.floatToRawIntBits(unitY) & 4294967295L) | ((long) Float.floatToRawIntBits(unitX)) << 32));
            } else {
                float along = orientation == horizontal ? Duration.getX(this.bits) : Duration.getY(this.bits);
                long current = this.bits;
                float remaining = along - (orientation == horizontal ? Math.signum(Duration.getX(current)) : Math.signum(Duration.getY(current))) * threshold;
                result = orientation == horizontal ? PaddingModifierKt.offset(remaining, orientation == horizontal ? Duration.getY(this.bits) : Duration.getX(this.bits)) : PaddingModifierKt.offset(orientation == horizontal ? Duration.getY(this.bits) : Duration.getX(this.bits), remaining);
            }
            return new Duration(result);
        }
        return null;
    }

    /**
     * Indices past the end of the chain are ignored without creating nodes, unlike setBit.
     */
    public final void clearBit(int index) {
        if (index >= 64) {
            BitSetTree bitSetTree = (BitSetTree) this.next;
            if (bitSetTree != null) {
                bitSetTree.clearBit(index - 64);
                return;
            }
            return;
        }
        this.bits = (~(1L << index)) & this.bits;
    }

    /**
     * Counts set bits strictly below index using the mask (1 << index) - 1. For example, bits
     * 0b1011 and index 2 give mask 0b11 and a count of 2. On the last node, any index of 64 or
     * more counts the whole word.
     */
    public final int countOnesBefore(int index) {
        BitSetTree bitSetTree = (BitSetTree) this.next;
        if (bitSetTree == null) {
            return index >= 64 ? Long.bitCount(this.bits) : Long.bitCount(this.bits & ((1L << index) - 1L));
        }
        if (index < 64) {
            return Long.bitCount(this.bits & ((1L << index) - 1L));
        }
        int countInNext = bitSetTree.countOnesBefore(index - 64);
        return Long.bitCount(this.bits) + countInNext;
    }

    public final void ensureNext() {
        if (((BitSetTree) this.next) == null) {
            this.next = new BitSetTree();
        }
    }

    /**
     * Reading past the end creates empty nodes, so get can grow the chain.
     */
    public final boolean get(int index) {
        if (index < 64) {
            return (this.bits & (1L << index)) != 0;
        }
        ensureNext();
        return ((BitSetTree) this.next).get(index - 64);
    }

    /**
     * Shifts the bits at index and above up by one, writes value at index, and carries the old bit
     * 63 into bit 0 of the next node. Example: bits 0b101 with true inserted at 1 gives (0b100 <<
     * 1) | 0b1 = 0b1001, then bit 1 is set, giving 0b1011.
     */
    public final void insertBit(int index, boolean value) {
        if (index >= 64) {
            ensureNext();
            ((BitSetTree) this.next).insertBit(index - 64, value);
            return;
        }
        long current = this.bits;
        // Bit 63 is read before the shift because the shift drops it.
        boolean overflow = (current & Long.MIN_VALUE) != 0;
        long lowMask = (1L << index) - 1L;
        this.bits = ((current & (~lowMask)) << 1) | (current & lowMask);
        if (value) {
            setBit(index);
        } else {
            clearBit(index);
        }
        // A carry of false is still pushed when a next node exists, so every later node shifts by
        // one as well.
        if (overflow || ((BitSetTree) this.next) != null) {
            ensureNext();
            ((BitSetTree) this.next).insertBit(0, overflow);
        }
    }

    /**
     * Returns whether the removed bit was set, then closes the gap. Example: bits 0b1101 with
     * index 2 removed: the bit was set; cleared gives 0b1001, the low part is 0b01, and the high
     * part 0b1000 rotated right becomes 0b100, giving 0b101.
     */
    public final boolean removeBit(int index) {
        if (index >= 64) {
            ensureNext();
            return ((BitSetTree) this.next).removeBit(index - 64);
        }
        long mask = 1L << index;
        long current = this.bits;
        boolean wasSet = (mask & current) != 0;
        long cleared = current & ~mask;
        this.bits = cleared;
        long lowMask = mask - 1L;
        // The removed bit is already cleared, so the rotation brings a 0 into bit 63, which may
        // then be filled from the next node.
        this.bits = (cleared & lowMask) | Long.rotateRight(~lowMask & cleared, 1);
        BitSetTree bitSetTree = (BitSetTree) this.next;
        if (bitSetTree != null) {
            // Pulls the next node's first bit into bit 63, then removes it there so the shift
            // continues down the chain.
            if (bitSetTree.get(0)) {
                setBit(63);
            }
            ((BitSetTree) this.next).removeBit(0);
        }
        return wasSet;
    }

    /**
     * Zeroes every node but keeps the chain allocated.
     */
    public final void clearAll() {
        this.bits = 0L;
        BitSetTree bitSetTree = (BitSetTree) this.next;
        if (bitSetTree != null) {
            bitSetTree.clearAll();
        }
    }

    public final void setBit(int index) {
        if (index < 64) {
            this.bits |= 1L << index;
        } else {
            ensureNext();
            ((BitSetTree) this.next).setBit(index - 64);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                // Higher words print first, separated by "xx"; leading zeros of each word are
                // dropped, so word boundaries appear only through the separator.
                return (BitSetTree) next == null ? Long.toBinaryString(bits) : ((BitSetTree) next).toString() + "xx" + Long.toBinaryString(bits);
            default:
                return super.toString();
        }
    }

    /**
     * Stores the packed value directly in bits with kind 0.
     */
    public BitSetTree(KeepAliveTime keepAliveTime, long bits) {
        this.kind = 0;
        this.next = keepAliveTime;
        this.bits = bits;
    }
}
