/*
 * Declares one accessor, c(), that returns a Cp0 value.
 */
package unnamed;

public interface Dp0 {

    Cp0 c();
}
