/*
 * Functional interface mapping one double value to another double.
 */
package unnamed;

public interface DoubleMapper {

    double apply2(double value);
}
