/*
 * Resumes Gy0.a after a suspension. It stores the result in d, sets the sign bit of e as a resume
 * marker, and re-enters Gy0.a with this continuation.
 */
package unnamed;

public final class Dy0 extends jq {
    public float a;
    public C7 b;
    public al0 c;
    public Object d;
    public int e;

    public Dy0(iq iq) {
        super(iq);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.d = obj;
        this.e |= Integer.MIN_VALUE;
        return Gy0.a(null, 0.0f, null, null, null, this);
    }
}
