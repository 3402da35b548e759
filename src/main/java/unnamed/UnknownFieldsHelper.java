/*
 * Keeps the store of unrecognized fields for lite messages. A message starts with the shared EMPTY
 * set, which is swapped for a fresh mutable set on first write and can later be frozen.
 * parseUnknownField reads one field per call following the protocol buffer wire format, recursing
 * into groups and storing each as a nested frozen set.
 */
package unnamed;

public final class UnknownFieldsHelper {
    public static UnknownFieldSet getOrCreateUnknownFields(Object obj) {
        LiteMessage message = (LiteMessage) obj;
        // Identity check: the shared EMPTY set is never written to, and each message gets its own
        // set with room for 8 entries.
        if (message.unknownFields == UnknownFieldSet.EMPTY) {
            message.unknownFields = new UnknownFieldSet(0, new int[8], new Object[8], true);
        }
        return message.unknownFields;
    }

    public static void makeUnknownFieldsImmutable(Object obj) {
        UnknownFieldSet unknownFields = ((LiteMessage) obj).unknownFields;
        // Freezing only clears the flag; nothing shown sets it back.
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
    }

    // Reads one field by its wire type (low three bits of the tag) into the set; false on an end-group tag.
    public static boolean parseUnknownField(Object obj, FieldReader reader) throws ParseException {
        // Field number is tag >>> 3 and wire type is the low three bits. Example: tag 26 is field
        // 3 with wire type 2, so its bytes are stored under (3 << 3) | 2 = 26.
        int tag = reader.tag;
        int i = tag >>> 3;
        int i2 = tag & 7;
        CodedInputStreamReader codedInputStreamReader = (CodedInputStreamReader) reader.input;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 2) {
                    ((UnknownFieldSet) obj).addField((i << 3) | 2, reader.readBytes());
                    return true;
                }
                if (i2 != 3) {
                    // Wire type 4 marks the end of a group; returning false tells the enclosing
                    // group loop to stop.
                    if (i2 == 4) {
                        return false;
                    }
                    // Wire types 6 and 7 are rejected here.
                    if (i2 != 5) {
                        throw ParseException.invalidWireType();
                    }
                    reader.requireWireType(5);
                    ((UnknownFieldSet) obj).addField((i << 3) | 5, Integer.valueOf(codedInputStreamReader.readFixed32()));
                    return true;
                }
                // Start group: nested fields go into a fresh set until the reader reports
                // Integer.MAX_VALUE or a nested end-group returns false. The last tag read must
                // then be the matching end tag, field << 3 | 4, or parsing fails.
                UnknownFieldSet unknownFieldSet = new UnknownFieldSet(0, new int[8], new Object[8], true);
                int i3 = (i << 3) | 4;
                while (reader.readFieldNumber() != Integer.MAX_VALUE && parseUnknownField(unknownFieldSet, reader)) {
                }
                if (i3 != reader.tag) {
                    throw ParseException.mismatchedEndGroup();
                }
                // The nested set is frozen before it is stored in the outer set.
                if (unknownFieldSet.mutable) {
                    unknownFieldSet.mutable = false;
                }
                ((UnknownFieldSet) obj).addField((i << 3) | 3, unknownFieldSet);
                return true;
            }
            reader.requireWireType(1);
            ((UnknownFieldSet) obj).addField((i << 3) | 1, Long.valueOf(codedInputStreamReader.readFixed64()));
            return true;
        }
        // Varints are stored as a Long under the tag with wire type 0, which is simply field << 3.
        reader.requireWireType(0);
        ((UnknownFieldSet) obj).addField(i << 3, Long.valueOf(codedInputStreamReader.readVarint64()));
        return true;
    }
}
