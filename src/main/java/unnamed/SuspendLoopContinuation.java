/*
 * Holds the suspended state of CoreUtils.runScopeLoop, keeping the handler, sink, mapper,
 * iterator, source and two flags so they survive across suspensions.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendLoopContinuation extends ResumableContinuation {

    public LoopHandler handler;
    public boolean flagB;
    public Object result;
    public LoopSink sink;
    public LoopMapper mapper;
    public Iterator iterator;
    public LoopSource source;
    public boolean flagA;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call before re-entering runScopeLoop with this
        // continuation as its last argument.
        this.label |= Integer.MIN_VALUE;
        return CoreUtils.runScopeLoop(null, null, null, null, false, false, this);
    }

    public SuspendLoopContinuation(Continuation2 continuation2) {
        super(continuation2);
    }
}
