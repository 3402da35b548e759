/*
 * Holds static helpers that each forward to one platform RenderNode, Window or TextPaint call, and
 * several of them fix an argument. Node positions always start at the origin, and the
 * compositing-layer toggles pass a null Paint. Text-run cursor lookups treat the text from index 0
 * to contextEnd as left-to-right. The RenderNode and window-contrast calls need API 29 or later.
 */
package unnamed;

import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.Window;

public abstract class RenderNodeUtils {
    public static void alpha(RenderNode renderNode, float value) {
        renderNode.setAlpha(value);
    }

    public static void clipToBounds(RenderNode renderNode, boolean enabled) {
        renderNode.setClipToBounds(enabled);
    }

    public static void clipToOutline(RenderNode renderNode, boolean enabled) {
        renderNode.setClipToOutline(enabled);
    }

    public static RenderNode createEdgeEffectNode() {
        RenderNode renderNode;
        // Each call returns a new node, and the string only labels it for debugging.
        renderNode = new RenderNode("AndroidEdgeEffectOverscrollEffect");
        return renderNode;
    }

    public static void disableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void disableStatusBarContrast(Window window) {
        // Status bar contrast is switched off here, while the navigation-bar helper below switches
        // its contrast on.
        window.setStatusBarContrastEnforced(false);
    }

    public static void elevation(RenderNode renderNode, float value) {
        renderNode.setElevation(value);
    }

    public static void enableCompositingLayer(RenderNode renderNode) {
        // Forces the node into its own offscreen layer, which changes how its alpha and
        // overlapping content are blended.
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    // Cursor option 0 (CURSOR_AFTER)
    public static int getTextRunCursorNext(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        int textRunCursor;
        // With "abcd", contextEnd 4 and offset 1, the result is 2; offsets inside a multi-char
        // grapheme move past the whole cluster.
        textRunCursor = textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 0);
        return textRunCursor;
    }

    // Cursor option 2 (CURSOR_BEFORE)
    public static int getTextRunCursorPrevious(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        int textRunCursor;
        // The mirror of the call above: offset 2 in "abcd" yields 1.
        textRunCursor = textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 2);
        return textRunCursor;
    }

    public static void position(RenderNode renderNode, int width, int height) {
        // A 200x100 call gives bounds (0, 0, 200, 100), so the node is never offset.
        renderNode.setPosition(0, 0, width, height);
    }

    public static void rotationX(RenderNode renderNode, float value) {
        renderNode.setRotationX(value);
    }

    public static void scaleX(RenderNode renderNode, float value) {
        renderNode.setScaleX(value);
    }

    public static void scaleY(RenderNode renderNode, float value) {
        renderNode.setScaleY(value);
    }
}
