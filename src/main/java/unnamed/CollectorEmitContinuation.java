/*
 * Continuation for a suspended ResultMapCollector.emit call: when resumed it stores the outcome in
 * result, sets the sign bit of label and calls emit again with a null value and itself.
 */
package unnamed;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultMapCollector collector;

    public CollectorEmitContinuation(ResultMapCollector flowOf, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = flowOf;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed before it is handed back to emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
