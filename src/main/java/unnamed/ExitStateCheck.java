/*
 * A no-argument callback over an Animator2. Variant 0 reports whether state.a and state.d both
 * hold uz.PostExit. Any other variant returns the result of state.a().
 */
package unnamed;

public final class ExitStateCheck extends ComposeLambdaBase implements Callback {
    public final int variant;
    public final Animator2 state;

    public ExitStateCheck(Animator2 state, int variant) {
        super(0);
        this.variant = variant;
        this.state = state;
    }

    private Object readState() {
        return this.state.a();
    }

    private Object isFullyExited() {
        // This is true only when both reads give PostExit; if either read gives another value, the
        // result is false.
        return Boolean.valueOf(this.state.a.a() == uz.PostExit && this.state.d.getValue() == uz.PostExit);
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return isFullyExited();
            default:
                return readState();
        }
    }
}
