/*
 * Interpolates between two long values along a qP curve; DEFAULT_VALUE is zero.
 */
package unnamed;

public interface Interpolator2 {
    int DEFAULT_VALUE = 0;

    long interpolate(long from, long to, qP curve);
}
