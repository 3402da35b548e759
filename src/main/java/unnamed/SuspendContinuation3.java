/*
 * Holds the suspended state of LaunchCoordinator.launch: a subscriber, a cached long and the
 * resumed argument.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {

    public LaunchCoordinator subscriber;
    public long cached;
    public Object arg;
    public int label;
    public final LaunchCoordinator owner;

    public SuspendContinuation3(LaunchCoordinator owner,
                              Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.arg = arg;
        // Sets the sign bit of label and re-enters launch with 0L, null and this continuation.
        label |= 0x80000000;
        return owner.launch(0L, null, this);
    }
}
