/*
 * Singleton focus holder that keeps only the canFocus flag, in a static Boolean shared by every
 * instance. The enter, exit, next and previous setters accept their arguments and drop them.
 * Reading canFocus before any setCanFocus call goes to KotlinHelpers.fail.
 */
package unnamed;

public final class CanFocusHolder implements FocusRequestable {
    public static final CanFocusHolder INSTANCE = new CanFocusHolder();
    public static Boolean canFocus;

    @Override
    public boolean canFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        KotlinHelpers.fail("canFocus is read before it is written");
        // If fail returns normally, throwing null raises a NullPointerException, so the method
        // never returns without a value.
        throw null;
    }

    @Override
    public void setCanFocus(boolean value) {
        canFocus = Boolean.valueOf(value);
    }

    @Override
    public void setOnEnter(Function1Lambda onEnter) {
    }

    @Override
    public void setOnExit(Function1Lambda onExit) {
    }

    @Override
    public void setNext(FocusRequesterRef requester) {
    }

    @Override
    public void setPrevious(FocusRequesterRef requester) {
    }
}
