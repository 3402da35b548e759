/*
 * Continuation for a SuspendOwner suspend method. Its fields hold that method's locals across
 * suspension, and invokeSuspend saves the resumed value and re-enters host.resume with this same
 * object.
 */
package unnamed;

import java.util.List;

public final class SuspendOwnerContinuation extends jq {
    public final SuspendOwner host;
    public SuspendOwner owner;
    public ItemProvider item;
    public int offset;
    public int count;
    public List list;
    public Object result;
    public int label;

    public SuspendOwnerContinuation(SuspendOwner host, iq completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend method that it is being resumed
        this.label |= 0x80000000;
        return this.host.resume(this);
    }
}
