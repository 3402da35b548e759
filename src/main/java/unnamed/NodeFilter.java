/*
 * Layout-node predicate whose test is picked by kind, with toString naming the chosen test.
 */
package unnamed;

public final class NodeFilter implements NodePredicate {
    public final int kind;

    public NodeFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean matches(MatchContext context, LayoutNode2 layoutNode2) {
        switch (this.kind) {
            case 0:
                // Kind 0, "empty": non-container nodes always match, and containers match only
                // when they have no children.
                return !(layoutNode2 instanceof ContainerNode) || ((ContainerNode) layoutNode2).getChildren().size() == 0;
            case 1:
                // Kind 1, "root": matches nodes with no parent.
                return layoutNode2.parent == null;
            // Any other kind, shown as "target", matches nothing.
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "empty";
            case 1:
                return "root";
            default:
                return "target";
        }
    }
}
