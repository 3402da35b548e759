/*
 * A context with no elements, shared through INSTANCE: folding returns the initial value
 * untouched, a lookup by any key gives null, removing a key returns the same object, and adding
 * another context returns that context.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyContext implements Tq, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object obj, Function2 suspendFunction2) {
        Intrinsics.checkNotNullParameter(suspendFunction2, "operation");
        return obj;
    }

    @Override
    public final Rq get(Sq key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Tq minusKey(Sq key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final Tq plus(Tq context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Empty is the identity for plus, so the argument comes back unchanged and no new context
        // is built.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
