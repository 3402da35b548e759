/*
 * Draws an animated splash screen in Jetpack Compose, picking one of six layouts from a stored
 * splash-style setting. SplashScreen collects that style from AppPrefs, launches a one-time
 * coroutine built from the onDone callback, and switches to the matching private layout function.
 * SplashPreview draws the same layouts for a given style inside a box that takes the caller's
 * modifier, without the completion coroutine. Each layout opens its own nested box, column and row
 * nodes, drives them from infinite transitions, and reuses Wordmark and XIcon for the logo images.
 * All state lives in composer slots (remembered values, animation states, restart scopes); the
 * class itself holds none, and the public render methods re-enter the private composables with a
 * forced-recompose flag.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import com.prisator.x.client.R;
import com.prisator.x.client.data.session.AppPrefs;
import com.prisator.x.client.data.session.SplashStyle;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Has only static members, so no instance is ever created or shared; every function reads and
 * writes its state only through the Composer passed to it, and the parameter n in each function is
 * the changed-flag mask from its caller.
 */
public abstract class SplashScreenKt {

    /**
     * Bottom-bar layout: a full-screen root box with a two-stop vertical gradient, a centered
     * inner box holding a pulsing wordmark, two small labels pinned to the bottom corners, and a
     * thin track along the bottom edge with a sliding gradient segment. Both animations come from
     * one transition, and neither value is read during composition here; only the State objects
     * are handed to graphicsLayer blocks. With no parameters, n is the only input: callers in this
     * file pass 0, so the body reruns only when the composer is not skipping, while
     * renderBottomBar forces it.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void SplashBottomBar(Composer composer, final int n) {
        // The integer key names this function's group in the slot table and must stay paired with
        // the endRestartGroup call at the end; changing it makes the runtime treat the group as
        // new and drop the remembered transition and layer blocks.
        final Composer startRestartGroup = composer.startRestartGroup(-1058468869);
        // Runs the body when any flag is set in n or when the composer cannot skip; otherwise
        // skipToGroupEnd keeps the previously emitted nodes as they are. Example: renderBottomBar
        // ORs in bit 0, so n is nonzero and the body always runs on a forced restart.
        if (n != 0 || !startRestartGroup.getSkipping()) {
            // The trace start here is paired with the traceEventEnd at the end of this branch, and
            // both are guarded by the same isTraceInProgress check, so tracing costs nothing when
            // it is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1058468869, n, -1, "com.prisator.x.client.ui.splash.SplashBottomBar (SplashScreen.kt:299)");
            }
            // One shared transition drives both values below, so they advance on the same frame
            // clock and are created once and kept in the slot table for as long as this group
            // exists; the label string is a tooling label only.
            final InfiniteTransition rememberInfiniteTransition = InfiniteTransitions.rememberInfiniteTransition("bottomBar", startRestartGroup, 6, 0);
            // Pulse value: runs from 0 to 1 over a 2500 ms ease-out tween, repeated forever; it is
            // used only through the layer block built for the wordmark.
            final State<Float> animateFloat = InfiniteTransitions.animateFloat(rememberInfiniteTransition, 0.0f, 1.0f, SizeModifiers.infiniteRepeatable(SizeModifiers.tween(2500, 0, EasingCurves.easeOut, 2), 2, 0L, 4), "bbPulse", startRestartGroup, 29112, 0);
            // Slide value: starts below zero, so at the start of each 2000 ms ease-in-out cycle it
            // reads -0.3 and climbs to 1.0; it is used only through the layer block attached to
            // the track's moving segment.
            final State<Float> animateFloat2 = InfiniteTransitions.animateFloat(rememberInfiniteTransition, -0.3f, 1.0f, SizeModifiers.infiniteRepeatable(SizeModifiers.tween(2000, 0, EasingCurves.easeInOut, 2), 1, 0L, 4), "bbSlide", startRestartGroup, 29064, 0);
            final ModifierCompanion instance = ModifierCompanion.INSTANCE;
            // The same FillElement is reused both for the root's modifier chain and for the
            // centered inner box, so both nodes start from an identical base element.
            final FillElement c = androidx.compose.foundation.layout.d.c;
            final long colorValue = ColorFunctions.colorLong(4278519824L);
            final ColorValue color1 = new ColorValue(colorValue);
            final long colorValue2 = ColorFunctions.colorLong(4278850864L);
            // Root background: a vertical gradient built from two packed color constants, added on
            // top of the shared fill element; the mask 6 marks the remaining arguments of that
            // call as defaulted.
            final UiModifier a = androidx.compose.foundation.a.a(c, BrushFactory.verticalGradient(ColorListFactory.listOf(new ColorValue[]{color1, new ColorValue(colorValue2)})), null, 6);
            // Top-start policy for the root: children without their own alignment sit at the
            // top-start corner, which is why the labels and the track below each carry an explicit
            // align from the box scope.
            final LayoutPolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.topStart, false);
            // Key hash, composition locals and the materialized modifier are captured before the
            // node opens, because they describe this position in the composition and are written
            // into the node right after it is created or reused.
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize = ModifierLayoutHelper.materialize(startRestartGroup, a);
            ComposeNodeHolder.instance.getClass();
            final NodeFactory nodeConstructor = ComposeNodeFactories.nodeConstructor;
            // Guards that the current applier is a UI node applier; invalidApplier throws
            // otherwise, so these layout nodes can only be emitted into a UI composition.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens a node slot that must be matched by an endNode; on first
            // composition a new node is created from the shared constructor, and on recomposition
            // the existing node is reused and only its properties are updated.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl = Updater.constructor_impl(startRestartGroup);
            final ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(constructor_impl, boxMeasurePolicy, setMeasurePolicy);
            final ViewFactoryFunction setLocals = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, setLocals);
            final ViewFactoryFunction setKey = ComposeNodeFactories.setKey;
            // The key hash is written only when the node is new or the stored hash differs, so
            // recompositions at the same position do not reapply it.
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, setKey);
            }
            final ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(constructor_impl, materialize, setModifier);
            // Box scope object whose align calls position the labels and the track relative to the
            // root box, rather than the top-start default of the root's policy.
            final androidx.compose.foundation.layout.b a2 = androidx.compose.foundation.layout.b.a;
            // The inner box centers its content, so the wordmark sits in the middle of the screen
            // while the root keeps its top-start policy.
            final LayoutPolicy boxMeasurePolicy2 = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.center, false);
            final int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize2 = ModifierLayoutHelper.materialize(startRestartGroup, c);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            // Creates the updater for the inner node and applies the same measure-policy and
            // locals setters that the root node applies one by one above; the key and modifier are
            // then set separately as for the root.
            final Composer constructor_impl2 = ApiFactory.createNodeComposer(startRestartGroup, boxMeasurePolicy2, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash2, constructor_impl2, currentCompositeKeyHash2, setKey);
            }
            Updater.set_impl_2(constructor_impl2, materialize2, setModifier);
            // The replace group isolates the remembered layer block so its slot stays at a fixed
            // position even if code around it changes shape between compositions.
            startRestartGroup.startReplaceGroup(973473739);
            // changed compares the State instance, not its current value, so the block is rebuilt
            // only if a different State object arrives; on ordinary animation frames the
            // remembered block is reused as-is.
            final boolean changed = startRestartGroup.changed(animateFloat);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // Building a new block on the empty sentinel covers first composition; after that, a
            // remembered block is kept until the State instance changes.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LazyRowKeyLambda(animateFloat, 4);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final Function1 layerBlock = (Function1)rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Draws the wordmark at size 480 with the pulse layer block attached; flags 6 mark the
            // size as static so Wordmark skips comparing it, and mask 0 means the given modifier
            // is used instead of the default.
            Wordmark__orJrPs(480.0f, LayerModifiers.graphicsLayer(instance, layerBlock), startRestartGroup, 6, 0);
            // Closes the centered inner box; everything emitted after this becomes a direct child
            // of the root box.
            startRestartGroup.endNode();
            // Loading-label color is a packed constant at 60 percent alpha; the version label
            // below uses the same constant at 45 percent, so the two differ only in opacity.
            final long color1Value = ColorValue.withAlpha(0.6f, ColorFunctions.colorLong(4286232806L));
            // The value 30 is passed twice to each label's modifier call, in different argument
            // positions for the two labels, with masks 6 and 3 marking the remaining positions as
            // defaulted.
            final float edgePadding = 30;
            // Loading label, aligned to the bottom-start corner of the root box; text size 10 sp,
            // with 4 sp passed as the second text-unit argument.
            TextComposables.Text__4IGK_g("L O A D I N G", androidx.compose.foundation.layout.a.n(a2.align(instance, CompositeAlignmentSpec.bottomStart), edgePadding, 0.0f, 0.0f, edgePadding, 6), color1Value, TextUnits.sp(10), null, TextStyleHolder.defaultStyle, null, TextUnits.sp(4), null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 12782982, 0, 130896);
            final long color2Value = ColorValue.withAlpha(0.45f, ColorFunctions.colorLong(4286232806L));
            // Version label, aligned to the bottom-end corner; same 10 sp size as the loading
            // label, but 2 sp as the second text-unit argument and a lower alpha.
            TextComposables.Text__4IGK_g("v1.0.0", androidx.compose.foundation.layout.a.n(a2.align(instance, CompositeAlignmentSpec.bottomEnd), 0.0f, 0.0f, edgePadding, edgePadding, 3), color2Value, TextUnits.sp(10), null, TextStyleHolder.defaultStyle, null, TextUnits.sp(2), null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 12782982, 0, 130896);
            // Track modifier: the values 1.0 and 3 are passed to the layout helpers, and the
            // result is aligned to the bottom center of the root box.
            final UiModifier align = a2.align(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(instance, 1.0f), 3), CompositeAlignmentSpec.bottomCenter);
            // Track tint is white at 6 percent alpha on a rectangle shape, so the track is only
            // faintly visible behind the moving segment.
            final UiModifier b = androidx.compose.foundation.a.b(align, ColorValue.withAlpha(0.06f, ColorValue.white), SizeModifiers.rect);
            // Top-start policy for the track, so its single child begins at the track's start
            // edge.
            final LayoutPolicy boxMeasurePolicy3 = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.topStart, false);
            final int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize3 = ModifierLayoutHelper.materialize(startRestartGroup, b);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl3 = ApiFactory.createNodeComposer(startRestartGroup, boxMeasurePolicy3, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
            if (constructor_impl3.getInserting() || !Intrinsics.areEqual(constructor_impl3.rememberedValue(), currentCompositeKeyHash3)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash3, constructor_impl3, currentCompositeKeyHash3, setKey);
            }
            Updater.set_impl_2(constructor_impl3, materialize3, setModifier);
            // The moving segment starts from the values 0.3 and 1.0 passed to the layout helpers;
            // the slide layer block is applied after them.
            final UiModifier b2 = androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.e(instance, 0.3f), 1.0f);
            startRestartGroup.startReplaceGroup(973517101);
            // As with the pulse block, the slide block is keyed on the State instance, so
            // animation frames reuse it instead of rebuilding it.
            final boolean changed2 = startRestartGroup.changed(animateFloat2);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new LazyRowKeyLambda(animateFloat2, 5);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final Function1 layerBlock2 = (Function1)rememberedValue2;
            startRestartGroup.endReplaceGroup();
            final UiModifier a3 = LayerModifiers.graphicsLayer(b2, layerBlock2);
            // The gradient stops run transparent, packed color, packed color, transparent, so the
            // segment fades out at both of its ends.
            final long transparent = ColorValue.transparent;
            final ColorValue color1Value4 = new ColorValue(transparent);
            final long color2Value2 = ColorFunctions.colorLong(4278244607L);
            final ColorValue color2Value3 = new ColorValue(color2Value2);
            final long color3Value2 = ColorFunctions.colorLong(4284266751L);
            // Emits the segment as a childless box; the gradient and the layer block carry all of
            // its appearance.
            BoxComposables.Box(androidx.compose.foundation.a.a(a3, BrushFactory.horizontalGradient(ColorListFactory.listOf(new ColorValue[] { color1Value4, color2Value3, new ColorValue(color3Value2), new ColorValue(transparent) })), null, 6), startRestartGroup, 0);
            // Closes the track node and then the root node; together with the earlier close of the
            // inner box, this balances all three nodes opened in this function.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the runtime keeps one for this group; the
        // registered object receives the original n and is what the runtime uses to rerun this
        // function on its own.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeLambda(n, 24));
        }
    }

    // Restart entry points used by the recomposition scopes.
    public static void renderBottomBar(final Composer composer, final int n) {
        // ORing in 1 sets the force bit, so the private function runs its body even when the
        // composer could skip; updateChangedFlags adjusts the remaining bits for a restart.
        SplashBottomBar(composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
    }

    public static void renderCinematicReveal(final Composer composer, final int n) {
        // Same restart pattern as renderBottomBar, forcing a rerun of the cinematic layout.
        SplashCinematicReveal(composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
    }

    public static void renderSmoothProgress(final Composer composer, final int n) {
        // Same restart pattern, forcing a rerun of the smooth-progress layout.
        SplashSmoothProgress(composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
    }

    /**
     * Cinematic layout: a root box with a linear gradient holds a centered column of a glowing
     * icon stack, the wordmark and a loading label. The single glow value is read directly during
     * composition to derive an alpha and a layer parameter, so this function recomposes on every
     * animation frame, unlike the bottom-bar layout, which hands State objects to its layer
     * blocks.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void SplashCinematicReveal(Composer composer, final int n) {
        final Composer startRestartGroup = composer.startRestartGroup(-468844419);
        if (n != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-468844419, n, -1, "com.prisator.x.client.ui.splash.SplashCinematicReveal (SplashScreen.kt:90)");
            }
            // Glow value: 0 to 1 over a 1500 ms ease-out tween, repeated forever; the transition
            // is remembered inline and never stored in a local.
            final State<Float> animateFloat = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("cinemaReveal", startRestartGroup, 6, 0), 0.0f, 1.0f, SizeModifiers.infiniteRepeatable(SizeModifiers.tween(1500, 0, EasingCurves.easeOut, 2), 2, 0L, 4), "cinemaGlow", startRestartGroup, 29112, 0);
            // Icon alpha: maps glow 0..1 onto 1.0..1.04. Example: glow 0.5 gives 0.5 times 0.04
            // plus 1.0, which is 1.02.
            final float n2 = ((Number)animateFloat.getValue()).floatValue() * 0.04f + 1.0f;
            // Glow-disc parameter: maps glow 0..1 onto 0.2..0.7. Example: glow 0.5 gives 0.25 plus
            // 0.2, which is 0.45; this float keys the disc's layer block.
            final float n3 = ((Number)animateFloat.getValue()).floatValue() * 0.5f + 0.2f;
            final ModifierCompanion instance = ModifierCompanion.INSTANCE;
            final FillElement c = androidx.compose.foundation.layout.d.c;
            final long colorValue = ColorFunctions.colorLong(4278850600L);
            final ColorValue color1 = new ColorValue(colorValue);
            final long colorValue2 = ColorFunctions.colorLong(4278190080L);
            // Background: linear gradient of two packed color constants, with 1400f passed as the
            // end coordinate and mask 10 leaving the other arguments defaulted.
            final UiModifier a = androidx.compose.foundation.a.a(c, BrushFactory.linearGradient(ColorListFactory.listOf(new ColorValue[]{color1, new ColorValue(colorValue2)}), 0L, 1400.0f, 10), null, 6);
            // Center policy for the root, so the column is placed in the middle of the screen.
            final LayoutPolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.center, false);
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize = ModifierLayoutHelper.materialize(startRestartGroup, a);
            ComposeNodeHolder.instance.getClass();
            final NodeFactory nodeConstructor = ComposeNodeFactories.nodeConstructor;
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl = Updater.constructor_impl(startRestartGroup);
            final ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(constructor_impl, boxMeasurePolicy, setMeasurePolicy);
            final ViewFactoryFunction setLocals = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, setLocals);
            final ViewFactoryFunction setKey = ComposeNodeFactories.setKey;
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, setKey);
            }
            final ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(constructor_impl, materialize, setModifier);
            final HorizontalAlignment centerHorizontally = CompositeAlignmentSpec.centerHorizontally;
            final ArrangementHolder arrangement = Arrangements.start;
            // Column with 18 of spacing between children, centered horizontally; it stacks the
            // icon box, the wordmark and the label in that order.
            final LayoutPolicy measurePolicy = LayoutUtils.createColumnMeasurePolicy(18, centerHorizontally, startRestartGroup, 54);
            final int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize2 = ModifierLayoutHelper.materialize(startRestartGroup, instance);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl2 = ApiFactory.createNodeComposer(startRestartGroup, measurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash2, constructor_impl2, currentCompositeKeyHash2, setKey);
            }
            Updater.set_impl_2(constructor_impl2, materialize2, setModifier);
            // Inner centered box stacking the glow disc and the icon; the icon is emitted second,
            // so it is drawn over the disc.
            final LayoutPolicy boxMeasurePolicy2 = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.center, false);
            final int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize3 = ModifierLayoutHelper.materialize(startRestartGroup, instance);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl3 = ApiFactory.createNodeComposer(startRestartGroup, boxMeasurePolicy2, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
            if (constructor_impl3.getInserting() || !Intrinsics.areEqual(constructor_impl3.rememberedValue(), currentCompositeKeyHash3)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash3, constructor_impl3, currentCompositeKeyHash3, setKey);
            }
            Updater.set_impl_2(constructor_impl3, materialize3, setModifier);
            // Base modifier for the glow disc, with 220 passed as its size argument; the icon
            // inside the same box is 140, so the disc extends around it.
            final UiModifier glowSize = androidx.compose.foundation.layout.d.l(instance, 220);
            startRestartGroup.startReplaceGroup(-1872958725);
            // Unlike the State-keyed blocks elsewhere in this file, this block is keyed on the
            // float value, so it is rebuilt whenever the glow value changes, which is most frames.
            final boolean changed = startRestartGroup.changed(n3);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new RevealLambda(n3, 3);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final Function1 layerBlock = (Function1)rememberedValue;
            startRestartGroup.endReplaceGroup();
            final UiModifier a2 = LayerModifiers.graphicsLayer(glowSize, layerBlock);
            final long color1Value = ColorFunctions.colorLong(4284266751L);
            final ColorValue color1Value2 = new ColorValue(color1Value);
            final long color2Value = ColorValue.transparent;
            // Glow disc: a two-stop linear gradient from a packed color to transparent (mask 14
            // leaves start and end defaulted), drawn with the shape constant from CornerRadii.
            BoxComposables.Box(androidx.compose.foundation.a.a(a2, BrushFactory.linearGradient(ColorListFactory.listOf(new ColorValue[] { color1Value2, new ColorValue(color2Value) }), 0L, 0.0f, 14), CornerRadii.shape, 4), startRestartGroup, 0);
            // Icon at size 140 with the derived alpha applied directly, so its alpha follows the
            // glow through recomposition rather than through a layer block.
            XIcon__orJrPs(140.0f, AlphaModifierFactory.alpha(instance, n2), startRestartGroup, 6, 0);
            // Closes the inner icon box; the wordmark and the label that follow are added to the
            // column.
            startRestartGroup.endNode();
            // Wordmark at size 280; mask 2 makes it use its default modifier, so the null passed
            // here is never read.
            Wordmark__orJrPs(280.0f, null, startRestartGroup, 6, 2);
            final long color2Value2 = ColorValue.withAlpha(0.45f, ColorValue.white);
            // Loading label in white at 45 percent alpha, 11 sp, with 8 sp passed as the second
            // text-unit argument.
            TextComposables.Text__4IGK_g("L O A D I N G", null, color2Value2, TextUnits.sp(11), null, TextStyleHolder.defaultStyle, null, TextUnits.sp(8), null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 12782982, 0, 130898);
            // Called while the column and the root box opened above are still open; its boolean
            // result decides whether the trace event is ended here.
            if (ApiFactory.closeNodesAndCheckTrace(startRestartGroup)) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the restart scope with the original flags, as for the other private
            // layouts.
            endRestartGroup.updateScope(new RecomposeLambda(n, 21));
        }
    }

    public static void renderCurtainReveal(final Composer composer, final int n) {
        // Restart entry for the curtain layout; the forced bit makes the body run regardless of
        // skipping.
        SplashCurtainReveal(composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
    }

    public static void renderPremiumMinimal(final Composer composer, final int n) {
        // Restart entry for the premium-minimal layout, following the same force-bit pattern.
        SplashPremiumMinimal(composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
    }

    /**
     * Draws the layout for the given style inside an outer box that carries the caller's modifier.
     * Unlike SplashScreen, it takes the style as a parameter instead of reading it from
     * preferences, and launches no completion coroutine. Bit 1 of n2 selects the default modifier,
     * and bit 0 of n2 makes style count as static.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void SplashPreview(SplashStyle style, UiModifier modifier, Composer composer, final int n, final int n2) {
        // A null style throws here, before any group is opened, so the composer state is never
        // left partly built by this function.
        Intrinsics.checkNotNullParameter(style, "style");
        final Composer startRestartGroup = composer.startRestartGroup(-536158014);
        int changed;
        // Style flag bits: with bit 0 of n2 set they are forced to 6, so no comparison is made; if
        // the caller left them at 0, changed() sets 4 for a new value or 2 for an equal one;
        // otherwise the caller's bits are kept. Example: n = 0 and a different style gives 4.
        if ((n2 & 0x1) != 0x0) {
            changed = (n | 0x6);
        }
        else if ((n & 0x6) == 0x0) {
            changed = (n | (startRestartGroup.changed(style) ? 4 : 2));
        }
        else {
            changed = n;
        }
        // Modifier flag bits work the same way at 0x30: set to 0x30 when the default is requested,
        // otherwise 32 when it changed and 16 when equal. Example: continuing with style 4, an
        // equal modifier gives 4 | 16 = 0x14.
        if ((n2 & 0x2) != 0x0) {
            changed |= 0x30;
        }
        else if ((n & 0x30) == 0x0) {
            changed |= (startRestartGroup.changed(modifier) ? 32 : 16);
        }
        // Skips only when the force bit is clear and neither parameter is marked different.
        // Example: 2 | 16 = 0x12 matches and may skip, while 0x14 masked with 0x13 is 0x10 and
        // reruns the body.
        if ((changed & 0x13) == 0x12 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            // The default is resolved only when the body runs, so the skipped path keeps the
            // caller's value, possibly null, for the scope capture below.
            if ((n2 & 0x2) != 0x0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-536158014, changed, -1, "com.prisator.x.client.ui.splash.SplashPreview (SplashScreen.kt:51)");
            }
            // Top-start outer box; the chosen layout is its only child, and the caller's modifier
            // decides its size and position.
            final LayoutPolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.topStart, false);
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize = ModifierLayoutHelper.materialize(startRestartGroup, modifier);
            ComposeNodeHolder.instance.getClass();
            final NodeFactory nodeConstructor = ComposeNodeFactories.nodeConstructor;
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl_2(constructor_impl, boxMeasurePolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, ComposeNodeFactories.setLocals);
            final ViewFactoryFunction setKey = ComposeNodeFactories.setKey;
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, setKey);
            }
            Updater.set_impl_2(constructor_impl, materialize, ComposeNodeFactories.setModifier);
            // Each case has its own replace-group key, so switching styles replaces the whole
            // subtree and discards the remembered animations of the previous layout instead of
            // trying to reuse its nodes; children get flags 0 and so follow the composer's own
            // skipping.
            switch (style) {
                case CINEMATIC_REVEAL: {
                    startRestartGroup.startReplaceGroup(-2095071144);
                    SplashCinematicReveal(startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                }
                case PREMIUM_MINIMAL: {
                    startRestartGroup.startReplaceGroup(-2095068969);
                    SplashPremiumMinimal(startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                }
                case CURTAIN_REVEAL: {
                    startRestartGroup.startReplaceGroup(-2095066826);
                    SplashCurtainReveal(startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                }
                case BOTTOM_BAR: {
                    startRestartGroup.startReplaceGroup(-2095064718);
                    SplashBottomBar(startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                }
                case SIDE_BY_SIDE: {
                    startRestartGroup.startReplaceGroup(-2095062733);
                    SplashSideBySide(startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                }
                case SMOOTH_PROGRESS: {
                    startRestartGroup.startReplaceGroup(-2095060713);
                    SplashSmoothProgress(startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                }
                // Reached only for style values outside the six cases; an empty group is opened
                // and closed before throwing, so the group structure stays balanced.
                default: {
                    startRestartGroup.startReplaceGroup(-2095072638);
                    startRestartGroup.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Closes the outer box after whichever layout was emitted.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captures the modifier after defaulting, so a restart passes the resolved modifier along
        // with the original n and n2.
        final UiModifier scopeModifier = modifier;
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdaterFactory(style, scopeModifier, n, n2, 5));
        }
    }

    /**
     * Top-level entry: reads the current style from AppPrefs, starts a coroutine built from onDone
     * when this composable first enters composition, and draws the matching layout full-size with
     * no wrapping node. It recomposes whenever the style source emits a new value, so a style
     * change in preferences swaps the layout while the screen is showing.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void SplashScreen(final Function0 onDone, Composer composer, final int n) {
        // A null callback throws before the restart group opens.
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        final Composer startRestartGroup = composer.startRestartGroup(-1842785537);
        int changed;
        // onDone is compared by instance identity through changedInstance: 4 when a different
        // object arrives, 2 when the same object is passed again.
        if ((n & 0x6) == 0x0) {
            changed = (n | (startRestartGroup.changedInstance(onDone) ? 4 : 2));
        }
        else {
            changed = n;
        }
        // Skips only when the force bit is clear and onDone is not marked different. Example:
        // changed = 2 with a skipping composer ends the group immediately.
        if ((changed & 0x3) == 0x2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1842785537, changed, -1, "com.prisator.x.client.ui.splash.SplashScreen (SplashScreen.kt:37)");
            }
            // Subscribes to the style flow held by the AppPrefs singleton; each new emission
            // updates the State and makes this function recompose, which reruns the switch below.
            final State collectAsState = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getSplashStyleFlow(), null, startRestartGroup, 0, 1);
            final Unit instance = Unit.INSTANCE;
            startRestartGroup.startReplaceGroup(1100629259);
            // True only when the onDone bits are exactly 4, meaning the caller reported a new
            // instance. Example: 4 gives true; 2 or the static value 6 give false.
            final boolean onDoneChanged = (changed & 0xE) == 0x4;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // A new coroutine block is remembered when onDone changes, but LaunchedEffect keyed on
            // Unit restarts only when its key changes, so only the block present at first
            // composition is launched.
            if (onDoneChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DoneCoroutine(onDone, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final Function2 effect = (Function2)rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Launched once when this composable enters composition and cancelled when it leaves;
            // recomposition does not relaunch it.
            EffectsKt.LaunchedEffect(instance, effect, startRestartGroup, 6);
            // The current style is read on each recomposition, so the branch below follows the
            // latest emitted value.
            final SplashStyle value = (SplashStyle)collectAsState.getValue();
            // Each case has its own replace-group key, as in SplashPreview, so a style change
            // replaces the old layout's group and its remembered state; layouts receive flags 0.
            switch (value) {
                case CINEMATIC_REVEAL: {
                    startRestartGroup.startReplaceGroup(1100631977);
                    SplashCinematicReveal(startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                }
                case PREMIUM_MINIMAL: {
                    startRestartGroup.startReplaceGroup(1100634024);
                    SplashPremiumMinimal(startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                }
                case CURTAIN_REVEAL: {
                    startRestartGroup.startReplaceGroup(1100636039);
                    SplashCurtainReveal(startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                }
                case BOTTOM_BAR: {
                    startRestartGroup.startReplaceGroup(1100638019);
                    SplashBottomBar(startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                }
                case SIDE_BY_SIDE: {
                    startRestartGroup.startReplaceGroup(1100639876);
                    SplashSideBySide(startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                }
                case SMOOTH_PROGRESS: {
                    startRestartGroup.startReplaceGroup(1100641768);
                    SplashSmoothProgress(startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                    break;
                }
                // Only values outside the six known styles reach here; the empty group keeps the
                // group structure balanced before the exception leaves the composition.
                default: {
                    startRestartGroup.startReplaceGroup(1100630583);
                    startRestartGroup.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart scope holding the original flags and the callback, so the
            // runtime can rerun this function with the same onDone.
            endRestartGroup.updateScope(new TrailerScopeUpdate(n, 10, onDone));
        }
    }

    public static void renderWordmark(final float n, final UiModifier modifier, final Composer composer, final int n2, final int n3) {
        // Restart entry for Wordmark: forces the body and passes n3 through unchanged, so default
        // arguments are resolved again on restart exactly as on the original call.
        Wordmark__orJrPs(n, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(n2 | 0x1), n3);
    }

    public static void renderXIcon(final float n, final UiModifier modifier, final Composer composer, final int n2, final int n3) {
        // Restart entry for XIcon, with the same pass-through of the default mask.
        XIcon__orJrPs(n, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(n2 | 0x1), n3);
    }

    /**
     * Curtain layout: a solid-color root box holds a centered column with the wordmark and an
     * animated progress track, and two gradient panels aligned to the left and right halves are
     * drawn over them. One remembered holder is shared by a one-time coroutine and by the layer
     * blocks of the track and both panels; the track fill instead reads its progress during
     * composition.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void SplashCurtainReveal(Composer composer, final int n) {
        final Composer startRestartGroup = composer.startRestartGroup(475324242);
        if (n != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(475324242, n, -1, "com.prisator.x.client.ui.splash.SplashCurtainReveal (SplashScreen.kt:223)");
            }
            // The holder from Bounds.create() is remembered with no key, so it is created once and
            // kept for the lifetime of this group; every block below refers to this same instance.
            startRestartGroup.startReplaceGroup(-379712940);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = Bounds.create();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final AnimationStateHolder create = (AnimationStateHolder)rememberedValue;
            startRestartGroup.endReplaceGroup();
            final Unit instance = Unit.INSTANCE;
            startRestartGroup.startReplaceGroup(-379711155);
            // Keyed on the holder instance; since the holder is remembered once, the coroutine
            // block is built only on first composition.
            final boolean changedInstance = startRestartGroup.changedInstance(create);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new PulseDelayCoroutine(create, null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final Function2 effect = (Function2)rememberedValue2;
            startRestartGroup.endReplaceGroup();
            // Launched once with the holder when this layout enters composition and cancelled when
            // it leaves; recomposition does not relaunch it.
            EffectsKt.LaunchedEffect(instance, effect, startRestartGroup, 6);
            // Track progress: 0 to 1 over an 1800 ms ease-in-out tween, repeated forever; its
            // value is read later during composition, so this function recomposes each frame.
            final State<Float> animateFloat = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("curtainBar", startRestartGroup, 6, 0), 0.0f, 1.0f, SizeModifiers.infiniteRepeatable(SizeModifiers.tween(1800, 0, EasingCurves.easeInOut, 2), 1, 0L, 4), "curtainBarProg", startRestartGroup, 29112, 0);
            final ModifierCompanion instance2 = ModifierCompanion.INSTANCE;
            final FillElement c = androidx.compose.foundation.layout.d.c;
            final long colorValue = ColorFunctions.colorLong(4278388237L);
            // Root background is a single packed color on a rectangle shape rather than a
            // gradient.
            final UiModifier b = androidx.compose.foundation.a.b(c, colorValue, SizeModifiers.rect);
            // Center policy for the root, so the column is placed in the middle; the two panels
            // override this with their own alignment.
            final LayoutPolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.center, false);
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize = ModifierLayoutHelper.materialize(startRestartGroup, b);
            ComposeNodeHolder.instance.getClass();
            final NodeFactory nodeConstructor = ComposeNodeFactories.nodeConstructor;
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl = Updater.constructor_impl(startRestartGroup);
            final ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(constructor_impl, boxMeasurePolicy, setMeasurePolicy);
            final ViewFactoryFunction setLocals = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, setLocals);
            final ViewFactoryFunction setKey = ComposeNodeFactories.setKey;
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, setKey);
            }
            final ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(constructor_impl, materialize, setModifier);
            // Box scope used later to align the two panels to the start and end of the root.
            final androidx.compose.foundation.layout.b a = androidx.compose.foundation.layout.b.a;
            final HorizontalAlignment centerHorizontally = CompositeAlignmentSpec.centerHorizontally;
            final ArrangementHolder arrangement = Arrangements.start;
            // Column with 20 of spacing, centered horizontally, holding the wordmark above the
            // track.
            final LayoutPolicy measurePolicy = LayoutUtils.createColumnMeasurePolicy(20, centerHorizontally, startRestartGroup, 54);
            final int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize2 = ModifierLayoutHelper.materialize(startRestartGroup, instance2);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl2 = ApiFactory.createNodeComposer(startRestartGroup, measurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash2, constructor_impl2, currentCompositeKeyHash2, setKey);
            }
            Updater.set_impl_2(constructor_impl2, materialize2, setModifier);
            // Wordmark at size 420 with its default modifier, since mask 2 is set.
            Wordmark__orJrPs(420.0f, null, startRestartGroup, 6, 2);
            // Track shape: 220 and 2 are passed to the layout helpers, then the track is clipped
            // to corners of radius 1.
            final UiModifier clip = PaddingModifierKt.clip(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.o(instance2, 220), 2), CornerRadii.roundedCorners(1));
            // Track tint is white at 10 percent alpha, so the unfilled part stays faint under the
            // fill.
            final UiModifier a2 = androidx.compose.foundation.a.b(clip, ColorValue.withAlpha(0.1f, ColorValue.white), SizeModifiers.rect);
            startRestartGroup.startReplaceGroup(1534059542);
            // First layer block bound to the shared holder (selector 0); because it is keyed on
            // the holder instance, it is built once and reused.
            final boolean changedInstance2 = startRestartGroup.changedInstance(create);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new GraphicsLayerBinding(create, 0);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            final Function1 layerBlock = (Function1)rememberedValue3;
            startRestartGroup.endReplaceGroup();
            final UiModifier a3 = LayerModifiers.graphicsLayer(a2, layerBlock);
            // Top-start policy, so the fill grows from the track's start edge.
            final LayoutPolicy boxMeasurePolicy2 = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.topStart, false);
            final int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize3 = ModifierLayoutHelper.materialize(startRestartGroup, a3);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl3 = ApiFactory.createNodeComposer(startRestartGroup, boxMeasurePolicy2, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
            if (constructor_impl3.getInserting() || !Intrinsics.areEqual(constructor_impl3.rememberedValue(), currentCompositeKeyHash3)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash3, constructor_impl3, currentCompositeKeyHash3, setKey);
            }
            Updater.set_impl_2(constructor_impl3, materialize3, setModifier);
            // Fill fraction is the current progress value, read during composition. Example:
            // progress 0.5 passes 0.5 as the fraction and 1.0 as the second value.
            final UiModifier b2 = androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.e(instance2, ((Number)animateFloat.getValue()).floatValue()), 1.0f);
            final long color1Value = ColorFunctions.colorLong(4278244607L);
            final ColorValue color1Value2 = new ColorValue(color1Value);
            final long color2Value = ColorFunctions.colorLong(4284266751L);
            // Fill gradient runs between two packed colors, with the same corner radius 1 as the
            // track, so the fill matches the track's rounded ends.
            BoxComposables.Box(androidx.compose.foundation.a.a(b2, BrushFactory.horizontalGradient(ColorListFactory.listOf(new ColorValue[] { color1Value2, new ColorValue(color2Value) })), CornerRadii.roundedCorners(1), 4), startRestartGroup, 0);
            // Closes the track and then the column; the panels that follow are children of the
            // root box.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            // Left panel: 1.0 and 0.5 are passed to the layout helpers and the result is aligned
            // center-start; it comes after the column in the root box, so it is drawn over it.
            final UiModifier align = a.align(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.b(instance2, 1.0f), 0.5f), CompositeAlignmentSpec.centerStart);
            startRestartGroup.startReplaceGroup(-646284825);
            // Second layer block on the same holder (selector 1), likewise built once.
            final boolean changedInstance3 = startRestartGroup.changedInstance(create);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new GraphicsLayerBinding(create, 1);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            final Function1 layerBlock2 = (Function1)rememberedValue4;
            startRestartGroup.endReplaceGroup();
            final UiModifier a4 = LayerModifiers.graphicsLayer(align, layerBlock2);
            final long color1Value3 = ColorFunctions.colorLong(4278848020L);
            final ColorValue color1Value4 = new ColorValue(color1Value3);
            final long color2Value2 = ColorFunctions.colorLong(4278519824L);
            // Left panel fill: diagonal gradient between two packed colors; the right panel uses
            // the same two constants.
            BoxComposables.Box(androidx.compose.foundation.a.a(a4, BrushFactory.diagonalGradient(ColorListFactory.listOf(new ColorValue[] { color1Value4, new ColorValue(color2Value2) })), null, 6), startRestartGroup, 0);
            // Right panel mirrors the left one but is aligned center-end and uses layer block
            // selector 2.
            final UiModifier align2 = a.align(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.b(instance2, 1.0f), 0.5f), CompositeAlignmentSpec.centerEnd);
            startRestartGroup.startReplaceGroup(-646271834);
            final boolean changedInstance4 = startRestartGroup.changedInstance(create);
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (changedInstance4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new GraphicsLayerBinding(create, 2);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            final Function1 layerBlock3 = (Function1)rememberedValue5;
            startRestartGroup.endReplaceGroup();
            final UiModifier a5 = LayerModifiers.graphicsLayer(align2, layerBlock3);
            final long color1Value5 = ColorFunctions.colorLong(4278848020L);
            final ColorValue color1Value6 = new ColorValue(color1Value5);
            final long color2Value3 = ColorFunctions.colorLong(4278519824L);
            BoxComposables.Box(androidx.compose.foundation.a.a(a5, BrushFactory.diagonalGradient(ColorListFactory.listOf(new ColorValue[] { color1Value6, new ColorValue(color2Value3) })), null, 6), startRestartGroup, 0);
            // Closes the root box, balancing the three nodes opened in this function (root,
            // column, track) with the two closed earlier.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the restart scope with the original flags.
            endRestartGroup.updateScope(new RecomposeLambda(n, 22));
        }
    }

    /**
     * Premium-minimal layout: on a two-stop vertical gradient, a centered column shows a pulsing
     * rounded icon plate, a title text and a narrow track whose fill widens and narrows. Pulse and
     * bar come from one shared transition; both are read during composition, and the bar State
     * also feeds a layer block.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void SplashPremiumMinimal(Composer composer, final int n) {
        final Composer startRestartGroup = composer.startRestartGroup(-239791769);
        if (n != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-239791769, n, -1, "com.prisator.x.client.ui.splash.SplashPremiumMinimal (SplashScreen.kt:148)");
            }
            final InfiniteTransition rememberInfiniteTransition = InfiniteTransitions.rememberInfiniteTransition("premMinimal", startRestartGroup, 6, 0);
            final CubicEasing easeOut = EasingCurves.easeOut;
            // Pulse value: 1.0 to 1.04 over a 2500 ms ease-out tween, applied as the icon plate's
            // alpha.
            final State<Float> animateFloat = InfiniteTransitions.animateFloat(rememberInfiniteTransition, 1.0f, 1.04f, SizeModifiers.infiniteRepeatable(SizeModifiers.tween(2500, 0, easeOut, 2), 2, 0L, 4), "premPulse", startRestartGroup, 29112, 0);
            // Bar progress: 0 to 1 over an 1800 ms ease-out tween, shaped into a fill fraction
            // further down.
            final State<Float> animateFloat2 = InfiniteTransitions.animateFloat(rememberInfiniteTransition, 0.0f, 1.0f, SizeModifiers.infiniteRepeatable(SizeModifiers.tween(1800, 0, easeOut, 2), 1, 0L, 4), "premBar", startRestartGroup, 29112, 0);
            final ModifierCompanion instance = ModifierCompanion.INSTANCE;
            final FillElement c = androidx.compose.foundation.layout.d.c;
            final long colorValue = ColorFunctions.colorLong(4294507260L);
            final ColorValue color1 = new ColorValue(colorValue);
            final long colorValue2 = ColorFunctions.colorLong(4293060848L);
            // Background: vertical gradient between two packed color constants, on the shared fill
            // element.
            final UiModifier a = androidx.compose.foundation.a.a(c, BrushFactory.verticalGradient(ColorListFactory.listOf(new ColorValue[]{color1, new ColorValue(colorValue2)})), null, 6);
            final LayoutPolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.center, false);
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize = ModifierLayoutHelper.materialize(startRestartGroup, a);
            ComposeNodeHolder.instance.getClass();
            final NodeFactory nodeConstructor = ComposeNodeFactories.nodeConstructor;
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl = Updater.constructor_impl(startRestartGroup);
            final ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(constructor_impl, boxMeasurePolicy, setMeasurePolicy);
            final ViewFactoryFunction setLocals = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, setLocals);
            final ViewFactoryFunction setKey = ComposeNodeFactories.setKey;
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, setKey);
            }
            final ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(constructor_impl, materialize, setModifier);
            final HorizontalAlignment centerHorizontally = CompositeAlignmentSpec.centerHorizontally;
            final ArrangementHolder arrangement = Arrangements.start;
            // Column with 14 of spacing, centered horizontally: icon plate, title, track.
            final LayoutPolicy measurePolicy = LayoutUtils.createColumnMeasurePolicy(14, centerHorizontally, startRestartGroup, 54);
            final int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize2 = ModifierLayoutHelper.materialize(startRestartGroup, instance);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl2 = ApiFactory.createNodeComposer(startRestartGroup, measurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash2, constructor_impl2, currentCompositeKeyHash2, setKey);
            }
            Updater.set_impl_2(constructor_impl2, materialize2, setModifier);
            // Icon plate: 110 is passed as its size, the pulse is applied as alpha, and it is
            // clipped to corners of radius 22.
            final UiModifier clip = PaddingModifierKt.clip(AlphaModifierFactory.alpha(androidx.compose.foundation.layout.d.l(instance, 110), ((Number)animateFloat.getValue()).floatValue()), CornerRadii.roundedCorners(22));
            final long colorValue3 = ColorFunctions.colorLong(4279179050L);
            final ColorValue color1Value = new ColorValue(colorValue3);
            final long colorValue4 = ColorFunctions.colorLong(4280171103L);
            // Plate fill is a diagonal gradient between two packed color constants, drawn inside
            // the clip.
            final UiModifier a2 = androidx.compose.foundation.a.a(clip, BrushFactory.diagonalGradient(ColorListFactory.listOf(new ColorValue[]{color1Value, new ColorValue(colorValue4)})), null, 6);
            // Center policy, so the icon sits in the middle of the plate.
            final LayoutPolicy boxMeasurePolicy2 = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.center, false);
            final int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize3 = ModifierLayoutHelper.materialize(startRestartGroup, a2);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl3 = ApiFactory.createNodeComposer(startRestartGroup, boxMeasurePolicy2, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
            if (constructor_impl3.getInserting() || !Intrinsics.areEqual(constructor_impl3.rememberedValue(), currentCompositeKeyHash3)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash3, constructor_impl3, currentCompositeKeyHash3, setKey);
            }
            Updater.set_impl_2(constructor_impl3, materialize3, setModifier);
            // Icon at size 80 with its default modifier, since mask 2 is set.
            XIcon__orJrPs(80.0f, null, startRestartGroup, 6, 2);
            // Closes the icon plate; the title and the track are added to the column.
            startRestartGroup.endNode();
            // Title text at 26 sp, with 6 sp as the second text-unit argument; its color constant
            // is the same one used for the track fill below.
            TextComposables.Text__4IGK_g("NOVA TV", null, ColorFunctions.colorLong(4279179050L), TextUnits.sp(26), null, TextStyleHolder.defaultStyle, null, TextUnits.sp(6), null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 12782982, 0, 130898);
            // Track shape: 120 and 2 are passed to the layout helpers, then it is clipped to
            // radius 1 and given a single packed color.
            final UiModifier g = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.o(instance, 120), 2);
            final UiModifier b = androidx.compose.foundation.a.b(PaddingModifierKt.clip(g, CornerRadii.roundedCorners(1)), ColorFunctions.colorLong(4291548641L), SizeModifiers.rect);
            final LayoutPolicy boxMeasurePolicy3 = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.topStart, false);
            final int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize4 = ModifierLayoutHelper.materialize(startRestartGroup, b);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl4 = ApiFactory.createNodeComposer(startRestartGroup, boxMeasurePolicy3, setMeasurePolicy, currentCompositionLocalMap4, setLocals);
            if (constructor_impl4.getInserting() || !Intrinsics.areEqual(constructor_impl4.rememberedValue(), currentCompositeKeyHash4)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash4, constructor_impl4, currentCompositeKeyHash4, setKey);
            }
            Updater.set_impl_2(constructor_impl4, materialize4, setModifier);
            // Reads the bar value once for the comparison; the branches read it again within the
            // same composition.
            final float n2 = ((Number)animateFloat2.getValue()).floatValue();
            // Triangle wave of the progress, scaled into a 0.16..0.4 width fraction.
            float n3;
            if (n2 < 0.5f) {
                n3 = ((Number)animateFloat2.getValue()).floatValue();
            }
            else {
                n3 = 1.0f - ((Number)animateFloat2.getValue()).floatValue();
            }
            // Example: progress 0.25 or 0.75 both give 0.25, so the fraction is (0.25 times 1.2
            // plus 0.4) times 0.4, which is 0.28; the fill grows and shrinks back in each cycle.
            final UiModifier b2 = androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.e(instance, (n3 * 2.0f * 0.6f + 0.4f) * 0.4f), 1.0f);
            startRestartGroup.startReplaceGroup(258894006);
            // Keyed on the State instance, so the block is reused across frames while the same
            // State is passed.
            final boolean changed = startRestartGroup.changed(animateFloat2);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LazyRowKeyLambda(animateFloat2, 6);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final Function1 layerBlock = (Function1)rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Fill uses the same packed color as the title and corners of radius 1 to match the
            // track.
            BoxComposables.Box(androidx.compose.foundation.a.b(LayerModifiers.graphicsLayer(b2, layerBlock), ColorFunctions.colorLong(4279179050L), CornerRadii.roundedCorners(1)), startRestartGroup, 0);
            // Closes the track, then the column, then the root, balancing all three nodes opened
            // in this function (the plate was closed earlier).
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the restart scope with the original flags.
            endRestartGroup.updateScope(new RecomposeLambda(n, 25));
        }
    }

    /**
     * Side-by-side layout: a row places a tilting icon next to a column holding the wordmark, a
     * tagline and a progress row with a track and a percentage label. Two values from one
     * transition drive it: a tilt fed into the icon's layer block and a bar progress read during
     * composition for the fill and the text.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void SplashSideBySide(Composer composer, final int n) {
        final Composer startRestartGroup = composer.startRestartGroup(87612898);
        if (n != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(87612898, n, -1, "com.prisator.x.client.ui.splash.SplashSideBySide (SplashScreen.kt:387)");
            }
            final InfiniteTransition rememberInfiniteTransition = InfiniteTransitions.rememberInfiniteTransition("sbs", startRestartGroup, 6, 0);
            final CubicEasing easeOut = EasingCurves.easeOut;
            // Tilt source: 0 to 1 over a 4000 ms ease-out tween, repeated forever.
            final State<Float> animateFloat = InfiniteTransitions.animateFloat(rememberInfiniteTransition, 0.0f, 1.0f, SizeModifiers.infiniteRepeatable(SizeModifiers.tween(4000, 0, easeOut, 2), 2, 0L, 4), "sbsRot", startRestartGroup, 29112, 0);
            // Bar progress: 0 to 1 over a 2000 ms ease-out tween, shared by the fill width and the
            // percentage text.
            final State<Float> animateFloat2 = InfiniteTransitions.animateFloat(rememberInfiniteTransition, 0.0f, 1.0f, SizeModifiers.infiniteRepeatable(SizeModifiers.tween(2000, 0, easeOut, 2), 1, 0L, 4), "sbsBar", startRestartGroup, 29112, 0);
            // Maps the tilt source from 0..1 onto -8..8. Example: 0 gives -8, 0.5 gives 0, 0.75
            // gives 4.
            final float n2 = ((Number)animateFloat.getValue()).floatValue() * 16.0f + -8.0f;
            // Truncates rather than rounds. Example: 0.734 gives 73 and 0.999 gives 99; 100
            // appears only when the value is exactly 1.0.
            final int n3 = (int)(((Number)animateFloat2.getValue()).floatValue() * 100);
            final ModifierCompanion instance = ModifierCompanion.INSTANCE;
            final FillElement c = androidx.compose.foundation.layout.d.c;
            final long colorValue = ColorFunctions.colorLong(4279903296L);
            final ColorValue color1 = new ColorValue(colorValue);
            final long colorValue2 = ColorFunctions.colorLong(4278519824L);
            // Background: linear gradient of two packed colors with 1500f as the end coordinate.
            final UiModifier a = androidx.compose.foundation.a.a(c, BrushFactory.linearGradient(ColorListFactory.listOf(new ColorValue[]{color1, new ColorValue(colorValue2)}), 0L, 1500.0f, 10), null, 6);
            final LayoutPolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.center, false);
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize = ModifierLayoutHelper.materialize(startRestartGroup, a);
            ComposeNodeHolder.instance.getClass();
            final NodeFactory nodeConstructor = ComposeNodeFactories.nodeConstructor;
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl = Updater.constructor_impl(startRestartGroup);
            final ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(constructor_impl, boxMeasurePolicy, setMeasurePolicy);
            final ViewFactoryFunction setLocals = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, setLocals);
            final ViewFactoryFunction setKey = ComposeNodeFactories.setKey;
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, setKey);
            }
            final ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(constructor_impl, materialize, setModifier);
            final VerticalAlignment vertical = CompositeAlignmentSpec.centerVertically;
            final ArrangementHolder arrangement = Arrangements.start;
            // Row with 60 of spacing, vertically centered, holding the icon and the text column.
            final LayoutPolicy measurePolicy = StringUtils.spacedRowMeasurePolicy(60, vertical, startRestartGroup, 54);
            final int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize2 = ModifierLayoutHelper.materialize(startRestartGroup, instance);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl2 = ApiFactory.createNodeComposer(startRestartGroup, measurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash2, constructor_impl2, currentCompositeKeyHash2, setKey);
            }
            Updater.set_impl_2(constructor_impl2, materialize2, setModifier);
            startRestartGroup.startReplaceGroup(618846363);
            // Keyed on both the derived float and the State instance; the float changes nearly
            // every frame, so the block is usually rebuilt on each recomposition.
            final boolean changed = startRestartGroup.changed(n2);
            final boolean changed2 = startRestartGroup.changed(animateFloat);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed | changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SideBySideLambda(n2, animateFloat);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final Function1 layerBlock = (Function1)rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Icon at size 200 with the tilt layer block; flags 6 mark the size as static.
            XIcon__orJrPs(200.0f, LayerModifiers.graphicsLayer(instance, layerBlock), startRestartGroup, 6, 0);
            final HorizontalAlignment start = CompositeAlignmentSpec.start;
            // The same 14 is reused below as the argument of the spacer between the track and the
            // percentage label.
            final float columnSpacing = 14;
            // Start-aligned column, so the wordmark, tagline and progress row line up on the left
            // edge.
            final LayoutPolicy measurePolicy2 = LayoutUtils.createColumnMeasurePolicy(columnSpacing, start, startRestartGroup, 54);
            final int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize3 = ModifierLayoutHelper.materialize(startRestartGroup, instance);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl3 = ApiFactory.createNodeComposer(startRestartGroup, measurePolicy2, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
            if (constructor_impl3.getInserting() || !Intrinsics.areEqual(constructor_impl3.rememberedValue(), currentCompositeKeyHash3)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash3, constructor_impl3, currentCompositeKeyHash3, setKey);
            }
            Updater.set_impl_2(constructor_impl3, materialize3, setModifier);
            // Wordmark at size 340 with its default modifier.
            Wordmark__orJrPs(340.0f, null, startRestartGroup, 6, 2);
            // Tagline color is a packed constant at 70 percent alpha; the percentage label uses
            // the same constant and alpha.
            final long color1Value = ColorValue.withAlpha(0.7f, ColorFunctions.colorLong(4290171632L));
            // Letter-spaced tagline at 13 sp, with 6 sp as the second text-unit argument.
            TextComposables.Text__4IGK_g("P R E M I U M   I P T V", null, color1Value, TextUnits.sp(13), null, TextStyleHolder.defaultStyle, null, TextUnits.sp(6), null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 12782982, 0, 130898);
            // Spacer with 6 passed to its layout helper, adding a gap above the progress row on
            // top of the column spacing.
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(instance, 6), startRestartGroup, 6);
            // Row with start arrangement and vertical centering, holding the track, a spacer and
            // the percentage label.
            final LayoutPolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, vertical, startRestartGroup, 48);
            final int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize4 = ModifierLayoutHelper.materialize(startRestartGroup, instance);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl4 = ApiFactory.createNodeComposer(startRestartGroup, rowMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap4, setLocals);
            if (constructor_impl4.getInserting() || !Intrinsics.areEqual(constructor_impl4.rememberedValue(), currentCompositeKeyHash4)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash4, constructor_impl4, currentCompositeKeyHash4, setKey);
            }
            Updater.set_impl_2(constructor_impl4, materialize4, setModifier);
            // Track: 220 and 2 are passed to the layout helpers, clipped to radius 1, tinted white
            // at 10 percent alpha.
            final UiModifier clip = PaddingModifierKt.clip(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.o(instance, 220), 2), CornerRadii.roundedCorners(1));
            final UiModifier a2 = androidx.compose.foundation.a.b(clip, ColorValue.withAlpha(0.1f, ColorValue.white), SizeModifiers.rect);
            // Top-start policy, so the fill grows from the track's start edge.
            final LayoutPolicy boxMeasurePolicy2 = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.topStart, false);
            final int currentCompositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap5 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize5 = ModifierLayoutHelper.materialize(startRestartGroup, a2);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl5 = ApiFactory.createNodeComposer(startRestartGroup, boxMeasurePolicy2, setMeasurePolicy, currentCompositionLocalMap5, setLocals);
            if (constructor_impl5.getInserting() || !Intrinsics.areEqual(constructor_impl5.rememberedValue(), currentCompositeKeyHash5)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash5, constructor_impl5, currentCompositeKeyHash5, setKey);
            }
            Updater.set_impl_2(constructor_impl5, materialize5, setModifier);
            // Fill fraction is the raw bar progress, read during composition. Example: 0.4 passes
            // 0.4 and 1.0 to the layout helpers.
            final UiModifier b = androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.e(instance, ((Number)animateFloat2.getValue()).floatValue()), 1.0f);
            final long color1Value3 = ColorFunctions.colorLong(4278244607L);
            final ColorValue color1Value4 = new ColorValue(color1Value3);
            final long color2Value = ColorFunctions.colorLong(4290012634L);
            // Fill gradient between two packed colors with the same radius 1 as the track.
            BoxComposables.Box(androidx.compose.foundation.a.a(b, BrushFactory.horizontalGradient(ColorListFactory.listOf(new ColorValue[] { color1Value4, new ColorValue(color2Value) })), CornerRadii.roundedCorners(1), 4), startRestartGroup, 0);
            // Closes the track; the spacer and the label remain in the progress row.
            startRestartGroup.endNode();
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(instance, columnSpacing), startRestartGroup, 6);
            // Pads to two digits and appends a percent sign. Example: 5 gives "05%", 73 gives
            // "73%", 100 gives "100%".
            TextComposables.Text__4IGK_g(StringsKt.padStart(String.valueOf(n3), 2, '0') + "%", null, ColorValue.withAlpha(0.7f, ColorFunctions.colorLong(4290171632L)), TextUnits.sp(12), null, TextStyleHolder.labelStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 200064, 0, 131026);
            // Closes the progress row, the text column, the outer row and the root box in that
            // order, balancing the nodes still open in this function.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the restart scope with the original flags.
            endRestartGroup.updateScope(new RecomposeLambda(n, 26));
        }
    }

    public static void renderSideBySide(final Composer composer, final int n) {
        // Restart entry for the side-by-side layout, forcing its body to run.
        SplashSideBySide(composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
    }

    /**
     * Smooth-progress layout: centered under a wordmark sits a rounded track whose fill follows a
     * piecewise curve over one 4000 ms cycle, followed by a label. The progress is read during
     * composition, so this function recomposes every frame and the fill width is recomputed each
     * time.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void SplashSmoothProgress(Composer composer, final int n) {
        final Composer startRestartGroup = composer.startRestartGroup(1294612568);
        if (n != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1294612568, n, -1, "com.prisator.x.client.ui.splash.SplashSmoothProgress (SplashScreen.kt:483)");
            }
            // Progress: 0 to 1 over a 4000 ms tween with a custom cubic easing, repeated forever.
            final State<Float> animateFloat = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("smoothProgress", startRestartGroup, 6, 0), 0.0f, 1.0f, SizeModifiers.infiniteRepeatable(SizeModifiers.tween(4000, 0, new CubicEasing(0.7f, 0.0f, 0.3f), 2), 1, 0L, 4), "spBar", startRestartGroup, 29112, 0);
            // Fast fill to 60% over the first 40%, then to 100% by 80%, then hold.
            float n2;
            // Example: progress 0.2 gives 0.3; 0.6 gives 0.8; 0.9 gives 1.0. Both pieces give 0.6
            // at 0.4 and the second reaches 1.0 at 0.8, so the fill never jumps; the full bar
            // holds for the last 800 ms of each cycle.
            if (((Number)animateFloat.getValue()).floatValue() < 0.4f) {
                n2 = ((Number)animateFloat.getValue()).floatValue() / 0.4f * 0.6f;
            }
            else if (((Number)animateFloat.getValue()).floatValue() < 0.8f) {
                n2 = (((Number)animateFloat.getValue()).floatValue() - 0.4f) / 0.4f * 0.4f + 0.6f;
            }
            else {
                n2 = 1.0f;
            }
            final ModifierCompanion instance = ModifierCompanion.INSTANCE;
            final FillElement c = androidx.compose.foundation.layout.d.c;
            final long colorValue = ColorFunctions.colorLong(4280163147L);
            final ColorValue color1 = new ColorValue(colorValue);
            final long colorValue2 = ColorFunctions.colorLong(4278190080L);
            // Background: linear gradient of two packed colors, 1500f end coordinate.
            final UiModifier a = androidx.compose.foundation.a.a(c, BrushFactory.linearGradient(ColorListFactory.listOf(new ColorValue[]{color1, new ColorValue(colorValue2)}), 0L, 1500.0f, 10), null, 6);
            final LayoutPolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.center, false);
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize = ModifierLayoutHelper.materialize(startRestartGroup, a);
            ComposeNodeHolder.instance.getClass();
            final NodeFactory nodeConstructor = ComposeNodeFactories.nodeConstructor;
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl = Updater.constructor_impl(startRestartGroup);
            final ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(constructor_impl, boxMeasurePolicy, setMeasurePolicy);
            final ViewFactoryFunction setLocals = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, setLocals);
            final ViewFactoryFunction setKey = ComposeNodeFactories.setKey;
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, setKey);
            }
            final ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(constructor_impl, materialize, setModifier);
            final HorizontalAlignment centerHorizontally = CompositeAlignmentSpec.centerHorizontally;
            final ArrangementHolder arrangement = Arrangements.start;
            // Outer column with 50 of spacing, centered: the wordmark, then the inner progress
            // column.
            final LayoutPolicy measurePolicy = LayoutUtils.createColumnMeasurePolicy(50, centerHorizontally, startRestartGroup, 54);
            final int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize2 = ModifierLayoutHelper.materialize(startRestartGroup, instance);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl2 = ApiFactory.createNodeComposer(startRestartGroup, measurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash2, constructor_impl2, currentCompositeKeyHash2, setKey);
            }
            Updater.set_impl_2(constructor_impl2, materialize2, setModifier);
            // Wordmark at size 360 with its default modifier.
            Wordmark__orJrPs(360.0f, null, startRestartGroup, 6, 2);
            // Inner column, centered horizontally, keeps the track, spacer and label together so
            // the 50 of outer spacing is not applied between them.
            final LayoutPolicy columnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.vertical, centerHorizontally, startRestartGroup, 48);
            final int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize3 = ModifierLayoutHelper.materialize(startRestartGroup, instance);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl3 = ApiFactory.createNodeComposer(startRestartGroup, columnMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
            if (constructor_impl3.getInserting() || !Intrinsics.areEqual(constructor_impl3.rememberedValue(), currentCompositeKeyHash3)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash3, constructor_impl3, currentCompositeKeyHash3, setKey);
            }
            Updater.set_impl_2(constructor_impl3, materialize3, setModifier);
            // Track: 300 passed as its size, clipped to radius 20, tinted white at 5 percent
            // alpha.
            final UiModifier sized = PaddingModifierKt.clip(androidx.compose.foundation.layout.d.o(instance, 300), CornerRadii.roundedCorners(20));
            final long white = ColorValue.white;
            final UiModifier b = androidx.compose.foundation.a.b(sized, ColorValue.withAlpha(0.05f, white), SizeModifiers.rect);
            // The value 4 is passed to the track's modifier helper and again as the fill's second
            // size argument.
            final float n3 = 4;
            final UiModifier j = androidx.compose.foundation.layout.a.j(b, n3);
            final LayoutPolicy boxMeasurePolicy2 = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.topStart, false);
            final int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            final UiModifier materialize4 = ModifierLayoutHelper.materialize(startRestartGroup, j);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            }
            else {
                startRestartGroup.useNode();
            }
            final Composer constructor_impl4 = ApiFactory.createNodeComposer(startRestartGroup, boxMeasurePolicy2, setMeasurePolicy, currentCompositionLocalMap4, setLocals);
            if (constructor_impl4.getInserting() || !Intrinsics.areEqual(constructor_impl4.rememberedValue(), currentCompositeKeyHash4)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash4, constructor_impl4, currentCompositeKeyHash4, setKey);
            }
            Updater.set_impl_2(constructor_impl4, materialize4, setModifier);
            // Fill: the piecewise fraction and 4 are passed to the layout helpers, then it is
            // clipped to radius 10 and given a two-stop horizontal gradient.
            final UiModifier fill = PaddingModifierKt.clip(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(instance, n2), n3), CornerRadii.roundedCorners(10));
            final long colorValue4 = ColorFunctions.colorLong(4287323382L);
            final ColorValue color1Value = new ColorValue(colorValue4);
            final long colorValue5 = ColorFunctions.colorLong(4292429551L);
            BoxComposables.Box(androidx.compose.foundation.a.a(fill, BrushFactory.horizontalGradient(ColorListFactory.listOf(new ColorValue[]{color1Value, new ColorValue(colorValue5)})), null, 6), startRestartGroup, 0);
            // Closes the track; the spacer and label remain in the inner column.
            startRestartGroup.endNode();
            // Spacer with 15 passed to its layout helper, separating the track from the label.
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(instance, 15), startRestartGroup, 6);
            final long color1Value2 = ColorValue.withAlpha(0.4f, white);
            // Label in white at 40 percent alpha, 11 sp, with 2 sp as the second text-unit
            // argument.
            TextComposables.Text__4IGK_g("LOADING ASSETS...", null, color1Value2, TextUnits.sp(11), null, TextStyleHolder.labelStyle, null, TextUnits.sp(2), null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 12782982, 0, 130898);
            // Closes the inner column, the outer column and the root box, balancing the nodes
            // still open in this function.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the restart scope with the original flags.
            endRestartGroup.updateScope(new RecomposeLambda(n, 23));
        }
    }

    /**
     * Shows the app logo drawable, with the given float passed into the image's modifier chain and
     * content scaled to fit. Bit 0 of n3 makes the float count as static, and bit 1 replaces the
     * modifier with the empty default, which is how callers passing null get a valid modifier.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void Wordmark__orJrPs(float n, UiModifier modifier, Composer composer, final int n2, final int n3) {
        final Composer startRestartGroup = composer.startRestartGroup(1890236220);
        int changed;
        // Float flag bits: 6 when static or defaulted, otherwise 4 for a changed value and 2 for
        // an equal one. Example: callers here pass n2 = 6, so the float is never compared and
        // never triggers a rerun on its own.
        if ((n3 & 0x1) != 0x0) {
            changed = (n2 | 0x6);
        }
        else if ((n2 & 0x6) == 0x0) {
            changed = (n2 | (startRestartGroup.changed(n) ? 4 : 2));
        }
        else {
            changed = n2;
        }
        // Modifier flag bits: 0x30 when the default is requested, otherwise 32 when the modifier
        // changed and 16 when equal.
        if ((n3 & 0x2) != 0x0) {
            changed |= 0x30;
        }
        else if ((n2 & 0x30) == 0x0) {
            changed |= (startRestartGroup.changed(modifier) ? 32 : 16);
        }
        // Skips only when nothing is forced or marked different. Example: n2 = 6 and an equal
        // modifier give 6 | 16, which masked with 0x13 is 0x12, so the call may skip.
        if ((changed & 0x13) == 0x12 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            // Replaces the modifier only when the default is requested, so a null from callers
            // using mask 2 is never read.
            if ((n3 & 0x2) != 0x0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1890236220, changed, -1, "com.prisator.x.client.ui.splash.Wordmark (SplashScreen.kt:77)");
            }
            // Loads the logo from a drawable resource through the composer, so the painter is tied
            // to this composition and not stored elsewhere.
            final Painter painter = PainterFactory.painterResource(R.drawable.app_main_logo, startRestartGroup, 0);
            final ContentScale fit = ContentScales.fit;
            // No content description is given, so accessibility services get no label for the
            // image; fit scaling keeps the whole logo inside the given bounds.
            ImageLayout.Image(painter, null, androidx.compose.foundation.layout.d.o(modifier, n), null, fit, 0.0f, null, startRestartGroup, 24624, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final UiModifier scopeModifier = modifier;
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the float, the resolved modifier and the original n2 and n3 for restarts;
            // selector 0 distinguishes this scope from XIcon's, which uses 1.
            endRestartGroup.updateScope(new ComposeRowBlock(n, scopeModifier, n2, n3, 0));
        }
    }

    /**
     * Shows the launcher foreground image, with the given float passed as its size through the
     * modifier chain. Flag and default handling match Wordmark exactly, except that content
     * scaling is left at its default.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void XIcon__orJrPs(float n, UiModifier modifier, Composer composer, final int n2, final int n3) {
        final Composer startRestartGroup = composer.startRestartGroup(547807070);
        int changed;
        if ((n3 & 0x1) != 0x0) {
            changed = (n2 | 0x6);
        }
        else if ((n2 & 0x6) == 0x0) {
            changed = (n2 | (startRestartGroup.changed(n) ? 4 : 2));
        }
        else {
            changed = n2;
        }
        if ((n3 & 0x2) != 0x0) {
            changed |= 0x30;
        }
        else if ((n2 & 0x30) == 0x0) {
            changed |= (startRestartGroup.changed(modifier) ? 32 : 16);
        }
        if ((changed & 0x13) == 0x12 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            if ((n3 & 0x2) != 0x0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(547807070, changed, -1, "com.prisator.x.client.ui.splash.XIcon (SplashScreen.kt:68)");
            }
            // The mask 120 leaves content scale, alpha and color filter at their defaults, unlike
            // Wordmark, which sets fit scaling explicitly.
            ImageLayout.Image(PainterFactory.painterResource(R.mipmap.ic_launcher_foreground, startRestartGroup, 0), null, androidx.compose.foundation.layout.d.l(modifier, n), null, null, 0.0f, null, startRestartGroup, 48, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the modifier after defaulting, so a restart reuses the same resolved
            // modifier with the original flags.
            endRestartGroup.updateScope(new ComposeRowBlock(n, modifier, n2, n3, 1));
        }
    }
}
