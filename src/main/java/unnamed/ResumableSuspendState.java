/*
 * Continuation state for the view model's refreshCurrentChannel. On resume it stores the result,
 * sets the sign bit of label, and calls refreshCurrentChannel again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableSuspendState extends ContinuationImpl {
    public int label;
    public Object result;
    public final FavoritesChannelViewModel this$0;

    public ResumableSuspendState(FavoritesChannelViewModel favoritesChannelViewModel, Continuation continuation2) {
        super(continuation2);
        this.this$0 = favoritesChannelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshCurrentChannel(this);
    }
}
