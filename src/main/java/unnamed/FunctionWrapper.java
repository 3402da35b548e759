/*
 * Adapts a color lambda into a ColorSource whose identity is the lambda itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionWrapper implements ColorSource, FunctionDelegateOwner {
    public final Callback function;

    public FunctionWrapper(ColorLambda colorLambda) {
        this.function = colorLambda;
    }

    @Override
    public final long getLongValue() {
        // Invokes the lambda on every read without caching, so the value can change between reads;
        // a result that is not a ColorValue makes the cast throw.
        return ((ColorValue) this.function.invoke()).value;
    }

    public final boolean equals(Object obj) {
        // Equal to any object that is both a ColorSource and a FunctionDelegateOwner holding an
        // equal delegate, which matches hashCode.
        if (!(obj instanceof ColorSource) || !(obj instanceof FunctionDelegateOwner)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionDelegateOwner) obj).getFunctionDelegate());
    }

    @Override
    public final FunctionMarker getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
