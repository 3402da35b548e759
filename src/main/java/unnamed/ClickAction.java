package unnamed;

/**
 * Joins: kotlin.jvm.functions.Function0 under the settings panels' name for their remembered click lambdas; raw,
 * as lG, so that a Callback (a raw Function0 too) can also be one.
 */
public interface ClickAction extends kotlin.jvm.functions.Function0 {
}
