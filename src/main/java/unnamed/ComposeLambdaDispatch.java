/*
 * Forwards a composable call to one of three LoadingBarAnimations preview functions, chosen by
 * kind, passing the stored int, long and changed flags along with the composer received in invoke.
 * The three-argument constructor fixes kind at 1, so it always selects PreviewPulseRingCircle. The
 * four-argument constructor takes kind directly.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeLambdaDispatch implements SuspendFunction2 {
    public final int kind;
    public final int value;
    public final long packedValue;
    public final int changedFlags;

    public ComposeLambdaDispatch(int value, long packedValue, int changedFlags) {
        this.kind = 1;
        this.value = value;
        this.packedValue = packedValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                {
                    int value = this.value;
                    int flags = this.changedFlags;
                    LoadingBarAnimations.PreviewStripePulseDot(value, this.packedValue, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    long packed = this.packedValue;
                    int flags = this.changedFlags;
                    LoadingBarAnimations.PreviewPulseRingCircle(this.value, packed, composer, flags);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 or 1, negatives included, falls through to the bouncing-dot
            // preview.
            default:
                {
                    int value = this.value;
                    int flags = this.changedFlags;
                    LoadingBarAnimations.PreviewBouncingDot(value, this.packedValue, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The argument order differs from the other constructor: the long comes first, then the int,
     * then flags and kind.
     */
    public ComposeLambdaDispatch(long packedValue, int value, int changedFlags, int kind) {
        this.kind = kind;
        this.packedValue = packedValue;
        this.value = value;
        this.changedFlags = changedFlags;
    }
}
