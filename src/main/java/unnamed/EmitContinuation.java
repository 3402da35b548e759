/*
 * Suspension frame for ResultMapCollector.emit. On resumption it stores the result, sets the top
 * bit of labelBits and calls emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation extends SuspendFrame {
    public Object result;
    public int labelBits;
    public final ResultMapCollector emitter;

    public EmitContinuation(ResultMapCollector resultMapCollector, Continuation2 continuation2) {
        super(continuation2);
        this.emitter = resultMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
