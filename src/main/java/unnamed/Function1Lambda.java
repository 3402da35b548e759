// Join: the decompiled code's one-argument lambda type is Kotlin's Function1, raw, as the compiler's lambda classes are.
package unnamed;

/**
 * kotlin.jvm.functions.Function1, raw: the R8-merged lambda classes of the decompiled Java (a kind
 * switch in {@code invoke(Object)}) go where Kotlin code takes a function of one argument, such as
 * {@code NavOptionsBuilder.popUpTo(route, builder)}. Kotlin sees it as {@code (Any?) -> Any?}.
 */
public interface Function1Lambda extends kotlin.jvm.functions.Function1 {
}
