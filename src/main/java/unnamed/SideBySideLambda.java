package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * graphicsLayer block of the side-by-side splash icon: it rocks by the given angle (-8 to 8 degrees)
 * and breathes with the rotation animation (scale 1 to 1.04).
 */
public final class SideBySideLambda implements Function1 {
    public final float angle;
    public final State<Float> state;

    public SideBySideLambda(float angle, State<Float> state) {
        this.angle = angle;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        an0 graphicsLayerScope = (an0) obj;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.setRotationZ(this.angle);
        float scale = state.getValue().floatValue() * 0.04f + 1.0f;
        graphicsLayerScope.setScaleX(scale);
        graphicsLayerScope.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
