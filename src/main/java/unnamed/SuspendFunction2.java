// Join: the decompiled code's name for Kotlin's two-argument function type (suspend lambdas and Compose restart lambdas).
package unnamed;

/**
 * kotlin.jvm.functions.Function2, raw (as {@link Function2Lambda}): the compiled Compose restart lambdas of
 * (Composer, Int) and the coroutine bodies (SuspendLambda implements it). Kotlin sees it as {@code (Any?, Any?) -> Any?}.
 */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}
