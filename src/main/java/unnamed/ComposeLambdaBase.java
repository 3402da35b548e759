// Join: the base class of the compiler's lambda classes is Kotlin's Lambda, raw (see Function1Lambda).
package unnamed;

/** kotlin.jvm.internal.Lambda, raw: the base of the compiler's lambda classes, which takes their arity. */
public abstract class ComposeLambdaBase extends kotlin.jvm.internal.Lambda {
    public ComposeLambdaBase(int arity) {
        super(arity);
    }
}
