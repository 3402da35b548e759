// Join: an invented name for kotlin.coroutines.jvm.internal.SuspendLambda (compiled suspend lambdas).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** SuspendLambda under the name LambdaInvokeCoroutine extends; the completion is taken raw. */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
