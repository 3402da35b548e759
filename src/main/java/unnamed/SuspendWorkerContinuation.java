/*
 * Holds the suspended state of TimeoutRunner.runWithTimeout, keeping the block, collector, source,
 * flow, owner and progress across suspensions.
 */
package unnamed;

public final class SuspendWorkerContinuation extends ResumableContinuation {

    public SuspendFunction2 block;
    public WorkerCollector collector;
    public Object result;
    public WorkerSource source;
    public WorkerFlow flow;
    public WorkerOwner owner;
    public float progress;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call before re-entering with this continuation.
        this.label |= Integer.MIN_VALUE;
        return TimeoutRunner.runWithTimeout(null, 0L, 0, null, this);
    }

    public SuspendWorkerContinuation(Continuation2 continuation2) {
        super(continuation2);
    }
}
