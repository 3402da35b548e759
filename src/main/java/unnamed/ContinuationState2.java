/*
 * Holds the saved state of a suspended SeriesRepository2.load call between suspensions. On
 * resumption, invokeSuspend stores the delivered result and re-enters load with this same object.
 */
package unnamed;

import java.util.Iterator;

public final class ContinuationState2 extends ContinuationImpl {
    public Object context;
    public Object result;
    public int flags;

    public String key;

    public String name;

    public String label;

    public Object data;

    public Iterator iterator;

    public SeriesRepository2 delegate;

    public final SeriesRepository2 owner;

    public ContinuationState2(SeriesRepository2 seriesRepository, Continuation2 continuation) {
        super(continuation);
        owner = seriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        data = obj;
        // The sign bit of flags is set before re-entry; load then gets this object as its state
        // and null for its other two arguments.
        flags |= Integer.MIN_VALUE;
        return SeriesRepository2.load(owner, this, null, null);
    }
}
