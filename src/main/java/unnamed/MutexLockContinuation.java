/*
 * Holds the suspended state of GuardedTask.execute: a mutex, a locked flag, the last result and
 * the label.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation extends ContinuationImpl {
    public Mutex mutex;
    public boolean locked;
    public Object result;
    public int label;
    public final GuardedTask owner;

    public MutexLockContinuation(GuardedTask owner,
                                  Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, then re-enters execute with this object as the continuation.
        this.label |= 0x80000000;
        return owner.execute(null, this);
    }
}
