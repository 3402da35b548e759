/*
 * Wraps one DrawNode as a single-element drawing modifier: draw forwards to the node, all and
 * foldIn apply the given function once to this element, and then chains a following modifier
 * through LayoutUtils.
 */
package unnamed;

public final class DelegatingModifier implements DrawingModifier {
    public final DrawNode node;

    public DelegatingModifier(DrawNode drawNode) {
        this.node = drawNode;
    }

    @Override
    public final boolean all(Function1Lambda function1Lambda) {
        return ((Boolean) function1Lambda.invoke(this)).booleanValue();
    }

    @Override
    public final void draw(DrawScope drawScope) {
        this.node.draw(drawScope);
    }

    @Override
    public final Object foldIn(Object obj, SuspendFunction2 suspendFunction2) {
        return suspendFunction2.invoke(obj, this);
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return LayoutUtils.chainModifiers(this, modifier);
    }
}
