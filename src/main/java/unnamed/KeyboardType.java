/*
 * Wraps an integer keyboard-type code, and its equality, hash and text all come from that one int.
 * nameOf maps codes 0 through 9 to names and any other code to Invalid.
 */
package unnamed;

public final class KeyboardType {
    public final int type;

    public KeyboardType(int type) {
        this.type = type;
    }

    public static final boolean isSame(int first, int second) {
        return first == second;
    }

    /**
     * Each comparison is tried in turn through isSame: nameOf(3) gives Number, while 10 or -1
     * fails every test and gives Invalid.
     */
    public static String nameOf(int type) {
        return isSame(type, 0) ? "Unspecified"
                : isSame(type, 1) ? "Text"
                : isSame(type, 2) ? "Ascii"
                : isSame(type, 3) ? "Number"
                : isSame(type, 4) ? "Phone"
                : isSame(type, 5) ? "Uri"
                : isSame(type, 6) ? "Email"
                : isSame(type, 7) ? "Password"
                : isSame(type, 8) ? "NumberPassword" : isSame(type, 9) ? "Decimal" : "Invalid";
    }

    @Override
    public final boolean equals(Object o) {
        boolean isKeyboardType = o instanceof KeyboardType;
        boolean equal = false;
        if (isKeyboardType) {
            int otherType = ((KeyboardType) o).type;
            if (this.type == otherType) {
                equal = true;
            }
        }
        return equal;
    }

    /**
     * Hashes to the code itself, which stays consistent with equals comparing only that code.
     */
    @Override
    public final int hashCode() {
        return type;
    }

    @Override
    public final String toString() {
        return nameOf(type);
    }
}
