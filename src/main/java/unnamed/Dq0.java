/*
 * Holds two constants: zero, and a long built by Eq0.a(NaN, NaN).
 */
package unnamed;

public abstract class Dq0 {
    public static final int b = 0;
    public static final long a = Eq0.a(Float.NaN, Float.NaN);
}
