/*
 * Value class of six optional Function1 slots that compares slots by reference identity, with an
 * EMPTY instance shared for the all-null case.
 */
package unnamed;

public final class SpacingSpec {
    public static final SpacingSpec EMPTY = new SpacingSpec();
    /**
     * Every slot is fixed to null at construction, so any two instances are equal and hash to 0.
     */
    public final Function1 leading = null;
    public final Function1 trailing = null;
    public final Function1 top = null;
    public final Function1 bottom = null;
    public final Function1 left = null;
    public final Function1 right = null;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpacingSpec)) {
            return false;
        }
        SpacingSpec spacingSpec = (SpacingSpec) obj;
        // Slots compare with ==, so two distinct function objects never match even if they behave
        // alike.
        return this.leading == spacingSpec.leading && this.trailing == spacingSpec.trailing && this.top == spacingSpec.top && this.bottom == spacingSpec.bottom && this.left == spacingSpec.left && this.right == spacingSpec.right;
    }

    public final int hashCode() {
        Function1 function1 = this.leading;
        // Standard 31-multiplier combination over the six slots in declaration order, with a null
        // slot counting as 0.
        int hash = (function1 != null ? function1.hashCode() : 0) * 31;
        Function1 function12 = this.trailing;
        int hash2 = (hash + (function12 != null ? function12.hashCode() : 0)) * 31;
        Function1 function13 = this.top;
        int hash3 = (hash2 + (function13 != null ? function13.hashCode() : 0)) * 31;
        Function1 function14 = this.bottom;
        int hash4 = (hash3 + (function14 != null ? function14.hashCode() : 0)) * 31;
        Function1 function15 = this.left;
        int hash5 = (hash4 + (function15 != null ? function15.hashCode() : 0)) * 31;
        Function1 function16 = this.right;
        return hash5 + (function16 != null ? function16.hashCode() : 0);
    }
}
