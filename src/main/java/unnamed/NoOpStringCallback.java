/*
 * Three-argument callback that casts its arguments to a String and two Integers, rejects a null
 * String, and otherwise does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpStringCallback implements sG {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String str = (String) p1;
        ((Integer) p2).intValue();
        ((Integer) p3).intValue();
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        return Unit.INSTANCE;
    }
}
