/*
 * Modifier node that draws by calling drawBlock with the draw scope and ignores measure changes.
 */
package unnamed;

public final class LambdaDrawNode extends BaseModifierNode implements DrawInterface {
    public Callback1 drawBlock;
    
    @Override
    public final void draw(NodeDrawScope $this$draw) {
        drawBlock.invoke($this$draw);
    }
    
    @Override
    public final void onMeasureResultChanged() {}
}
