/*
 * Wraps a value that is always present; equality, the hash and the text form all come from that
 * value.
 */
package unnamed;

public final class PresentOptional extends MaybeValue {
    public final Object value;

    public PresentOptional(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        // Both equals and hashCode dereference value, so a null value throws NullPointerException
        // in either.
        if (object instanceof PresentOptional) {
            return value.equals(((PresentOptional) object).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return StringBuilderHelpers.appendWithSuffix(new StringBuilder("Optional.of("), this.value, ")");
    }
}
