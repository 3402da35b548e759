/*
 * Renders an animated loading indicator in Jetpack Compose, picked from seven styles and
 * optionally given a caption. The public LoadingBar(modifier, text) collects the preferred style
 * from AppPrefs as state and forwards it, with translated changed flags, to LoadingBar(style,
 * modifier, text). That overload emits a column, switches on the style to one private animation
 * composable, then adds the caption. Each animation owns its own infinite transition and derives
 * scales, alphas and offsets from the animated float during composition, remembering
 * graphics-layer blocks keyed on those derived values. The static colour fields are shared between
 * several animations, and the restart methods let recompose scopes re-run the private composables
 * with the force bit set.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.prisator.x.client.data.session.AppPrefs;
import com.prisator.x.client.data.session.LoadingBarStyle;

import java.util.List;

/**
 * Every member is static, so the animations are used without an instance.
 */
public abstract class LoadingBarAnimations {
    /**
     * Packed colour values computed once at class load by ColorConversions.colorOf. dotColorOne
     * colours the first ChannelDots dot and the first PulseRing ring, and is the first stop of the
     * PulseRing core gradient.
     */
    public static final long dotColorOne = ColorConversions.colorOf(4294918508L);
    /**
     * Colours the second ChannelDots dot and the second PulseRing ring at the 600 ms offset, and
     * is the second stop of the PulseRing core gradient.
     */
    public static final long dotColorTwo = ColorConversions.colorOf(4294089034L);
    /**
     * Colours the third ChannelDots dot and is the first CinemaBar gradient stop. At 0.45 alpha it
     * is the centre stop of the ShimmerSweep highlight.
     */
    public static final long dotColorThree = ColorConversions.colorOf(4280263423L);
    /**
     * Colours the fourth ChannelDots dot and is the middle CinemaBar stop. At 0.1 alpha it
     * supplies the two inner stops on either side of the ShimmerSweep centre.
     */
    public static final long dotColorFour = ColorConversions.colorOf(4284185599L);
    /**
     * Colours the fifth ChannelDots dot and the third PulseRing ring at the 1200 ms offset, and is
     * the last CinemaBar stop.
     */
    public static final long dotColorFive = ColorConversions.colorOf(4290012634L);
    /**
     * Caption colour, used only by the styled LoadingBar when it draws non-blank text.
     */
    public static final long textColor = ColorConversions.colorOf(3019898879L);

    /**
     * Draws twelve clipped, rounded boxes around a centred container, one every 30 degrees. Each
     * box's white alpha depends on how far it trails the tick index derived from a 0-to-12 float
     * animated over 1000 ms with SWEEP_EASING. The animated value is read during composition, so
     * the spinner recomposes whenever that value changes.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    private static final void AppleSpinner(Composer composer, int changed) {
        // The integer key is this restart group's identity in the slot table. Each composable in
        // this class starts its restart group with a different key.
        Composer group = composer.startRestartGroup(-993643795);
        // With no parameters, changed == 0 means the caller forced nothing, so while the composer
        // is skipping the previous output is kept. A re-run through restartAppleSpinner sets the
        // force bit and recomposes instead.
        if (changed == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-993643795, changed, -1,
                        "com.prisator.x.client.ui.common.AppleSpinner (LoadingBar.kt:279)");
            }
            // Index of the currently brightest of the 12 ticks
            int tick = (int) ((Number) InfiniteTransitions.animateFloat(
                    InfiniteTransitions.rememberInfiniteTransition("appleSpin", group, 6, 0), 0.0f, 12.0f,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1000, 0, Easings.SWEEP_EASING, 2), 1, 0L, 4),
                    "appleTick", group, 29112, 0).getValue()).floatValue() % 12;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Outer container for the twelve ticks. Its CENTER measure policy places every tick
            // box at the same middle point before rotation.
            UiModifier boxModifier = androidx.compose.foundation.layout.d.l(modifierCompanion, 72);
            LayoutMeasurePolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(Alignments.CENTER, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap currentCompositionLocalMap = group.getCurrentCompositionLocalMap();
            UiModifier materializedModifier = ModifierLayoutHelper.composeModifier(group, boxModifier);
            NodeConstructor nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            // Emitting a layout node needs the composer's applier, so this check runs before
            // startReusableNode.
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused, so the layout tree is not rebuilt on every frame.
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            // The updater writes the measure policy, composition locals, key hash and modifier
            // into the node. Updater.set applies a value only when the node is new or the value
            // differs from the stored one, so unchanged properties cause no node update.
            Composer updater = Updater.constructor_impl(group);
            Updater.set_impl_2(updater, boxMeasurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
            ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, which avoids a write on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializedModifier, ComposeNodeFactories.SET_MODIFIER);
            group.startReplaceGroup(-1755347080);
            // tick stays within 0..11: the animation runs from 0 to 12, and the int is taken mod
            // 12, so 12.0 maps back to 0. In the alpha below, tick - index spans -11..11. The +12
            // keeps the dividend positive, because Java's % keeps the sign of the left operand.
            // The division is by 12.0f, not 12; integer division would turn every step into 0.
            // With tick 3: index 3 gives 1.0, index 2 gives 1 - 1/12 ≈ 0.92, and index 4 gives 1 -
            // 11/12 ≈ 0.08, which is raised to the 0.15 floor. Only the tick at distance 11
            // reaches the floor; distance 10 gives about 0.17.
            for (int index = 0; index < 12; index++) {
                // Ticks fade out the further they trail behind the current one
                float alpha = PaddingModifierKt.clampFloat(1.0f - (tick - index + 12) % 12 / 12.0f, 0.15f, 1.0f);
                // Each tick box is rotated by index * 30 degrees, so the twelve boxes cover 0 to
                // 330 degrees. With TOP_CENTER alignment the bar starts at the top edge before the
                // rotation is applied.
                UiModifier tickBoxModifier = PaddingModifierKt.rotate(androidx.compose.foundation.layout.d.c, index * 30.0f);
                LayoutMeasurePolicy tickMeasurePolicy = BoxComposables.boxMeasurePolicy(Alignments.TOP_CENTER, false);
                // Every tick repeats the node emission sequence of the outer box, because each one
                // is a separate layout child with its own rotation.
                int tickKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
                CompositionLocalMap tickLocalMap = group.getCurrentCompositionLocalMap();
                UiModifier tickMaterialized = ModifierLayoutHelper.composeModifier(group, tickBoxModifier);
                NodeConstructor tickNodeFactory = ComposeNodeFactories.CONSTRUCTOR;
                if (!(group.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                group.startReusableNode();
                if (group.getInserting()) {
                    group.createNode(tickNodeFactory);
                } else {
                    group.useNode();
                }
                Composer tickUpdater = Updater.constructor_impl(group);
                Updater.set_impl_2(tickUpdater, tickMeasurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
                Updater.set_impl_2(tickUpdater, tickLocalMap, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
                ViewFactoryFunction setTickKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                if (tickUpdater.getInserting() || !Intrinsics.areEqual(tickUpdater.rememberedValue(), tickKeyHash)) {
                    ComposeUtils.updateAndApply(tickKeyHash, tickUpdater, tickKeyHash, setTickKeyHash);
                }
                Updater.set_impl_2(tickUpdater, tickMaterialized, ComposeNodeFactories.SET_MODIFIER);
                // The bar is filled with white at the alpha computed above. Only that alpha
                // differs between ticks and between frames.
                BoxComposables.Box(androidx.compose.foundation.a.b(PaddingModifierKt.clip(
                        androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.o(modifierCompanion, 6), 18),
                        CornerShapes.rounded(3)), ColorValue.withAlpha(alpha, ColorValue.WHITE), AnimationSpecs.RECTANGLE_SHAPE),
                        group, 0);
                // Closes the per-tick node opened by startReusableNode. Each loop pass has to end
                // its own node, or the next tick would be emitted inside it.
                group.endNode();
            }
            if (ComposeUtils.endGroupsTraceActive(group)) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed; when it returns
        // null, no restart lambda is registered.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // ComposableScreenLambda receives the original changed value and a selector number.
            // Each parameterless composable in this class passes a different selector, from 18 to
            // 24.
            scope.updateScope(new ComposableScreenLambda(changed, 23));
        }
    }

    /**
     * One dot of the ChannelDots row: a circular box of the given colour whose graphics layer
     * follows a 1200 ms PULSE_EASING cycle offset by delayMillis. The parameter order, color then
     * delayMillis, decides which changed-flag slot each parameter uses below.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    private static final void BouncingDot(long color, int delayMillis, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(915669108);
        int dirty;
        // The low slot (mask 6) holds the flag for color. If the caller left it 0, the composer
        // compares color with its last value and records 4 for changed or 2 for same; a non-zero
        // caller value is kept as given.
        if ((changed & 6) == 0) {
            dirty = (group.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The next slot (mask 0x30) does the same for delayMillis, recording 32 for changed and 16
        // for same.
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(delayMillis) ? 32 : 16;
        }
        // Mask 0x13 selects the force bit and the 'same' bit of each parameter, and 18 means both
        // parameters are unchanged with nothing forced. ChannelDots passes 54, and 54 & 0x13 is
        // 18, so those calls skip whenever the composer is skipping.
        if ((dirty & 0x13) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // A trace event is opened only while tracing is active, and the matching traceEventEnd
            // below is guarded by the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(915669108, dirty, -1,
                        "com.prisator.x.client.ui.common.BouncingDot (LoadingBar.kt:192)");
            }
            // Each dot creates its own transition and animation, so the five dots in the row
            // animate independently.
            LoopTransition transition = InfiniteTransitions.rememberInfiniteTransition("dot", group, 6, 0);
            DurationAnimationSpec tween = AnimationSpecs.tween(1200, 0, Easings.PULSE_EASING, 2);
            // The spec receives delayMillis negated (0, -100, up to -400 from ChannelDots); this
            // offset is the only per-dot difference in the spec.
            State<Float> progress = InfiniteTransitions.animateFloat(transition, 0.0f, 1.0f,
                    new RepeatableAnimationSpec(tween, 1, delayMillis * -1), "dotProgress", group, 29112, 0);
            // Rises over the first 30% of the cycle, falls over the next 30%, then rests
            float dotScale;
            // Worked values: at progress 0.15, dotScale is 0.15 / 0.3 = 0.5; at 0.45 it is 1 -
            // 0.15 / 0.3 = 0.5. Exactly 0.3 falls into the second branch and gives 1.0, so the two
            // ramps meet without a jump. From 0.6 on, dotScale is 0.
            if (((Number) progress.getValue()).floatValue() < 0.3f) {
                dotScale = ((Number) progress.getValue()).floatValue() / 0.3f;
            } else if (((Number) progress.getValue()).floatValue() < 0.6f) {
                dotScale = 1.0f - (((Number) progress.getValue()).floatValue() - 0.3f) / 0.3f;
            } else {
                dotScale = 0.0f;
            }
            // Maps dotScale 0..1 onto 0.45..1.0, so a resting dot keeps 0.45. For example,
            // dotScale 0.5 gives 0.55 * 0.5 + 0.45 = 0.725.
            float scale = 0.55f * dotScale + 0.45f;
            UiModifier dotModifier = androidx.compose.foundation.layout.d.l(ModifierCompanion.INSTANCE, 12);
            // The replace group gives the remember block below a fixed place in the slot table.
            group.startReplaceGroup(1149960303);
            // The non-short-circuit | makes both changed calls run on every composition, so each
            // records its value. With ||, the second call would be skipped whenever the first
            // reported a change, and the number of slots read would vary between passes.
            boolean invalid = group.changed(dotScale) | group.changed(scale);
            Object remembered = group.rememberedValue();
            // A new layer block is built on first composition, when the slot still holds the empty
            // marker, or when either derived value differs from the previous pass. Otherwise the
            // stored block is reused.
            if (invalid || remembered == Composer.Companion_2.getEmpty()) {
                remembered = new GraphicsLayerBlock(dotScale, scale, 2);
                group.updateRememberedValue(remembered);
            }
            UnaryCallback layerBlock = (UnaryCallback) remembered;
            group.endReplaceGroup();
            // The graphics layer comes before the circle clip and the colour fill in the modifier
            // chain, so the layer wraps the clipped, coloured circle.
            BoxComposables.Box(androidx.compose.foundation.a.b(PaddingModifierKt.clip(
                    LayerModifiers.graphicsLayer(dotModifier, layerBlock), CornerShapes.CIRCLE), color,
                    AnimationSpecs.RECTANGLE_SHAPE), group, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // ComposeLambdaDispatch keeps color, delayMillis and the original changed flags, plus
            // selector 2. StripePulseDot passes the same arguments with selector 0, and
            // PulseRingCircle uses a constructor without a selector.
            scope.updateScope(new ComposeLambdaDispatch(color, delayMillis, changed, 2));
        }
    }

    /**
     * Lays out five BouncingDot instances in a bottom-aligned row, with 10 passed as the
     * arrangement spacing. Each dot gets the next shared dot colour and a delay 100 ms larger than
     * the one before.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    private static final void ChannelDots(Composer composer, int changed) {
        Composer group = composer.startRestartGroup(296077663);
        if (changed == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(296077663, changed, -1,
                        "com.prisator.x.client.ui.common.ChannelDots (LoadingBar.kt:177)");
            }
            ArrangementSpacingHolder spacing = new ArrangementSpacingHolder(10);
            VerticalAlignment verticalAlignment = Alignments.BOTTOM;
            UiModifier rowModifier = androidx.compose.foundation.layout.d.g(ModifierCompanion.INSTANCE, 28);
            // The row measure policy is built from the spacing holder and BOTTOM alignment, so the
            // dots line up on their lower edges.
            LayoutMeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(spacing, verticalAlignment, group, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap currentCompositionLocalMap = group.getCurrentCompositionLocalMap();
            UiModifier materializedModifier = ModifierLayoutHelper.composeModifier(group, rowModifier);
            NodeConstructor nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            Composer updater = Updater.constructor_impl(group);
            Updater.set_impl_2(updater, rowMeasurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
            ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializedModifier, ComposeNodeFactories.SET_MODIFIER);
            // Flags 54 mark both arguments as static for BouncingDot, so it makes no changed
            // comparison on them and skips whenever the composer allows.
            BouncingDot(dotColorOne, 0, group, 54);
            BouncingDot(dotColorTwo, 100, group, 54);
            BouncingDot(dotColorThree, 200, group, 54);
            BouncingDot(dotColorFour, 300, group, 54);
            BouncingDot(dotColorFive, 400, group, 54);
            // Closes the row node; the five dots above become its children because they are
            // emitted between startReusableNode and this call.
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableScreenLambda(changed, 20));
        }
    }

    /**
     * A track filled with white at 0.06 alpha and clipped to radius-3 corners, holding a gradient
     * fill box. The fill's graphics layer is rebuilt from translateX and barWidth, where
     * translateX comes from a 0-to-1 value animated over 1600 ms with SWEEP_EASING.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    private static final void CinemaBar(Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1684446252);
        if (changed == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1684446252, changed, -1,
                        "com.prisator.x.client.ui.common.CinemaBar (LoadingBar.kt:89)");
            }
            // The progress State is read below during composition, so CinemaBar recomposes as the
            // value changes through each 1600 ms cycle.
            State<Float> progress = InfiniteTransitions.animateFloat(
                    InfiniteTransitions.rememberInfiniteTransition("cinemaBar", group, 6, 0), 0.0f, 1.0f,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1600, 0, Easings.SWEEP_EASING, 2), 1, 0L, 4),
                    "cinemaBarProgress", group, 29112, 0);
            // barWidth feeds both the track's modifier and the layer block, so changing it here
            // affects both at once.
            float barWidth = 240;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier barModifier = androidx.compose.foundation.layout.d.g(
                    androidx.compose.foundation.layout.d.o(modifierCompanion, barWidth), 6);
            float cornerRadius = 3;
            UiModifier trackModifier = androidx.compose.foundation.a.b(PaddingModifierKt.clip(barModifier,
                    CornerShapes.rounded(cornerRadius)), ColorValue.withAlpha(0.06f, ColorValue.WHITE),
                    AnimationSpecs.RECTANGLE_SHAPE);
            // CENTER_START places the fill box at the start edge of the track before its layer is
            // applied.
            LayoutMeasurePolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(Alignments.CENTER_START, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap currentCompositionLocalMap = group.getCurrentCompositionLocalMap();
            UiModifier materializedModifier = ModifierLayoutHelper.composeModifier(group, trackModifier);
            NodeConstructor nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            Composer updater = Updater.constructor_impl(group);
            Updater.set_impl_2(updater, boxMeasurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
            ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializedModifier, ComposeNodeFactories.SET_MODIFIER);
            // Maps progress 0..1 linearly onto -0.4..1.0: 0 gives -0.4, 0.5 gives 0.3 and 1 gives
            // 1.0. The 0.4 offset equals the 0.4f passed when fillModifier is built.
            float translateX = ((Number) progress.getValue()).floatValue() * 1.4f + -0.4f;
            UiModifier fillModifier = androidx.compose.foundation.layout.d.b(
                    androidx.compose.foundation.layout.d.e(modifierCompanion, 0.4f), 1.0f);
            group.startReplaceGroup(517607603);
            // Keyed only on translateX, because barWidth is a local constant and needs no changed
            // check.
            boolean invalid = group.changed(translateX);
            Object remembered = group.rememberedValue();
            if (invalid || remembered == Composer.Companion_2.getEmpty()) {
                // Same constructor as ShimmerSweep and BouncingDot use, with selector 0 here, 1
                // there and 2 in BouncingDot.
                remembered = new GraphicsLayerBlock(translateX, barWidth, 0);
                group.updateRememberedValue(remembered);
            }
            UnaryCallback layerBlock = (UnaryCallback) remembered;
            group.endReplaceGroup();
            // The fill uses a horizontal gradient of dotColorThree, dotColorFour and dotColorFive,
            // with the same radius-3 corners as the track.
            BoxComposables.Box(androidx.compose.foundation.a.a(LayerModifiers.graphicsLayer(fillModifier, layerBlock),
                    BrushFactory.horizontalGradient(ColorListFactory.listOf(new ColorValue[]{new ColorValue(dotColorThree),
                            new ColorValue(dotColorFour), new ColorValue(dotColorFive)})),
                    CornerShapes.rounded(cornerRadius), 4), group, 0);
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableScreenLambda(changed, 18));
        }
    }

    /**
     * Public entry point with no style argument. defaults bit 1 marks the modifier as omitted and
     * bit 2 marks the text as omitted; omitted values become ModifierCompanion.INSTANCE and null
     * before the styled overload runs.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void LoadingBar(UiModifier modifier, String text, Composer composer, int changed, int defaults) {
        Composer group = composer.startRestartGroup(1205518565);
        int modifierDefault = defaults & 1;
        int dirty;
        // An omitted modifier is flagged static (6), so its slot never triggers recomposition.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int textDefault = 2 & defaults;
        if (textDefault != 0) {
            // An omitted text is flagged static in the same way, using 0x30.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= group.changed(text) ? 32 : 16;
        }
        // Skips only when both slots read 'same' and the force bit is clear. A change in the
        // collected style reaches this group through the state read below, not through these
        // flags.
        if ((dirty & 0x13) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the executing path. The restart lambda later receives
            // these resolved values together with the original defaults mask.
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (textDefault != 0) {
                text = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1205518565, dirty, -1,
                        "com.prisator.x.client.ui.common.LoadingBar (LoadingBar.kt:48)");
            }
            // Collects the style flow from AppPrefs as Compose state and passes its current value
            // as the style. dirty << 3 & 0x3f0 moves this function's modifier and text flags into
            // the styled overload's second and third slots: an omitted modifier's 6 becomes 0x30,
            // and an omitted text's 0x30 becomes 0x180. The style slot stays 0, so the overload
            // compares the style itself. defaults 0 makes the overload use the already-resolved
            // values as given.
            LoadingBar((LoadingBarStyle) SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getLoadingBarStyleFlow(),
                    null, group, 0, 1).getValue(), modifier, text, group, dirty << 3 & 0x3f0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // LoadingBarUpdate captures the modifier and text as resolved above, with the original
            // changed and defaults, so a re-run repeats the same default handling.
            scope.updateScope(new LoadingBarUpdate(modifier, text, changed, defaults));
        }
    }

    /**
     * Three PulseRingCircle rings stacked in a centred box, followed by a circular core filled
     * with a gradient of dotColorOne and dotColorTwo that shows a bold white 'X' at 20 sp. Later
     * children of a box draw over earlier ones, so the core sits on top of the rings.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    private static final void PulseRing(Composer composer, int changed) {
        Composer group = composer.startRestartGroup(306965851);
        if (changed == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(306965851, changed, -1,
                        "com.prisator.x.client.ui.common.PulseRing (LoadingBar.kt:128)");
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = androidx.compose.foundation.layout.d.l(modifierCompanion, 110);
            BoxAlignment contentAlignment = Alignments.CENTER;
            LayoutMeasurePolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(contentAlignment, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap currentCompositionLocalMap = group.getCurrentCompositionLocalMap();
            UiModifier materializedModifier = ModifierLayoutHelper.composeModifier(group, boxModifier);
            NodeConstructor nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            Composer updater = Updater.constructor_impl(group);
            // The setter references are kept in locals because the nested core node below reuses
            // them.
            ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            Updater.set_impl_2(updater, boxMeasurePolicy, setMeasurePolicy);
            ViewFactoryFunction setCompositionLocals = ComposeNodeFactories.SET_COMPOSITION_LOCALS;
            Updater.set_impl_2(updater, currentCompositionLocalMap, setCompositionLocals);
            ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ViewFactoryFunction setModifier = ComposeNodeFactories.SET_MODIFIER;
            Updater.set_impl_2(updater, materializedModifier, setModifier);
            long firstColor = dotColorOne;
            // Ring offsets 0, 600 and 1200 split PulseRingCircle's 1800 ms cycle into thirds.
            PulseRingCircle(0, firstColor, group, 54);
            long secondColor = dotColorTwo;
            PulseRingCircle(600, secondColor, group, 54);
            PulseRingCircle(1200, dotColorFive, group, 54);
            // The core node reuses the outer contentAlignment and nodeFactory, so it gets the same
            // centre alignment as the container.
            UiModifier coreModifier = PaddingModifierKt.clip(androidx.compose.foundation.layout.d.l(modifierCompanion, 54),
                    CornerShapes.CIRCLE);
            List colors = ColorListFactory.listOf(new ColorValue[]{new ColorValue(firstColor), new ColorValue(secondColor)});
            // The GradientBrush is built from the two colours plus fixed arguments, and is created
            // again on every composition of PulseRing.
            UiModifier coreBackground = androidx.compose.foundation.a.a(coreModifier,
                    new GradientBrush(colors, null, 0L, 9187343241974906880L, 0), null, 6);
            LayoutMeasurePolicy coreMeasurePolicy = BoxComposables.boxMeasurePolicy(contentAlignment, false);
            int coreKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap coreLocalMap = group.getCurrentCompositionLocalMap();
            UiModifier coreMaterialized = ModifierLayoutHelper.composeModifier(group, coreBackground);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            // createNestedComposer receives the measure policy, the locals and their setters, so
            // only the key hash and modifier are applied to the core node here.
            Composer coreUpdater = ApiFactory.createNestedComposer(group, coreMeasurePolicy, setMeasurePolicy, coreLocalMap,
                    setCompositionLocals);
            if (coreUpdater.getInserting() || !Intrinsics.areEqual(coreUpdater.rememberedValue(), coreKeyHash)) {
                ComposeUtils.updateAndApply(coreKeyHash, coreUpdater, coreKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(coreUpdater, coreMaterialized, setModifier);
            long white = ColorValue.WHITE;
            FontWeights weight = FontWeights.BOLD;
            // The trailing ints are the changed and default masks for the Text call; the text is
            // emitted inside the core node opened above.
            TextComposables.Text__4IGK_g("X", null, white, TextUnits.sp(20), null, weight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, group, 200070, 0, 131026);
            if (ApiFactory.isTraceEndNeeded(group)) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableScreenLambda(changed, 22));
        }
    }

    /**
     * One expanding ring: a 2-wide circular border in color whose scale grows from 0.5 to 1.6 and
     * whose layer alpha falls from 0.9 to 0 over an 1800 ms PULSE_EASING cycle, offset by
     * delayMillis. Its parameter order is delayMillis then color, the reverse of BouncingDot, so
     * the flag slots are swapped as well.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    private static final void PulseRingCircle(int delayMillis, long color, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-838928513);
        int dirty;
        // Here slot mask 6 belongs to delayMillis and mask 0x30 to color.
        if ((changed & 6) == 0) {
            dirty = (group.changed(delayMillis) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(color) ? 32 : 16;
        }
        // PulseRing passes 54, so the rings, like the dots, skip whenever the composer is
        // skipping.
        if ((dirty & 0x13) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-838928513, dirty, -1,
                        "com.prisator.x.client.ui.common.PulseRingCircle (LoadingBar.kt:151)");
            }
            LoopTransition transition = InfiniteTransitions.rememberInfiniteTransition("pulseRing", group, 6, 0);
            DurationAnimationSpec tween = AnimationSpecs.tween(1800, 0, Easings.PULSE_EASING, 2);
            State<Float> progress = InfiniteTransitions.animateFloat(transition, 0.0f, 1.0f,
                    new RepeatableAnimationSpec(tween, 1, delayMillis * -1), "pulseRingProgress", group, 29112, 0);
            // Linear in progress: 0 gives 0.5, 0.5 gives 1.05 and 1 gives 1.6.
            float ringScale = ((Number) progress.getValue()).floatValue() * 1.1f + 0.5f;
            // The clamp keeps 1 - progress within 0..1 before scaling it to 0..0.9. At progress
            // 0.5 the alpha is 0.45; at progress 1 it is 0.
            float ringAlpha = PaddingModifierKt.clampFloat(1.0f - ((Number) progress.getValue()).floatValue(), 0.0f, 1.0f) * 0.9f;
            // The scale is applied as a plain modifier rebuilt from ringScale on every
            // composition, while the alpha goes through the remembered layer block.
            UiModifier circleModifier = ScaleModifiers.scale(androidx.compose.foundation.layout.d.c, ringScale);
            group.startReplaceGroup(-825616716);
            // Only ringAlpha keys the block, since ringScale is applied separately through the
            // modifier.
            boolean invalid = group.changed(ringAlpha);
            Object remembered = group.rememberedValue();
            if (invalid || remembered == Composer.Companion_2.getEmpty()) {
                remembered = new AlphaBlock(ringAlpha, 1);
                group.updateRememberedValue(remembered);
            }
            UnaryCallback layerBlock = (UnaryCallback) remembered;
            group.endReplaceGroup();
            // A 2-wide border in color on a circle shape, placed after the layer, so the alpha
            // block covers the ring outline.
            BoxComposables.Box(AnimationSpecs.border(LayerModifiers.graphicsLayer(circleModifier, layerBlock), 2, color,
                    CornerShapes.CIRCLE), group, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // This constructor takes delayMillis first, matching PulseRingCircle's parameter
            // order.
            scope.updateScope(new ComposeLambdaDispatch(delayMillis, color, changed));
        }
    }

    /**
     * A centred box holding a canvas painted by a remembered draw lambda, turned through 0 to 360
     * degrees every 1200 ms with SWEEP_EASING. On top sits a circle with a fixed fill and a faint
     * white border that shows a bold white 'X' at 16 sp.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    private static final void RadialArc(Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1341965147);
        if (changed == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1341965147, changed, -1,
                        "com.prisator.x.client.ui.common.RadialArc (LoadingBar.kt:226)");
            }
            // Rotation runs from 0 to 360 over 1200 ms, one full turn per cycle.
            State<Float> rotation = InfiniteTransitions.animateFloat(
                    InfiniteTransitions.rememberInfiniteTransition("arc", group, 6, 0), 0.0f, 360.0f,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1200, 0, Easings.SWEEP_EASING, 2), 1, 0L, 4),
                    "arcRotate", group, 29112, 0);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = androidx.compose.foundation.layout.d.l(modifierCompanion, 90);
            BoxAlignment contentAlignment = Alignments.CENTER;
            LayoutMeasurePolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(contentAlignment, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap currentCompositionLocalMap = group.getCurrentCompositionLocalMap();
            UiModifier materializedModifier = ModifierLayoutHelper.composeModifier(group, boxModifier);
            NodeConstructor nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            Composer updater = Updater.constructor_impl(group);
            ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            Updater.set_impl_2(updater, boxMeasurePolicy, setMeasurePolicy);
            ViewFactoryFunction setCompositionLocals = ComposeNodeFactories.SET_COMPOSITION_LOCALS;
            Updater.set_impl_2(updater, currentCompositionLocalMap, setCompositionLocals);
            ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ViewFactoryFunction setModifier = ComposeNodeFactories.SET_MODIFIER;
            Updater.set_impl_2(updater, materializedModifier, setModifier);
            // The animated angle reaches the canvas only through this rotate modifier, so the draw
            // lambda itself does not need to change per frame.
            UiModifier arcModifier = PaddingModifierKt.rotate(androidx.compose.foundation.layout.d.c,
                    ((Number) rotation.getValue()).floatValue());
            group.startReplaceGroup(-1734945320);
            Object remembered = group.rememberedValue();
            // Remembered with no key, so the lambda is built on first composition and reused on
            // every later pass. The block takes no value from this composition.
            if (remembered == Composer.Companion_2.getEmpty()) {
                remembered = new SelectorLambda(28);
                group.updateRememberedValue(remembered);
            }
            UnaryCallback drawArc = (UnaryCallback) remembered;
            group.endReplaceGroup();
            // Flag 48 is 0x30, which marks Canvas's second argument, the draw lambda, as static.
            CanvasComposables.Canvas(arcModifier, drawArc, group, 48);
            UiModifier innerCircle = androidx.compose.foundation.layout.d.l(modifierCompanion, 54);
            CornerShape circle = CornerShapes.CIRCLE;
            // The inner disc is emitted after the canvas and is clipped and filled with a fixed
            // colour, so it covers whatever the canvas paints beneath its area.
            UiModifier innerBackground = androidx.compose.foundation.a.b(PaddingModifierKt.clip(innerCircle, circle),
                    ColorConversions.colorOf(4278915632L), AnimationSpecs.RECTANGLE_SHAPE);
            long white = ColorValue.WHITE;
            // A 1-wide border at 0.08 white alpha on the same circle shape as the clip.
            UiModifier innerModifier = AnimationSpecs.border(innerBackground, 1, ColorValue.withAlpha(0.08f, white), circle);
            LayoutMeasurePolicy innerMeasurePolicy = BoxComposables.boxMeasurePolicy(contentAlignment, false);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap innerLocalMap = group.getCurrentCompositionLocalMap();
            UiModifier innerMaterialized = ModifierLayoutHelper.composeModifier(group, innerModifier);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            Composer innerUpdater = ApiFactory.createNestedComposer(group, innerMeasurePolicy, setMeasurePolicy, innerLocalMap,
                    setCompositionLocals);
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                ComposeUtils.updateAndApply(innerKeyHash, innerUpdater, innerKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(innerUpdater, innerMaterialized, setModifier);
            FontWeights weight = FontWeights.BOLD;
            // Same Text call as in PulseRing apart from the 16 sp size.
            TextComposables.Text__4IGK_g("X", null, white, TextUnits.sp(16), null, weight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, group, 200070, 0, 131026);
            if (ApiFactory.isTraceEndNeeded(group)) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableScreenLambda(changed, 24));
        }
    }

    /**
     * A container clipped to radius-10 corners, filled with white at 0.05 alpha and given a 1-wide
     * 0.08 white border. It holds a horizontal gradient highlight whose layer follows a 0-to-1
     * value animated over 1600 ms, and an 11 sp 'LOADING' label with 3 sp letter spacing.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    private static final void ShimmerSweep(Composer composer, int changed) {
        Composer group = composer.startRestartGroup(557829625);
        if (changed == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(557829625, changed, -1,
                        "com.prisator.x.client.ui.common.ShimmerSweep (LoadingBar.kt:366)");
            }
            State<Float> progress = InfiniteTransitions.animateFloat(
                    InfiniteTransitions.rememberInfiniteTransition("shimmer", group, 6, 0), 0.0f, 1.0f,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1600, 0, Easings.SWEEP_EASING, 2), 1, 0L, 4),
                    "shimmerProgress", group, 29112, 0);
            // boxWidth goes into both the container's modifier and the layer block.
            float boxWidth = 260;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = androidx.compose.foundation.layout.d.g(
                    androidx.compose.foundation.layout.d.o(modifierCompanion, boxWidth), 38);
            float cornerRadius = 10;
            UiModifier clipped = PaddingModifierKt.clip(boxModifier, CornerShapes.rounded(cornerRadius));
            long white = ColorValue.WHITE;
            UiModifier framedModifier = AnimationSpecs.border(androidx.compose.foundation.a.b(clipped,
                    ColorValue.withAlpha(0.05f, white), AnimationSpecs.RECTANGLE_SHAPE), 1, ColorValue.withAlpha(0.08f, white),
                    CornerShapes.rounded(cornerRadius));
            LayoutMeasurePolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(Alignments.CENTER, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap currentCompositionLocalMap = group.getCurrentCompositionLocalMap();
            UiModifier materializedModifier = ModifierLayoutHelper.composeModifier(group, framedModifier);
            NodeConstructor nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            Composer updater = Updater.constructor_impl(group);
            Updater.set_impl_2(updater, boxMeasurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
            ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializedModifier, ComposeNodeFactories.SET_MODIFIER);
            // Maps progress 0..1 onto -0.6..1.0: 0 gives -0.6, 0.5 gives 0.2 and 1 gives 1.0. The
            // 0.6 offset equals the 0.6f passed when fillModifier is built.
            float translateX = ((Number) progress.getValue()).floatValue() * 1.6f + -0.6f;
            UiModifier fillModifier = androidx.compose.foundation.layout.d.b(
                    androidx.compose.foundation.layout.d.e(modifierCompanion, 0.6f), 1.0f);
            group.startReplaceGroup(-1773339092);
            boolean invalid = group.changed(translateX);
            Object remembered = group.rememberedValue();
            if (invalid || remembered == Composer.Companion_2.getEmpty()) {
                // Same constructor as CinemaBar, with selector 1 instead of 0.
                remembered = new GraphicsLayerBlock(translateX, boxWidth, 1);
                group.updateRememberedValue(remembered);
            }
            UnaryCallback layerBlock = (UnaryCallback) remembered;
            group.endReplaceGroup();
            UiModifier shimmerModifier = LayerModifiers.graphicsLayer(fillModifier, layerBlock);
            // Five gradient stops, symmetric around the centre: transparent, dotColorFour at 0.1,
            // dotColorThree at 0.45, dotColorFour at 0.1, transparent. The highlight therefore
            // fades to nothing at both ends.
            long transparent = ColorValue.TRANSPARENT;
            ColorValue edgeStart = new ColorValue(transparent);
            long fourth = dotColorFour;
            ColorValue innerStart = new ColorValue(ColorValue.withAlpha(0.1f, fourth));
            ColorValue center = new ColorValue(ColorValue.withAlpha(0.45f, dotColorThree));
            long innerEnd = ColorValue.withAlpha(0.1f, fourth);
            BoxComposables.Box(androidx.compose.foundation.a.a(shimmerModifier, BrushFactory.horizontalGradient(
                    ColorListFactory.listOf(new ColorValue[]{edgeStart, innerStart, center, new ColorValue(innerEnd),
                            new ColorValue(transparent)})), null, 6), group, 0);
            long labelColor = ColorValue.withAlpha(0.55f, white);
            long fontSize = TextUnits.sp(11);
            long letterSpacing = TextUnits.sp(3);
            // The label is emitted after the highlight in the same centred container, so it draws
            // over it.
            TextComposables.Text__4IGK_g("LOADING", null, labelColor, fontSize, null, FontWeights.MEDIUM, null,
                    letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, group, 12782982, 0, 130898);
            // Closes the container node; the highlight and the label are its children.
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableScreenLambda(changed, 21));
        }
    }

    /**
     * A vertically centred row of three StripePulseDot dots, with 14 passed as the arrangement
     * spacing. Each dot has its own fixed colour and an offset of 0, 160 or 320 ms within the 1400
     * ms cycle.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    private static final void StripeDots(Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1013919931);
        if (changed == 0 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1013919931, changed, -1,
                        "com.prisator.x.client.ui.common.StripeDots (LoadingBar.kt:320)");
            }
            ArrangementSpacingHolder spacing = new ArrangementSpacingHolder(14);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            UiModifier rowModifier = androidx.compose.foundation.layout.d.g(ModifierCompanion.INSTANCE, 28);
            LayoutMeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(spacing, verticalAlignment, group, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap currentCompositionLocalMap = group.getCurrentCompositionLocalMap();
            UiModifier materializedModifier = ModifierLayoutHelper.composeModifier(group, rowModifier);
            NodeConstructor nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            Composer updater = Updater.constructor_impl(group);
            Updater.set_impl_2(updater, rowMeasurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
            ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializedModifier, ComposeNodeFactories.SET_MODIFIER);
            // These three colours are local to StripeDots and are not shared through the class
            // fields.
            StripePulseDot(ColorConversions.colorOf(4284701695L), 0, group, 54);
            StripePulseDot(ColorConversions.colorOf(4289170426L), 160, group, 54);
            StripePulseDot(ColorConversions.colorOf(4281652121L), 320, group, 54);
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableScreenLambda(changed, 19));
        }
    }

    /**
     * A circular dot whose scale and layer block both follow a single pulse value between 0.4 and
     * 1.0, over a 1400 ms PULSE_EASING cycle offset by delayMillis.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    private static final void StripePulseDot(long color, int delayMillis, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-755280033);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(delayMillis) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-755280033, dirty, -1,
                        "com.prisator.x.client.ui.common.StripePulseDot (LoadingBar.kt:333)");
            }
            LoopTransition transition = InfiniteTransitions.rememberInfiniteTransition("stripeDot", group, 6, 0);
            DurationAnimationSpec tween = AnimationSpecs.tween(1400, 0, Easings.PULSE_EASING, 2);
            State<Float> progress = InfiniteTransitions.animateFloat(transition, 0.0f, 1.0f,
                    new RepeatableAnimationSpec(tween, 1, delayMillis * -1), "stripeDotProgress", group, 29112, 0);
            // Rises over the first 40% of the cycle, falls over the next 40%, then rests at the base value
            float pulse = (((Number) progress.getValue()).floatValue() < 0.4f
                    ? ((Number) progress.getValue()).floatValue() / 0.4f
                    : ((Number) progress.getValue()).floatValue() < 0.8f
                    ? 1.0f - (((Number) progress.getValue()).floatValue() - 0.4f) / 0.4f : 0.0f) * 0.6f + 0.4f;
            // Worked values: at progress 0.2 the ramp is 0.5 and pulse is 0.5 * 0.6 + 0.4 = 0.7;
            // at 0.4 the second branch gives 1.0. From 0.8 on the ramp is 0 and pulse holds at
            // 0.4, so the dot never scales below 0.4.
            UiModifier dotModifier = ScaleModifiers.scale(
                    androidx.compose.foundation.layout.d.l(ModifierCompanion.INSTANCE, 18), pulse);
            group.startReplaceGroup(-1197117426);
            // The block is keyed on pulse alone, the same value that drives the scale above.
            boolean invalid = group.changed(pulse);
            Object remembered = group.rememberedValue();
            if (invalid || remembered == Composer.Companion_2.getEmpty()) {
                // Selector 0 here, against 1 in PulseRingCircle.
                remembered = new AlphaBlock(pulse, 0);
                group.updateRememberedValue(remembered);
            }
            UnaryCallback layerBlock = (UnaryCallback) remembered;
            group.endReplaceGroup();
            // Layer, circle clip and colour fill, in the same order as in BouncingDot.
            BoxComposables.Box(androidx.compose.foundation.a.b(PaddingModifierKt.clip(
                    LayerModifiers.graphicsLayer(dotModifier, layerBlock), CornerShapes.CIRCLE), color,
                    AnimationSpecs.RECTANGLE_SHAPE), group, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // Selector 0 separates this dispatch from BouncingDot's selector 2, although both
            // carry color, delayMillis and changed.
            scope.updateScope(new ComposeLambdaDispatch(color, delayMillis, changed, 0));
        }
    }

    // Recomposition entry points: re-run the composable with its changed flags forced
    public static void restartCinemaBar(Composer composer, int changed) {
        // ORing in 1 sets the force bit, so the changed == 0 test in CinemaBar fails and it
        // recomposes instead of skipping.
        CinemaBar(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    public static void restartPulseRing(Composer composer, int changed) {
        PulseRing(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    public static void restartRadialArc(Composer composer, int changed) {
        RadialArc(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    public static void restartBouncingDot(int delayMillis, long color, Composer composer, int changed) {
        // The restart signature takes delayMillis before color, but BouncingDot takes color first,
        // so the arguments are swapped here.
        BouncingDot(color, delayMillis, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    public static void restartAppleSpinner(Composer composer, int changed) {
        AppleSpinner(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    public static void restartStripePulseDot(int delayMillis, long color, Composer composer, int changed) {
        // Swapped for the same reason as restartBouncingDot, because StripePulseDot also takes
        // color first.
        StripePulseDot(color, delayMillis, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    public static void restartShimmerSweep(Composer composer, int changed) {
        ShimmerSweep(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    public static void restartChannelDots(Composer composer, int changed) {
        ChannelDots(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    public static void restartStripeDots(Composer composer, int changed) {
        StripeDots(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    public static void restartPulseRingCircle(int delayMillis, long color, Composer composer, int changed) {
        // PulseRingCircle already takes delayMillis first, so the arguments pass straight through.
        PulseRingCircle(delayMillis, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Styled overload: lays out a horizontally centred column, emits the animation for style, then
     * the caption when text is non-blank. defaults bits 1, 2 and 4 mark style, modifier and text
     * as omitted.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void LoadingBar(LoadingBarStyle style, UiModifier modifier, String text, Composer composer,
                                        int changed, int defaults) {
        // A null style fails here, before any group is started.
        Intrinsics.checkNotNullParameter(style, "style");
        Composer group = composer.startRestartGroup(1200142647);
        int dirty;
        // Slot mask 6 is the style, 0x30 the modifier and 0x180 the text. Their 'changed' values
        // are 4, 32 and 256, and their 'same' values are 2, 16 and 128.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.changed(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= group.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int textDefault = defaults & 4;
        String actualText;
        if (textDefault != 0) {
            dirty |= 0x180;
            actualText = text;
        } else if ((changed & 0x180) == 0) {
            actualText = text;
            dirty |= group.changed(text) ? 256 : 128;
        } else {
            actualText = text;
        }
        // 0x93 selects the force bit and the three 'same' bits; 146 = 2 + 16 + 128 means all three
        // arguments match the last pass.
        if ((dirty & 0x93) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // An omitted modifier becomes ModifierCompanion.INSTANCE, and an omitted text becomes
            // null, which suppresses the caption.
            if (modifierDefault != 0) {
                actualModifier = ModifierCompanion.INSTANCE;
            }
            if (textDefault != 0) {
                actualText = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1200142647, dirty, -1,
                        "com.prisator.x.client.ui.common.LoadingBar (LoadingBar.kt:58)");
            }
            HorizontalAlignment horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            // Children are centred horizontally, and 14 is passed to the column policy along with
            // that alignment.
            LayoutMeasurePolicy columnMeasurePolicy = LayoutUtils.createColumnMeasurePolicy(14, horizontalAlignment, group, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap currentCompositionLocalMap = group.getCurrentCompositionLocalMap();
            UiModifier materializedModifier = ModifierLayoutHelper.composeModifier(group, actualModifier);
            NodeConstructor nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            Composer updater = Updater.constructor_impl(group);
            Updater.set_impl_2(updater, columnMeasurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeFactories.SET_COMPOSITION_LOCALS);
            ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializedModifier, ComposeNodeFactories.SET_MODIFIER);
            // Each style has its own replace group key, so a change of preference replaces the
            // previous animation's slots, including its infinite transition, instead of reusing
            // them under a different composable.
            switch (style) {
                case CINEMA_BAR:
                    group.startReplaceGroup(55766844);
                    CinemaBar(group, 0);
                    group.endReplaceGroup();
                    break;
                case PULSE_RING:
                    group.startReplaceGroup(55768700);
                    PulseRing(group, 0);
                    group.endReplaceGroup();
                    break;
                case DOTS:
                    group.startReplaceGroup(55770558);
                    ChannelDots(group, 0);
                    group.endReplaceGroup();
                    break;
                case RADIAL_ARC:
                    group.startReplaceGroup(55772476);
                    RadialArc(group, 0);
                    group.endReplaceGroup();
                    break;
                case SHIMMER:
                    group.startReplaceGroup(55774335);
                    ShimmerSweep(group, 0);
                    group.endReplaceGroup();
                    break;
                case APPLE_SPINNER:
                    group.startReplaceGroup(55776287);
                    AppleSpinner(group, 0);
                    group.endReplaceGroup();
                    break;
                case STRIPE_DOTS:
                    group.startReplaceGroup(55778237);
                    StripeDots(group, 0);
                    group.endReplaceGroup();
                    break;
                // This branch is reached only for a LoadingBarStyle constant with no case above.
                // Adding a constant without a branch makes composition throw NoWhenBranchMatchedException.
                default:
                    group.startReplaceGroup(55765320);
                    group.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // The caption group is entered on every pass, whether or not text is drawn.
            group.startReplaceGroup(55779468);
            // Null and blank captions both draw nothing; text is shown only when it is non-null
            // and BlankChecks.isBlank returns false.
            if (actualText != null && !BlankChecks.isBlank(actualText)) {
                long fontSize = TextUnits.sp(12);
                FontWeights weight = FontWeights.SEMI_BOLD;
                long letterSpacing = TextUnits.sp(3);
                // dirty >> 6 & 0xe moves the text slot (0x180) down into Text's first slot, so a
                // static caption stays static: 0x180 >> 6 is 6. The remaining bits are fixed flags
                // for the other Text arguments.
                TextComposables.Text__4IGK_g(actualText, null, textColor, fontSize, null, weight, null, letterSpacing,
                        null, null, 0L, 0, false, 0, 0, null, null, group, dirty >> 6 & 0xe | 0xc30d80, 0, 130898);
            }
            if (ComposeUtils.endGroupsTraceActive(group)) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // StyledLoadingBarUpdate takes the resolved modifier and text, the original changed
            // and defaults, and selector 2.
            scope.updateScope(new StyledLoadingBarUpdate(style, actualModifier, actualText, changed, defaults, 2));
        }
    }
}
