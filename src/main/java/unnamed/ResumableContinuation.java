/*
 * Holds the locals and resume state of a suspended TimeoutRunner.run call.
 */
package unnamed;

// Continuation state for the suspending TimeoutRunner.run call.
public final class ResumableContinuation extends ContinuationImpl {

  public ContinuationHolder source;
  public Function1Lambda handler;
  public Object result;
  public int label;

  public ResumableContinuation(Continuation2 completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label before re-entering run with this object marks the call as a
    // resumption.
    label |= Integer.MIN_VALUE;
    return TimeoutRunner.run(null, 0L, null, this);
  }
}
