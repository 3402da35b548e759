/*
 * A growable short buffer. size counts the used slots of data, a() returns a copy trimmed to size,
 * d() reports size, and b(i) ensures capacity for at least i elements.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ShortArrayBuilder extends Yh0 {
    public int size;
    public short[] data;

    @Override
    public final Object a() {
        short[] sArrCopyOf = Arrays.copyOf(this.data, this.size);
        Intrinsics.checkNotNullExpressionValue(sArrCopyOf, "copyOf(...)");
        return sArrCopyOf;
    }

    @Override
    public final void b(int i) {
        short[] sArr = this.data;
        if (sArr.length < i) {
            // Growth is at least double. For example, length 10 with i = 15 gives 20, i = 25 gives
            // 25, and i = 8 leaves data as it is.
            int length = sArr.length * 2;
            if (i < length) {
                i = length;
            }
            short[] sArrCopyOf = Arrays.copyOf(sArr, i);
            Intrinsics.checkNotNullExpressionValue(sArrCopyOf, "copyOf(...)");
            this.data = sArrCopyOf;
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
