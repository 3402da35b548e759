/*
 * Function that ignores its int argument beyond unboxing it and returns a random byte as two
 * uppercase hex digits; both kinds behave alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class RandomHexByte implements Function1 {
    public final int kind;
    public final Random $random;

    public RandomHexByte(int i, Random random) {
        this.kind = i;
        this.$random = random;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        switch (this.kind) {
            case 0:
                // nextInt(256) gives 0 to 255, and %02X pads to two digits, so 10 becomes 0A.
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(this.$random.nextInt(256))}, 1));
            default:
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(this.$random.nextInt(256))}, 1));
        }
    }
}
