/*
 * Replays a LinearProgressIndicator call with the modifier, colors, stroke cap and flag masks
 * captured at construction, for a given Composer. The integer second argument is unboxed and
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class LinearProgressIndicatorContent extends ComposeLambdaBase implements Function2Lambda {
    public final UiModifier $modifier;
    public final long $color;
    public final long $trackColor;
    public final int $strokeCap;
    public final int $$changedRef;
    public final int $$defaultsRef;

    public LinearProgressIndicatorContent(UiModifier modifier, long color, long trackColor, int strokeCap, int changeRef, int defaultsRef) {
        super(2);
        this.$modifier = modifier;
        this.$color = color;
        this.$trackColor = trackColor;
        this.$strokeCap = strokeCap;
        this.$$changedRef = changeRef;
        this.$$defaultsRef = defaultsRef;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Despite its name, this local holds the changed flags with the lowest bit set and passed
        // through updateChangedFlags. The defaults mask is passed on unchanged.
        int trackColor = RecomposeScopeImplKt.updateChangedFlags(this.$$changedRef | 1);
        LinearProgressIndicatorKt.LinearProgressIndicator_2cYBFYY(this.$modifier, this.$color, this.$trackColor, this.$strokeCap, composer, trackColor, this.$$defaultsRef);
        return Unit.INSTANCE;
    }
}
