/*
 * Layout modifier node for visibility enter and exit animations. On each measure it picks an
 * alignment for size changes, then takes one of three paths. In lookahead it records the target
 * size; while the content is shown it lays out at the animated size with alpha, scale and offset
 * layers; otherwise it passes the child through unchanged. The intrinsic queries delegate straight
 * to the child. Two pieces of state persist across measures: the cached alignment, cleared when
 * the transition settles, and animatedSize, reset on attach.
 */
package unnamed;

public final class SizeAnimationNode extends ModifierNodeBase implements IntrinsicModifier {
    /**
     * Alignment chosen when a transition starts and kept until it settles, because it is only
     * recomputed while null.
     */
    public Interpolator2 cachedAlignment;
    public Animator2 enterTransition;
    public AnimatedSource exitTransition;
    public AnimatedSource sizeTransition;
    public AnimatedSource fadeTransition;
    public VisibilityHolder visibilityState;
    public ScopeHolder scope;
    public Callback isVisible;
    public TransitionData animationData;
    /**
     * Packed width and height from the latest lookahead measure, or Unspecified.VALUE until one
     * has run. The size, offset and slide animations aim at this value.
     */
    public long animatedSize;
    /**
     * Holder with case 0, passed with the size animation; exitSizeHolder (case 1) goes with the
     * slide animation.
     */
    public final SizeHolder enterSizeHolder;
    public final SizeHolder exitSizeHolder;

    public SizeAnimationNode(Animator2 animator2, AnimatedSource animValue, AnimatedSource animValue2, AnimatedSource animValue3, VisibilityHolder visibilityHolder, ScopeHolder scopeHolder, Callback isVisible, TransitionData transitionData) {
        this.enterTransition = animator2;
        this.exitTransition = animValue;
        this.sizeTransition = animValue2;
        this.fadeTransition = animValue3;
        this.visibilityState = visibilityHolder;
        this.scope = scopeHolder;
        this.isVisible = isVisible;
        this.animationData = transitionData;
        this.animatedSize = Unspecified.VALUE;
        SizeModifiers.constraints(0, 0, 15);
        this.enterSizeHolder = new SizeHolder(this, 0);
        this.exitSizeHolder = new SizeHolder(this, 1);
    }

    /**
     * While entering (PreEnter to Visible), the enter spec's changeSize alignment wins and the
     * exit spec is the fallback; in any other segment the order is reversed. Returns null when
     * neither spec defines an alignment.
     */
    public final Interpolator2 getAlignment() {
        Interpolator2 interpolator2;
        if (this.enterTransition.getSegment().isTransitioningTo(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
            AlignmentInfo alignmentInfo = ((EnterState) this.visibilityState).data.changeSize;
            if (alignmentInfo != null && (interpolator2 = alignmentInfo.alignment) != null) {
                return interpolator2;
            }
            AlignmentInfo alignmentInfo2 = ((ExitState) this.scope).data.changeSize;
            return alignmentInfo2 != null ? alignmentInfo2.alignment : null;
        }
        AlignmentInfo alignmentInfo3 = ((ExitState) this.scope).data.changeSize;
        if (alignmentInfo3 != null && (interpolator2 = alignmentInfo3.alignment) != null) {
            return interpolator2;
        }
        AlignmentInfo alignmentInfo4 = ((EnterState) this.visibilityState).data.changeSize;
        return alignmentInfo4 != null ? alignmentInfo4.alignment : null;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicChild intrinsicChild, int i) {
        return intrinsicChild.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicChild intrinsicChild, int i) {
        return intrinsicChild.maxIntrinsicWidth(i);
    }

    @Override
    public final ProgramSource measure_3p2s80s(MeasureHost measureScope, MeasurableChild measurable, long j) {
        Animator2 enterTransition = this.enterTransition;
        // Once the transition has reached its target state the cache is cleared. During a
        // transition the alignment is computed only once, falling back to TopStart when neither
        // side specifies one.
        if (enterTransition.transitionState.getCurrentState() == enterTransition.targetState.getValue()) {
            this.cachedAlignment = null;
        } else if (this.cachedAlignment == null) {
            Interpolator2 alignment = getAlignment();
            if (alignment == null) {
                alignment = CompositeAlignmentSpec.TopStart;
            }
            this.cachedAlignment = alignment;
        }
        // Lookahead pass: the child is measured at its final size, which is stored in animatedSize
        // and used as is for layout.
        if (measureScope.isLookingAhead()) {
            MeasuredPlaceable placeable = measurable.measure(j);
            long packedSize = Bounds.packSize(placeable.width, placeable.height);
            this.animatedSize = packedSize;
            // The packed long holds width in the high 32 bits and height in the low 32; for
            // example, 200x100 unpacks here as i = 200 and i2 = 100.
            int i = (int) (packedSize >> 32);
            int i2 = (int) (packedSize & 4294967295L);
            PlacementBlock placementBlock = new PlacementBlock(placeable, 4);
            EmptyLinesMap emptyMap = EmptyLinesMap.INSTANCE;
            return measureScope.layout(i, i2, emptyMap, placementBlock);
        }
        // The animation layers apply only while isVisible returns true; otherwise the child is
        // measured and placed at its own size.
        if (((Boolean) this.isVisible.invoke()).booleanValue()) {
            AnimationData layerData = (AnimationData) this.animationData;
            AnimatedSource alphaSource = layerData.alphaAnimation;
            VisibilityHolder enter = layerData.enter;
            ScopeHolder exit = layerData.exit;
            // Alpha and scale animate only when a source is configured; a missing source yields
            // null, which goes into the layer block as is.
            AnimValue alphaValue = alphaSource != null ? alphaSource.animate(new TransitionArgs(enter, exit, 0), new TransitionArgs(enter, exit, 1)) : null;
            AnimatedSource scaleSource = layerData.scaleAnimation;
            AnimValue scaleValue = scaleSource != null ? scaleSource.animate(new TransitionArgs(enter, exit, 2), new TransitionArgs(enter, exit, 3)) : null;
            Animator2 deferredTransition = layerData.transition;
            SizeSpec sizeSpec = null;
            // The transform origin comes from the enter scale spec first while still in PreEnter,
            // and otherwise from the exit spec first, mirroring getAlignment. sizeSpec stays null
            // when neither side has a scale.
            if (deferredTransition.transitionState.getCurrentState() == VisibilityPhase.PreEnter) {
                SizeInfo sizeInfo = ((EnterState) enter).data.scale;
                if (sizeInfo != null) {
                    sizeSpec = new SizeSpec(sizeInfo.transformOrigin);
                } else {
                    SizeInfo sizeInfo2 = ((ExitState) exit).data.scale;
                    if (sizeInfo2 != null) {
                        sizeSpec = new SizeSpec(sizeInfo2.transformOrigin);
                    }
                }
            } else {
                SizeInfo sizeInfo3 = ((ExitState) exit).data.scale;
                if (sizeInfo3 != null) {
                    sizeSpec = new SizeSpec(sizeInfo3.transformOrigin);
                } else {
                    SizeInfo sizeInfo4 = ((EnterState) enter).data.scale;
                    if (sizeInfo4 != null) {
                        sizeSpec = new SizeSpec(sizeInfo4.transformOrigin);
                    }
                }
            }
            AnimatedSource originSource = layerData.originAnimation;
            AnimValue originValue = originSource != null ? originSource.animate(TransitionKeys.ORIGIN_TRANSITION_SPEC, new MultiCaseLambda(sizeSpec, enter, exit, 9)) : null;
            MultiCaseLambda layerBlock = new MultiCaseLambda(alphaValue, scaleValue, originValue, 8);
            MeasuredPlaceable placeable2 = measurable.measure(j);
            long measuredSize = Bounds.packSize(placeable2.width, placeable2.height);
            // The size, offset and slide animations aim at the lookahead size when one is known,
            // and otherwise at the size just measured.
            long targetSize = !OffsetValue.areEqual(this.animatedSize, Unspecified.VALUE) ? this.animatedSize : measuredSize;
            AnimatedSource animValue4 = this.exitTransition;
            AnimValue sizeValue = animValue4 != null ? animValue4.animate(this.enterSizeHolder, new SizeLayoutBlock(this, targetSize, 0)) : null;
            // The animated size, or the measured size when there is no size animation, is clamped
            // to the incoming constraints and becomes the layout size.
            long constrainedSize = SizeModifiers.constrain(j, sizeValue != null ? ((OffsetValue) sizeValue.getValue()).packedValue : measuredSize);
            AnimatedSource animValue5 = this.sizeTransition;
            // Without an offset source the offset stays 0.
            long offset = animValue5 != null ? ((PackedIntPair) animValue5.animate(TransitionKeys.OFFSET_TRANSITION_SPEC, new SizeLayoutBlock(this, targetSize, 1)).getValue()).packedValue : 0L;
            AnimatedSource animValue6 = this.fadeTransition;
            long slideOffset;
            if (animValue6 != null) {
                SizeLayoutBlock slideBlock = new SizeLayoutBlock(this, targetSize, 2);
                slideOffset = ((PackedIntPair) animValue6.animate(this.exitSizeHolder, slideBlock).getValue()).packedValue;
            } else {
                slideOffset = 0L;
            }
            Interpolator2 alignment2 = this.cachedAlignment;
            // The content is aligned within the clamped box relative to the target size, left to
            // right, and then shifted by the slide offset. With no cached alignment the base is 0,
            // so only the slide offset moves it.
            long alignedOffset = PackedIntPair.plus(alignment2 != null ? alignment2.align(targetSize, constrainedSize, Curve.Ltr) : 0L, slideOffset);
            int i3 = (int) (constrainedSize >> 32);
            int i4 = (int) (constrainedSize & 4294967295L);
            LayoutBlock layoutBlock = new LayoutBlock(placeable2, layerBlock, 1, alignedOffset, offset);
            EmptyLinesMap emptyMap2 = EmptyLinesMap.INSTANCE;
            return measureScope.layout(i3, i4, emptyMap2, layoutBlock);
        }
        MeasuredPlaceable placeable3 = measurable.measure(j);
        return measureScope.layout(placeable3.width, placeable3.height, EmptyLinesMap.INSTANCE, new PlacementBlock(placeable3, 5));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicChild intrinsicChild, int i) {
        return intrinsicChild.minIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicChild intrinsicChild, int i) {
        return intrinsicChild.minIntrinsicWidth(i);
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // Reattaching clears the lookahead size, so a size left from an earlier attachment is not
        // used as the target.
        this.animatedSize = Unspecified.VALUE;
    }
}
