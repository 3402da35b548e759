/*
 * Value object wrapping one nullable Integer id; equality, hashing and text form are all derived
 * from that id alone.
 */
package unnamed;

public final class ExternalPRequestContext extends RA {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(final Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExternalPRequestContext) {
            final RA ra = (RA) o;
            final Integer originAssociatedProductId = this.originAssociatedProductId;
            // Two null ids compare equal, while a null id never equals a non-null one, because the
            // null branch returns true only when the other id is null as well.
            if (originAssociatedProductId == null) {
                if (((ExternalPRequestContext) ra).originAssociatedProductId == null) {
                    return true;
                }
            } else if (originAssociatedProductId.equals(((ExternalPRequestContext) ra).originAssociatedProductId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final Integer originAssociatedProductId = this.originAssociatedProductId;
        int hashCode;
        if (originAssociatedProductId == null) {
            hashCode = 0;
        } else {
            hashCode = originAssociatedProductId.hashCode();
        }
        // The id's hash is XORed with a fixed constant; a null id counts as 0, so its hash is the
        // constant itself.
        return (hashCode ^ 0xF4243);
    }

    @Override
    public final String toString() {
        // A null id prints as originAssociatedProductId=null inside the braces.
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
