/*
 * Adapts a callback that takes an Int into one that takes a kotlin.time.Duration: whatever
 * duration arrives, the wrapped callback gets the value fixed at construction, and Unit is
 * returned.
 */
package unnamed;

import kotlin.Unit;

public final class FixedIntCallback implements Function1Lambda {
    public final int kind;
    public final Function1Lambda callback;
    public final int value;

    public FixedIntCallback(int value, int kind, Function1Lambda callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override // unnamed.Function1Lambda
    public final Object invoke(Object argument) {
        int i;
        int kind = this.kind;
        long duration = DurationJoins.inWholeNanoseconds((kotlin.time.Duration) argument);
        // The three branches act alike, so kind does not change the outcome; with value 5, every
        // call delivers Integer 5.
        switch (kind) {
            case 0:
                i = this.value;
                this.callback.invoke(Integer.valueOf(i));
                break;
            case 1:
                i = this.value;
                this.callback.invoke(Integer.valueOf(i));
                break;
            default:
                i = this.value;
                this.callback.invoke(Integer.valueOf(i));
                break;
        }
        return Unit.INSTANCE;
    }
}
