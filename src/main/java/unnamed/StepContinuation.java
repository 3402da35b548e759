/*
 * Holds the resumable state of a suspended call to LazyListState.b. invokeSuspend stores the
 * resumed result, sets the top bit of label, and calls b on the target again with two null
 * arguments and this object.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function2;

public final class StepContinuation extends jq {
    public LazyListState savedTarget;
    public F70 savedArgument;
    public Function2 savedBlock;
    public Object result;
    public int label;
    public final LazyListState target;

    public StepContinuation(LazyListState target, iq completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.b(null, null, this);
    }
}
