/*
 * Holds the saved state of a suspended AsyncLoader.load call. Resuming stores the result and calls
 * load again with this object as its continuation.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl {
    public FontKey savedCallback;
    public AsyncLoader stateHolder;
    public final AsyncLoader target;
    public boolean flag;
    public Object result;
    public int label;

    public ContinuationState(AsyncLoader target, Continuation2 continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.target.load(null, null, null, this);
    }
}
