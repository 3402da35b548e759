// Join: an invented name for kotlin.coroutines.jvm.internal.SuspendLambda (compiled suspend lambdas).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** SuspendLambda under the name CategoryCallbackInvoker extends; the completion is taken raw. */
public abstract class CoroutineLambda extends SuspendLambda {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
