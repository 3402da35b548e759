/*
 * Continuation for SeriesRepository2.load: invokeSuspend stores the resumed value, sets the sign
 * bit of label, and calls load again with this continuation and the held repository.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SeriesRepository2 repository;

    public OwnerContinuation(SeriesRepository2 seriesRepository2, Continuation2 continuation) {
        super(continuation);
        this.repository = seriesRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SeriesRepository2.load(this.repository, this, null);
    }
}
