/*
 * Callback with two behaviours chosen by variant. Variant 0 returns the holder's current position
 * value wrapped in a new PositionValue. Any other variant takes a packed offset, rounds both
 * coordinates to pixels with the density resolved from the holder, and writes the result into the
 * holder's state.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;

public final class CompositionLocalLambda extends ComposeLambdaBase implements Function1Lambda {
    public final int variant;
    public final OffsetStateHolder holder;

    public CompositionLocalLambda(OffsetStateHolder holder, int variant) {
        super(1);
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                // The density argument is cast but not otherwise used; the result comes only from
                // the holder's source.
                DensityProvider density = (DensityProvider) arg;
                long value = ((PositionValue) this.holder.source.get()).packedValue;
                return new PositionValue(value);
            }
            default: {
                long packed = ((PackedOffset) arg).packedValue;
                ProvidableCompositionLocal localDensity = CompositionLocals.LocalDensity;
                OffsetStateHolder offsetStateHolder = this.holder;
                DensityProvider density = (DensityProvider) AlignmentSpec.resolveLocal(offsetStateHolder, localDensity);
                // Each coordinate is rounded separately through roundToPx and then packed back
                // into a single long.
                long rounded = Bounds.packOffset(density.roundToPx(PackedOffset.x(packed)), density.roundToPx(PackedOffset.y(packed)));
                OffsetValue offsetValue = new OffsetValue(rounded);
                // This branch returns Unit, so its only effect is this state write.
                offsetStateHolder.stateValue.setValue(offsetValue);
                return Unit.INSTANCE;
            }
        }
    }
}
