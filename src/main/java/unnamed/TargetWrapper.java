/*
 * Immutable holder for one LayoutNode reference set at construction.
 */
package unnamed;

public final class TargetWrapper {
    public final LayoutNode target;

    public TargetWrapper(LayoutNode layoutNode) {
        this.target = layoutNode;
    }
}
