/*
 * Continuation for TimeoutRunner.runWithTimeout: on resumption it stores the result and re-enters
 * that function with itself.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
    public GestureSettings stateD;
    public Orientation stateB;
    public ContinuationHolder stateC;
    public ContinuationHolder stateA;
    public Function1Lambda callback;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return TimeoutRunner.runWithTimeout(null, 0L, null, this);
    }
}
