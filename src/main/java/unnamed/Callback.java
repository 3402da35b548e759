package unnamed;

/**
 * Redeclares invoke from NoArgFunction as a call with no arguments.
 */
public interface Callback extends NoArgFunction {
    Object invoke();
}
