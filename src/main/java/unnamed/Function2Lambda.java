// Join: the decompiled code's two-argument lambda type is Kotlin's Function2, raw, as the compiler's lambda classes are.
package unnamed;

/**
 * kotlin.jvm.functions.Function2, raw (as {@link Function1Lambda} is Function1): the player's position
 * callbacks (position, duration) and the compiled Compose lambdas of (Composer, Int). Kotlin sees it as
 * {@code (Any?, Any?) -> Any?}.
 */
public interface Function2Lambda extends kotlin.jvm.functions.Function2 {
}
