/*
 * Bundles four unrelated one-argument callbacks, picked by variant, that read up to five captured
 * objects from shared untyped fields and cast them per case. Variant 0 copies captured values and
 * attachment-derived handles into a ScopeState; variant 1 attaches an overlay view to the window
 * and returns a disposal handle; variant 2 draws the content, then a vertical cursor line faded by
 * a progress value; any other variant layers state-dependent text styles and adds the result to a
 * builder range. Which casts succeed depends on the constructor used, so the argument-to-field
 * mapping must match the variant.
 */
package unnamed;

import android.view.WindowManager;

import androidx.compose.runtime.State;

public final class EffectLambda extends ComposeLambdaBase implements Function1Lambda {
    public final int variant;
    public final Object $connection;
    public final Object $selectedRenderer;
    public final Object $snapshotSize;
    public final Object $layouts;
    public final Object $stateValue;

    @Override
    public final Object invoke(Object receiver) {
        // Declared for all cases but assigned only in the default case, where it collects the
        // pressed-stage style.
        StyleMode pressed = null;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    ScopeState positioned = (ScopeState) receiver;
                    // When the pending state has no attachment, both handles and the looked-up
                    // state value are set to null rather than left at earlier values.
                    ViewCallbacks it = ((AtomicPendingState) this.$connection).attachment;
                    positioned.holder = (StoreKey) this.$snapshotSize;
                    positioned.scope = (StoreState) this.$selectedRenderer;
                    positioned.onEnter = (Function1Lambda) this.$layouts;
                    positioned.onExit = (Function1Lambda) this.$stateValue;
                    positioned.leftHandle = it != null ? it.primary : null;
                    positioned.rightHandle = it != null ? it.secondary : null;
                    positioned.stateValue = it != null ? (StateValue) DownloadIcons.lookup(it, NodeKeys.stateKey) : null;
                    return unit;
                }
            case 1:
                {
                    // Attaches the overlay to the window and hands back its disposal handle
                    OverlayView overlayView = (OverlayView) this.$snapshotSize;
                    WindowManager.LayoutParams lp = overlayView.layoutParams;
                    // The view's own stored layout params are used for the window, so any change
                    // to them has to happen before this call.
                    overlayView.windowManager.addView(overlayView, lp);
                    overlayView.setContent((Callback) this.$connection, (PopupSettings) this.$selectedRenderer, (String) this.$layouts, (Curve) this.$stateValue);
                    return new DisposeHandle(overlayView, 2);
                }
            case 2:
                {
                    DrawScopeImpl drawScope = (DrawScopeImpl) receiver;
                    // Content is drawn first so the cursor line paints on top of it.
                    drawScope.drawContent();
                    float alpha = ((AlphaProgress) this.$connection).progressState.getFloatValue();
                    // A zero alpha skips all cursor work, including the text-layout lookup.
                    if (alpha != 0.0f) {
                        long range = ((StoreKey) this.$snapshotSize).range;
                        // The high 32 bits of the packed range are mapped to a layout offset,
                        // which picks the character position the cursor sits at.
                        int offset = ((OffsetMapper) this.$selectedRenderer).mapOffset((int) (range >> 32));
                        LayoutSnapshot snapshot = ((TextLayoutHolder) this.$layouts).layoutResult();
                        TextLayoutData layout;
                        FloatRect cursorRect;
                        // Without a layout result, a zero rectangle puts the cursor at the
                        // top-left with zero height.
                        if (snapshot != null && (layout = snapshot.layout) != null) {
                            cursorRect = layout.cursorRect(offset);
                        } else {
                            cursorRect = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
                        }
                        float strokeWidth = drawScope.toPx(CursorDefaults.width);
                        float halfWidth = strokeWidth / 2;
                        // Keeps the line fully inside the drawing area horizontally
                        float x = GeometryUtils.atLeast(GeometryUtils.atMost(cursorRect.left + halfWidth, SizeUtils.width(drawScope.drawContext.size()) - halfWidth), halfWidth);
                        long start = GeometryUtils.offsetOf(x, cursorRect.top);
                        // Start and end share x, so the line is vertical, spanning the rectangle's
                        // top to bottom.
                        long end = GeometryUtils.offsetOf(x, cursorRect.bottom);
                        DrawingUtils.drawLine(drawScope, (FillStyle) this.$stateValue, start, end, strokeWidth, alpha, 432);
                    }
                    return unit;
                }
            default:
                {
                    // Layers the state-dependent styles over the base style, then applies the result to the range
                    StyleDrawScope rel = (StyleDrawScope) receiver;
                    MergedStyle connection2 = (MergedStyle) this.$connection;
                    // The style source is resolved again for each stage; a null resolution leaves
                    // that stage without its own style.
                    StyleSet styleSet = ((StyleSource) connection2.styleSource).resolve();
                    StyleMode baseStyle;
                    if (styleSet != null) {
                        baseStyle = styleSet.style;
                    } else {
                        baseStyle = null;
                    }
                    boolean focused = (Boolean) ((State) this.$selectedRenderer).getValue();
                    Object source = connection2.styleSource;
                    StyleSet focusedSet;
                    StyleMode focusedStyle;
                    if (focused && (focusedSet = ((StyleSource) source).resolve()) != null) {
                        focusedStyle = focusedSet.focusedStyle;
                    } else {
                        focusedStyle = null;
                    }
                    // Each stage merges the running style with its own: when the previous stage is
                    // null or merge returns null, the stage's own style, possibly null, carries
                    // on.
                    if (baseStyle != null) {
                        StyleMode merged = baseStyle.merge(focusedStyle);
                        if (merged != null) {
                            focusedStyle = merged;
                        }
                    }
                    StyleSet hoveredSet;
                    StyleMode hoveredStyle;
                    if ((Boolean) ((State) this.$layouts).getValue() && (hoveredSet = ((StyleSource) source).resolve()) != null) {
                        hoveredStyle = hoveredSet.hoveredStyle;
                    } else {
                        hoveredStyle = null;
                    }
                    if (focusedStyle != null) {
                        StyleMode merged = focusedStyle.merge(hoveredStyle);
                        if (merged != null) {
                            hoveredStyle = merged;
                        }
                    }
                    if ((Boolean) ((State) this.$stateValue).getValue()) {
                        StyleSet pressedSet = ((StyleSource) source).resolve();
                        if (pressedSet != null) {
                            pressed = pressedSet.pressedStyle;
                        }
                    }
                    if (hoveredStyle != null) {
                        StyleMode merged = hoveredStyle.merge(pressed);
                        if (merged != null) {
                            pressed = merged;
                        }
                    }
                    // Nothing is added when every stage ends up null; otherwise the result covers
                    // start to end of the captured range.
                    if (pressed != null) {
                        StyleBuilder builder = rel.builder;
                        int end = connection2.end;
                        builder.addStyle(pressed, connection2.start, end);
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes variant 2 and stores each typed argument in the field that case reads.
     */
    public EffectLambda(AlphaProgress progress, OffsetMapper offsetMapper, StoreKey range, TextLayoutHolder layoutHolder, FillStyle fill) {
        super(1);
        this.variant = 2;
        this.$connection = progress;
        this.$selectedRenderer = offsetMapper;
        this.$snapshotSize = range;
        this.$layouts = layoutHolder;
        this.$stateValue = fill;
    }

    /**
     * Here snapshotSize comes first; callers must pass objects whose types match the casts of the
     * chosen variant.
     */
    public EffectLambda(Object snapshotSize, Object connection, Object selectedRenderer, Object layouts, Object stateValue, int variant) {
        super(1);
        this.variant = variant;
        this.$snapshotSize = snapshotSize;
        this.$connection = connection;
        this.$selectedRenderer = selectedRenderer;
        this.$layouts = layouts;
        this.$stateValue = stateValue;
    }
}
