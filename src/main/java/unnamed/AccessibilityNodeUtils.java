/*
 * Static helpers over AccessibilityNodeInfo that forward to the platform call of the same name on
 * the node they are given. The child and parent lookups pass a prefetching strategy through, wrap
 * a non-null result in NodeInfoWrapper with a second argument of 0, and return null otherwise.
 * Collection item info is built with the platform Builder and returned inside
 * CollectionItemWrapper. The two title getters accept an untyped object and cast it back to
 * CollectionItemInfo.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeUtils {

    public static void setTextSelectable(
            AccessibilityNodeInfo accessibilityNodeInfo, boolean textSelectable) {
        accessibilityNodeInfo.setTextSelectable(textSelectable);
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static void setUniqueId(
            AccessibilityNodeInfo accessibilityNodeInfo, String uniqueId) {
        accessibilityNodeInfo.setUniqueId(uniqueId);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(
            AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExtraRenderingInfo();
    }

    /**
     * Passes index and prefetchingStrategy straight to getChild(int, int). When there is no child
     * the result is null rather than an empty wrapper, so callers must check for it.
     */
    public static NodeInfoWrapper getChildNode(
            AccessibilityNodeInfo node, int index, int prefetchingStrategy) {
        AccessibilityNodeInfo child = node.getChild(index, prefetchingStrategy);
        if (child != null) {
            return new NodeInfoWrapper(child, 0);
        } else {
            return null;
        }
    }

    /**
     * Has the same null contract as getChildNode: a missing parent yields null, and a found parent
     * is wrapped with 0.
     */
    public static NodeInfoWrapper getParentNode(AccessibilityNodeInfo node, int strategy) {
        AccessibilityNodeInfo parent = node.getParent(strategy);
        if (parent != null) {
            return new NodeInfoWrapper(parent, 0);
        } else {
            return null;
        }
    }

    public static CollectionItemWrapper createCollectionItemInfo(
            boolean heading,
            int columnIndex,
            int rowIndex,
            int columnSpan,
            int rowSpan,
            boolean selected,
            String rowTitle,
            String columnTitle) {
        // Every field is set explicitly on the Builder, including both titles, which are passed
        // through even when null.
        return new CollectionItemWrapper(
                new AccessibilityNodeInfo.CollectionItemInfo.Builder()
                        .setHeading(heading)
                        .setColumnIndex(columnIndex)
                        .setRowIndex(rowIndex)
                        .setColumnSpan(columnSpan)
                        .setRowSpan(rowSpan)
                        .setSelected(selected)
                        .setRowTitle(rowTitle)
                        .setColumnTitle(columnTitle)
                        .build());
    }

    /**
     * The argument must be an AccessibilityNodeInfo.CollectionItemInfo, or the cast throws
     * ClassCastException.
     */
    public static String getColumnTitle2(Object collectionItemInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo).getColumnTitle();
    }

    public static String getRowTitle2(Object collectionItemInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo).getRowTitle();
    }
}
