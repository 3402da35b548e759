/*
 * Continuation for a suspended TrialController.loadMacId call: resuming stores the outcome in
 * result, sets the sign bit of label and re-enters loadMacId with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrialController owner;

    public InvokeContinuation(TrialController trialController, Continuation continuation) {
        super(continuation);
        this.owner = trialController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMacId(this);
    }
}
