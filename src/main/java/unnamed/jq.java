// Join: R8's name for kotlin.coroutines.jvm.internal.ContinuationImpl, the base of compiled suspend-function frames.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** ContinuationImpl (R8 {@code jq}); the completion is taken raw, as the decompiled frames pass it. */
public abstract class jq extends ContinuationImpl {
    public jq(Continuation completion) {
        super(completion);
    }
}
