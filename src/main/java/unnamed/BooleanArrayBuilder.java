/*
 * Growable boolean buffer that tracks its filled length apart from its capacity. toArray returns
 * only the filled part, and ensureCapacity reallocates only when the buffer is too short.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanArrayBuilder extends BooleanArrayBase {
    public boolean[] buffer;
    public int size;

    @Override // unnamed.BooleanArrayBase
    public final Object toArray() {
        // Copies exactly size elements, so spare capacity never appears in the result.
        boolean[] copy = Arrays.copyOf(this.buffer, this.size);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }

    @Override // unnamed.BooleanArrayBase
    public final void ensureCapacity(int i) {
        boolean[] current = this.buffer;
        if (current.length < i) {
            // New length is the larger of double the old length and i. For example, length 4 and i
            // 5 give 8, while length 0 and i 3 give 3 because doubling zero stays zero.
            int length = current.length * 2;
            if (i >= length) {
                length = i;
            }
            boolean[] copy = Arrays.copyOf(current, length);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            this.buffer = copy;
        }
    }

    @Override // unnamed.BooleanArrayBase
    public final int size() {
        return this.size;
    }
}
