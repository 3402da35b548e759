/*
 * Three-argument function contract extending FunctionBase that returns an Object result.
 */
package unnamed;

public interface TriFunction extends FunctionBase {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
