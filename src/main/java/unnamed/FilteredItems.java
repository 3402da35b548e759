/*
 * Builds items from the g ids of a node's children, as listed by bt0.h, that currentIds.b accepts,
 * in child order, and keeps the node's d as config.
 */
package unnamed;

import java.util.List;

public final class FilteredItems {
    public final Xs0 config;
    public final j70 items;

    public FilteredItems(bt0 semanticsNode, i70 currentIds) {
        this.config = semanticsNode.d;
        int[] emptyArray = pM.a;
        this.items = new j70();
        List children = bt0.h(semanticsNode, true, 4);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            bt0 semanticsNode2 = (bt0) children.get(i);
            // A child whose id is rejected by b is left out, so items can be empty even when the
            // node has children.
            if (currentIds.b(semanticsNode2.g)) {
                this.items.a(semanticsNode2.g);
            }
        }
    }
}
