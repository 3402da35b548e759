package unnamed;

/**
 * Holds a static no-op usable wherever a callback with no arguments and no result is expected.
 */
public abstract class EmptyActions {
    /**
     * A no-op action that does nothing.
     */
    public static void noOp() {
        // Intentionally empty
    }
}
