/*
 * Continuation for MacIdFlowMapper.emit. invokeSuspend stores the resumed result, sets the sign
 * bit of label to mark a resume, and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final MacIdFlowMapper owner;

    public EmitContinuation2(MacIdFlowMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
