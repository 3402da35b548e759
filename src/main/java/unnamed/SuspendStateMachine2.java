/*
 * Serves as the continuation frame for a suspend method of ChannelHolder: on resume it stores the
 * result, marks label, and re-enters owner.execute with itself.
 */
package unnamed;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public ChannelHolder caller;
    public int index;
    public Object result;
    public int label;
    public final ChannelHolder owner;

    public SuspendStateMachine2(ChannelHolder channelHolder, Continuation2 continuation2) {
        super(continuation2);
        this.owner = channelHolder;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the top bit, keeping the state number in the low
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
