/*
 * Fills the accessibility node for one layout node after the default delegate has run: it marks
 * the node invisible when the owner's accessibility helper reports it hidden, parents it to its
 * nearest qualifying ancestor as a virtual child of parentView, and copies any traversal-before
 * and traversal-after ordering the owner recorded for the node's semantics id.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final ComposeView owner;
    public final Canceller node;
    public final ComposeView parentView;

    public SemanticsAccessibilityDelegate(ComposeView view, Canceller node, ComposeView parentView) {
        super();
        this.owner = view;
        this.node = node;
        this.parentView = parentView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        View.AccessibilityDelegate delegate = this.delegate;
        AccessibilityNodeInfo info = nodeInfo.info;
        // The base delegate runs first so the Compose-specific settings below override whatever it
        // set.
        delegate.onInitializeAccessibilityNodeInfo(view, info);
        ComposeView owner = this.owner;
        if (owner.accessibility.isHiddenFromUser()) {
            info.setVisibleToUser(false);
        }
        Canceller node = this.node;
        // Nearest ancestor that carries semantics
        Canceller parent = node.getParent();
        Integer parentId;
        while (true) {
            parentId = null;
            if (parent == null) {
                parent = null;
                break;
            }
            if (parent.nodes.hasKind(8)) {
                break;
            }
            parent = parent.getParent();
        }
        if (parent != null) {
            parentId = parent.semanticsId;
        }
        // Both a missing ancestor and the root semantics node map to -1, which setParent treats as
        // the host view parentView itself rather than one of its virtual children.
        if (parentId != null) {
            SemanticsTreeNode root = owner.getSemanticsOwner().getRootSemanticsNode();
            if (parentId.intValue() == root.id) {
                parentId = -1;
            }
        } else {
            parentId = -1;
        }
        int virtualParentId = nodeInfo.parentId = parentId;
        ComposeView parentView = this.parentView;
        info.setParent(parentView, virtualParentId);
        int id = node.semanticsId;
        ComposeAccessibilityHelper accessibility = owner.accessibility;
        // A result of -1 means no ordering is recorded for this id; otherwise the id is matched
        // against the owner's interop Android views first and used as a virtual id of parentView
        // only when no such view is found.
        int before = accessibility.traversalBefore.indexOf(id);
        if (before != -1) {
            InteropViewHolder holder = Intrinsics.findAndroidView(owner.getAndroidViewsHandler$ui_release(), before);
            if (holder != null) {
                info.setTraversalBefore(holder);
            } else {
                info.setTraversalBefore(parentView, before);
            }
            ComposeView.populateTraversalValues(owner, id, info, accessibility.traversalBeforeValues);
        }
        int after = accessibility.traversalAfter.indexOf(id);
        if (after != -1) {
            InteropViewHolder holder = Intrinsics.findAndroidView(owner.getAndroidViewsHandler$ui_release(), after);
            if (holder != null) {
                info.setTraversalAfter(holder);
            } else {
                info.setTraversalAfter(parentView, after);
            }
            ComposeView.populateTraversalValues(owner, id, info, accessibility.traversalAfterValues);
        }
    }
}
