/*
 * A continuation frame for ResultMapCollector.emit: when resumed, it stores the result, sets the
 * sign bit of label and calls emit again with this same frame.
 */
package unnamed;

public final class FlowEmitContinuation extends jq {
    public int label;
    public final ResultMapCollector collector;
    public Object result;

    public FlowEmitContinuation(ResultMapCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
