package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * graphicsLayer blocks that read an animation state at draw time, chosen by kind. Kind 4 fades the
 * bottom-bar wordmark with its pulse (alpha 0.7 to 1). Kind 5 slides the bottom-bar strip across its
 * track: the strip is 30% of the track wide, so the value (-0.3 to 1) times the track width moves it
 * from just off the left edge to just off the right. Kind 6 moves the premium bar along its 120 dp
 * track, from the left end (0) to the right end (1).
 */
public final class LazyRowKeyLambda implements Function1 {
    public final State<Float> state;
    public final int kind;

    public LazyRowKeyLambda(State<Float> state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        an0 graphicsLayerScope = (an0) obj;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        float value = state.getValue().floatValue();
        switch (kind) {
            case 4:
                graphicsLayerScope.setAlpha(0.7f + 0.3f * value);
                return Unit.INSTANCE;
            case 5:
                graphicsLayerScope.setTranslationX(value * (PackedSizes.width(graphicsLayerScope.y) / 0.3f));
                return Unit.INSTANCE;
            case 6:
                float track = 120 * graphicsLayerScope.getDensity();
                graphicsLayerScope.setTranslationX(value * (track - PackedSizes.width(graphicsLayerScope.y)));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LazyRowKeyLambda kind " + kind + " is not built yet");
        }
    }
}
