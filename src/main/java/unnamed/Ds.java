/*
 * Resumes Fs.h after a suspension. It stores the result in b, sets the sign bit of d as a resume
 * marker, and calls h again with this continuation.
 */
package unnamed;

public final class Ds extends jq {
    public bl0 a;
    public Object b;
    public int d;
    public final Fs c;

    public Ds(Fs owner, iq iq) {
        super(iq);
        this.c = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.b = obj;
        this.d |= Integer.MIN_VALUE;
        return this.c.h(null, false, this);
    }
}
