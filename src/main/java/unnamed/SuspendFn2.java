// Join: another name of the decompiled code for Kotlin's two-argument function type (as SuspendFunction2).
package unnamed;

/** kotlin.jvm.functions.Function2 over Object, so that SuspendLambda subclasses (Function<Object>) may implement it too. */
public interface SuspendFn2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
