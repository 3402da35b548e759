// Join: the decompiled Java's `Function1` (no import) is Kotlin's one-argument function type.
package unnamed;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
