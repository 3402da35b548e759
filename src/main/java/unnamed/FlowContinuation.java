/*
 * Suspension frame for SourceFlow.process that also carries cursor, pending and buffer fields for
 * that call. On resumption it records the result, sets the top bit of resumeLabel and calls
 * process again with itself and null.
 */
package unnamed;

public final class FlowContinuation extends SuspendFrame {
    public BufferedEntry cursor;
    public BufferedEntry pending;
    public PendingItem buffer;
    public Object lastResult;
    public int resumeLabel;
    public final SourceFlow source;

    public FlowContinuation(SourceFlow sourceFlow, Continuation2 continuation2) {
        super(continuation2);
        this.source = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.source.process(this, null);
    }
}
