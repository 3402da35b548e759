/*
 * Function1 meant for a graphicsLayer block, where mode chooses what the current number from
 * source.d() drives on the layer scope. Mode 0 sets alpha. Mode 1, and every other mode, sets
 * translationX to that number times PackedSizes.width of the scope's y, and mode 1 negates the
 * product.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Applies a state value to a graphics layer: alpha (mode 0), negative (mode 1) or positive vertical offset scaled by the layer size.
public final class GraphicsLayerBinding implements Function1 {

    public final int mode;
    public final E6 source;

    @Override
    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                an0 graphicsLayerScope = (an0) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setAlpha(((Number) this.source.d()).floatValue());
                return Unit.INSTANCE;
            case 1:
                an0 graphicsLayerScope2 = (an0) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                // Example: value 0.25 and PackedSizes.width 400 give translationX -100.
                graphicsLayerScope2.setTranslationX(PackedSizes.width(graphicsLayerScope2.y) * (-((Number) this.source.d()).floatValue()));
                return Unit.INSTANCE;
            default:
                an0 graphicsLayerScope3 = (an0) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope3, "$this$graphicsLayer");
                // Example: value 0.25 and PackedSizes.width 400 give translationX +100; each mode
                // other than 0 and 1 lands in this branch.
                graphicsLayerScope3.setTranslationX(((Number) this.source.d()).floatValue() * PackedSizes.width(graphicsLayerScope3.y));
                return Unit.INSTANCE;
        }
    }

    public GraphicsLayerBinding(E6 source, int mode) {
        this.mode = mode;
        this.source = source;
    }
}
