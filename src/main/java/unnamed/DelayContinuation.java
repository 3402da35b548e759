/*
 * Holds suspended state for TimeoutRunner.run: invokeSuspend stores the resumed result, sets
 * label's sign bit, then re-enters run with this frame.
 */
package unnamed;

public final class DelayContinuation extends jq {

    public ContinuationHolder holder;
    public GestureSettings settings;
    public Object result;
    public int label;

    public DelayContinuation(iq continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TimeoutRunner.run(0L, this, null);
    }
}
