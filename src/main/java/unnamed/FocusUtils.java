/*
 * Marks a target as requested; targets that are not FocusTargetImpl throw ClassCastException.
 */
package unnamed;

public abstract class FocusUtils {
    public static final int DEFAULT = 0;

    public static void enableRequest(FocusTarget target) {
        ((FocusTargetImpl) target).setRequested(true);
    }
}
