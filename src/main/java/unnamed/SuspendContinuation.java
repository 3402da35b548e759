/*
 * Continuation for the suspending fling of SnapFlingBehaviorImpl: on resume it stores the result,
 * sets the top bit of resultFlags, and re-enters fling with itself.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int resultFlags;
    public final SnapFlingBehaviorImpl this$0;

    public SuspendContinuation(SnapFlingBehaviorImpl snapFlingBehaviorImpl, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = snapFlingBehaviorImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.fling(null, 0.0f, null, this);
    }
}
