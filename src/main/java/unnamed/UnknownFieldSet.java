/*
 * Holds protocol buffer fields that no schema matched, as parallel arrays of tags and values with
 * the first count slots in use. Fields are appended with addField while the set is mutable.
 * getSerializedSize and writeTo both dispatch on the wire type held in each tag's low three bits.
 * Groups nest as another UnknownFieldSet, and EMPTY is immutable.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public boolean mutable;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final void ensureCapacity(int i) {
        int[] currentTags = this.tags;
        // Grows only when needed, to the largest of 1.5 times count, the requested size and 8. For
        // example, count 10 asking for 11 grows the arrays to 15.
        if (i > currentTags.length) {
            int i2 = this.count;
            int i3 = i2 / 2;
            int i4 = i2 + i3;
            if (i4 < i) {
                i4 = i;
            }
            if (i4 < 8) {
                i4 = 8;
            }
            this.tags = Arrays.copyOf(currentTags, i4);
            this.values = Arrays.copyOf(this.values, i4);
        }
    }

    public final int getSerializedSize() {
        int size;
        int i = this.memoizedSize;
        // After the first call, the total stays cached in memoizedSize and is returned as is.
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            // Upper bits hold the field number, the low three bits the wire type
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 == 0) {
                size = ProtoWriter.computeUInt64Size(i5, ((Long) this.values[i3]).longValue());
            } else if (i6 == 1) {
                ((Long) this.values[i3]).getClass();
                size = ProtoWriter.computeFixed64Size(i5);
            } else if (i6 == 2) {
                size = ProtoWriter.computeBytesSize(i5, (ByteSequence) this.values[i3]);
            } else if (i6 == 3) {
                // A group counts its tag twice, once for the start marker and once for the end
                // marker, plus the nested set's size.
                size = (ProtoWriter.computeTagSize(i5) * 2) + ((UnknownFieldSet) this.values[i3]).getSerializedSize();
            } else if (i6 == 5) {
                ((Integer) this.values[i3]).getClass();
                size = ProtoWriter.computeFixed32Size(i5);
            } else {
                // Wire types 4, 6 and 7 are rejected.
                throw new IllegalStateException(ProtocolErrors.invalidWireType());
            }
            i2 += size;
        }
        this.memoizedSize = i2;
        return i2;
    }

    public final void addField(int i, Object obj) {
        // Sets built as immutable, such as EMPTY, refuse additions.
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        // Capacity is ensured first so the tag and the value can be written at index count in both
        // arrays.
        ensureCapacity(this.count + 1);
        int[] currentTags = this.tags;
        int i2 = this.count;
        currentTags[i2] = i;
        this.values[i2] = obj;
        this.count = i2 + 1;
    }

    public final void writeTo(FieldWriter writer) throws IOException {
        // An empty set writes nothing.
        if (this.count == 0) {
            return;
        }
        for (int i = 0; i < this.count; i++) {
            int i2 = this.tags[i];
            Object obj = this.values[i];
            int i3 = i2 >>> 3;
            int i4 = i2 & 7;
            if (i4 == 0) {
                writer.writeUInt64(i3, ((Long) obj).longValue());
            } else if (i4 == 1) {
                writer.writeFixed64(i3, ((Long) obj).longValue());
            } else if (i4 == 2) {
                writer.writeBytes(i3, (ByteSequence) obj);
            } else if (i4 != 3) {
                if (i4 != 5) {
                    // Any wire type other than 0, 1, 2, 3 and 5 stops the write with a
                    // RuntimeException.
                    throw new RuntimeException(ProtocolErrors.invalidWireType());
                }
                writer.writeFixed32(i3, ((Integer) obj).intValue());
            } else {
                // Nested group: start tag, contents, end tag
                ProtoWriter protoWriter = (ProtoWriter) writer.output;
                // The group start uses wire type 3 and the matching end tag uses type 4, both
                // under the same field number.
                protoWriter.writeTag(i3, 3);
                ((UnknownFieldSet) obj).writeTo(writer);
                protoWriter.writeTag(i3, 4);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int i = this.count;
        // Two sets are equal only with the same count and the same tags and values in the same
        // order. Unused array slots are ignored.
        if (i != unknownFieldSet.count) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = unknownFieldSet.tags;
        for (int i2 = 0; i2 < i; i2++) {
            if (ownTags[i2] != otherTags[i2]) {
                return false;
            }
        }
        Object[] ownValues = this.values;
        Object[] otherValues = unknownFieldSet.values;
        int i3 = this.count;
        for (int i4 = 0; i4 < i3; i4++) {
            if (!ownValues[i4].equals(otherValues[i4])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the count, the used tags and the used values in order, which matches what equals
        // compares.
        int i = (527 + this.count) * 31;
        int[] ownTags = this.tags;
        int i2 = 17;
        for (int i3 = 0; i3 < this.count; i3++) {
            i2 = (i2 * 31) + ownTags[i3];
        }
        int i4 = (i + i2) * 31;
        Object[] ownValues = this.values;
        int i5 = this.count;
        int i6 = 17;
        for (int i7 = 0; i7 < i5; i7++) {
            i6 = (i6 * 31) + ownValues[i7].hashCode();
        }
        return i4 + i6;
    }
}
