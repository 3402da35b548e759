// Join: R8's name for Kotlin's Function0, raw, as the compiler's lambda classes are.
package unnamed;

/** kotlin.jvm.functions.Function0 under its R8 name, raw (see Function1Lambda). */
public interface lG extends kotlin.jvm.functions.Function0 {
}
