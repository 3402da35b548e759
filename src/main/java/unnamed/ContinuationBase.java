// Join: an invented name for kotlin.coroutines.jvm.internal.ContinuationImpl (suspend-function frames).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** ContinuationImpl under the name EmitContinuation2 extends; the completion is taken raw. */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
