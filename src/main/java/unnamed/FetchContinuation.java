/*
 * Holds the resumable state of a suspended MacIdRepository.fetch call: the label, the value passed
 * on resume, and saved locals. invokeSuspend stores the resumed result, sets the top bit of label,
 * and re-enters fetch with a null first argument and this object.
 */
package unnamed;

public final class FetchContinuation extends jq {
    public int label;
    public Object result;
    public final MacIdRepository target;
    public MacIdRepository savedRepository;
    public MacIdRepository otherRepository;
    public String savedValue;

    public FetchContinuation(MacIdRepository target, iq completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE leaves the lower label bits intact while marking the top
        // bit.
        this.label |= Integer.MIN_VALUE;
        return this.target.fetch(null, this);
    }
}
