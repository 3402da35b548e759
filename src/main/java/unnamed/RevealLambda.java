package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * graphicsLayer blocks that apply a value computed during composition, chosen by kind. Kind 3 sets
 * the alpha of the cinematic glow (0.2 to 0.7).
 */
public final class RevealLambda implements Function1 {
    public final float value;
    public final int kind;

    public RevealLambda(float value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        an0 graphicsLayerScope = (an0) obj;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        switch (kind) {
            case 3:
                graphicsLayerScope.setAlpha(this.value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RevealLambda kind " + kind + " is not built yet");
        }
    }
}
