/*
 * Paints a solid fill colour and an optional brush behind a node's content in a given shape, then
 * draws the content on top. Rectangle shapes paint straight onto the draw area. Any other shape
 * needs an outline. That outline is reused while the draw size, layout direction and shape all
 * match the values stored on the last draw, and is rebuilt otherwise. onReset empties that cache
 * and asks for a redraw.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class CachedShapePainter extends ModifierNodeBase implements DrawInterface, MeasureChangeListener {
    /**
     * The size, direction and shape seen on the last non-rectangle draw, together with the outline
     * built for them, form the outline cache.
     */
    public long cachedSize;
    public LayoutDirectionValue cachedLayoutDirection;
    public ShapeOutline cachedOutline;
    public long fillColor;
    public FillBrush brush;
    public OutlineShape shape;
    /**
     * This alpha applies only to the brush pass; the fill colour is drawn as given.
     */
    public float brushAlpha;
    public OutlineShape cachedShape;

    @Override
    public final void onReset() {
        // Every cache field is dropped here, and draw is invalidated so a fresh draw pass follows.
        this.cachedSize = 9205357640488583168L;
        this.cachedLayoutDirection = null;
        this.cachedOutline = null;
        this.cachedShape = null;
        ErrorColors.invalidateDraw(this);
    }

    @Override
    public final void draw(DrawTarget drawTarget) {
        // Rectangles bypass the outline cache entirely, leaving the cached keys as they were.
        if (this.shape == SizeModifiers.RECTANGLE) {
            // ColorValue.UNSET means no fill; a set colour is painted before the brush, so the
            // brush lands on top of it.
            if (!ColorValue.isSameColor(this.fillColor, ColorValue.UNSET)) {
                DrawScopeHelpers.drawRectOffsetDefaults(drawTarget, this.fillColor, 0L, 0L, 0.0f, null, 126);
            }
            FillBrush brush2 = this.brush;
            if (brush2 != null) {
                DrawScopeHelpers.drawPointsOffsetDefaults(drawTarget, brush2, 0L, 0L, this.brushAlpha, null, 118);
            }
        } else {
            // outlineRef is filled either from the cache or by OutlineTask; afterwards it must
            // hold a non-null outline, or checkNotNull fails.
            ValueRef outlineRef = new ValueRef(0);
            DrawScopeImpl drawScopeImpl = (DrawScopeImpl) drawTarget;
            // Reuse needs all three keys to match; for example, a resize with an unchanged shape
            // and direction still rebuilds the outline.
            if (FloatMath.isSameSize(drawScopeImpl.drawContext.getSize(), this.cachedSize) && drawScopeImpl.getLayoutDirection() == this.cachedLayoutDirection && RuntimeChecks.areEqual(this.cachedShape, this.shape)) {
                ShapeOutline cached = this.cachedOutline;
                RuntimeChecks.checkNotNull(cached);
                outlineRef.value = cached;
            } else {
                ErrorColors.observeReads(this, new OutlineTask(outlineRef, this, drawTarget, 0));
            }
            // The keys are stored after both branches, so the cache always describes the outline
            // just used.
            this.cachedOutline = (ShapeOutline) outlineRef.value;
            this.cachedSize = drawScopeImpl.drawContext.getSize();
            this.cachedLayoutDirection = drawScopeImpl.getLayoutDirection();
            this.cachedShape = this.shape;
            Object obj = outlineRef.value;
            RuntimeChecks.checkNotNull(obj);
            ShapeOutline outline = (ShapeOutline) obj;
            if (!ColorValue.isSameColor(this.fillColor, ColorValue.UNSET)) {
                RuntimeChecks.drawOutline(drawTarget, outline, this.fillColor);
            }
            FillBrush brush3 = this.brush;
            if (brush3 != null) {
                float f = this.brushAlpha;
                FillStyle fillStyle = FillStyle.INSTANCE;
                // How the brush is drawn depends on the outline kind; a kind other than these
                // three throws NoWhenBranchMatchedException.
                if (outline instanceof WrappedKey) {
                    CoroutineScope2 rect = ((WrappedKey) outline).key;
                    drawScopeImpl.drawBrush(brush3, MatchContext.offsetOf(rect.left, rect.top), TextUnits.sizeOf(rect.width(), rect.height()), f, fillStyle, null, 3);
                } else if (outline instanceof ImagePainter) {
                    ImagePainter imagePainter = (ImagePainter) outline;
                    OutlinePath path = imagePainter.path;
                    // Without a path, the rounded rect uses the x of the top-left radius as both
                    // radii for every corner.
                    if (path == null) {
                        ImageInfo imageInfo = imagePainter.bounds;
                        float radius = CornerMath.getX(imageInfo.topLeftRadius);
                        drawScopeImpl.drawBrushRoundRect(brush3, MatchContext.offsetOf(imageInfo.left, imageInfo.top), TextUnits.sizeOf(imageInfo.width(), imageInfo.height()), ContinuationFactory.cornerRadiusOf(radius, radius), f, fillStyle, null, 3);
                    } else {
                        drawScopeImpl.drawShader(path, brush3, f, fillStyle, null, 3);
                    }
                } else if (outline instanceof PathOutline) {
                    drawScopeImpl.drawShader(((PathOutline) outline).path, brush3, f, fillStyle, null, 3);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        ((DrawScopeImpl) drawTarget).drawContent();
    }

    @Override
    public final void onMeasureResultChanged() {
    }
}
