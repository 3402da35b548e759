/*
 * Applies one of three graphics-layer adjustments, chosen by kind, to the scope passed to invoke.
 * Kinds 0 and 1 shift the layer horizontally by size times fraction times offset. Any other kind
 * moves it vertically by size times 14 times offset and sets its alpha to fraction.
 */
package unnamed;

public final class GraphicsLayerBlock implements Function1Lambda {
    public final int kind;
    public final float offset;
    public final float fraction;

    /**
     * The constructor takes its arguments in a different order from the fields: f becomes offset,
     * f2 becomes fraction and i becomes kind.
     */
    public GraphicsLayerBlock(float f, float f2, int i) {
        this.kind = i;
        this.offset = f;
        this.fraction = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // For example, with size 200, fraction 0.5 and offset 1, the layer moves 100 along
                // X. A negative offset or fraction reverses the direction.
                float size = graphicsLayerScope.getSize() * this.fraction * this.offset;
                graphicsLayerScope.setTranslationX(size);

                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                float size2 = graphicsLayerScope2.getSize() * this.fraction * this.offset;
                graphicsLayerScope2.setTranslationX(size2);

                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope3, "$this$graphicsLayer");
                // For example, with size 2 and offset 0.5, size3 is 2 × 14 × 0.5 = 14, so the
                // layer's Y translation becomes -14.
                float size3 = (graphicsLayerScope3.getSize() * 14) * this.offset;
                graphicsLayerScope3.setTranslationY(-size3);
                graphicsLayerScope3.setAlpha(this.fraction);
                return Unit.INSTANCE;
        }
    }
}
