/*
 * Wraps two content lambdas behind one one-argument function over a LayoutScope. The int passed at
 * construction picks which one runs: 0 runs the AsyncImageKt lambda, and any other value runs the
 * subcompose one.
 */
package coil.compose;

import unnamed.LayoutScope;
import unnamed.Function1Lambda;

public final class a implements Function1Lambda {
    // Selects which content lambda to run.
    public final int a;

    public a(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.a;
        LayoutScope scope = (LayoutScope) obj;
        switch (i) {
            case 0:
                return AsyncImageKt$Content$2.a(scope);
            default:
                return SubcomposeAsyncImageKt$SubcomposeAsyncImageContent$2.a(scope);
        }
    }
}
