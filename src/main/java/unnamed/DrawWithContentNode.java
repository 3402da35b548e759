/*
 * Draw modifier node that runs the onDraw lambda on the draw scope first and then draws the
 * content, so the content appears above the custom drawing.
 */
package unnamed;

public final class DrawWithContentNode extends ModifierNodeBase implements DrawInterface {
    public Function1Lambda onDraw;

    @Override // unnamed.DrawInterface
    public final void draw(DrawingScope drawScope) {
        this.onDraw.invoke(drawScope);
        ((DrawScopeImpl) drawScope).drawContent();
    }

    @Override // unnamed.DrawInterface
    public final void onMeasureResultChanged() {
    }
}
