/*
 * Flag implementation whose isEnabled returns false on every call.
 */
package unnamed;

public final class NoOpFlag implements Flag {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
