/*
 * Carries a success flag and an optional throwable, with shared NEGATIVE and POSITIVE instances.
 */
package unnamed;

public final class Outcome {

    public static Outcome NEGATIVE;
    public static Outcome POSITIVE;

    public final boolean flag;
    public final Throwable throwable;

    static {
        // When Flags.isDebug is true, both shared instances stay null.
        if (Flags.isDebug) {
            NEGATIVE = null;
            POSITIVE = null;
        } else {
            NEGATIVE = new Outcome(false, null);
            POSITIVE = new Outcome(true, null);
        }
    }

    public Outcome(boolean isSuccess, RuntimeException e) {
        this.flag = isSuccess;
        this.throwable = e;
    }
}
