/*
 * Continuation frame that re-enters holder.execute when resumed, keeping the resume result in its
 * own field.
 */
package unnamed;

public final class SuspendingCall extends ContinuationFrame {
    public final ContinuationHolder holder;
    public int label;
    public Object result;

    public SuspendingCall(ContinuationHolder continuationHolder, ContinuationHandle continuation) {
        super(continuation);
        this.holder = continuationHolder;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit leaves the lower label bits untouched before execute is called
        // again with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.holder.execute(0L, null, this);
    }
}
