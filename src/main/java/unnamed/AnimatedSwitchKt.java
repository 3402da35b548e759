/*
 * Draws a clickable switch track whose knob and LED indicator move by two spring-animated dp
 * offsets keyed to the checked flag. The composable first reads Compose's changed bits to decide
 * whether to skip. It then fills in the default modifier and colors and emits nested box nodes:
 * the track holds an LED glow, which holds a ring and a dot, and a knob, which holds a highlight.
 * Clicking the track invokes the toggle handler, and a new checked value passed in retargets both
 * animations. A second overload turns an lG handler into a Callback and delegates.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;

/**
 * On/off toggle: a rounded track with an LED dot and a knob, both slid by a spring animation.
 */
public abstract class AnimatedSwitchKt {

    /**
     * Each of the five parameters owns a 3-bit slot in the changed mask i (masks 6, 48, 384, 3072,
     * 24576). A slot holds 4 when its value changed, 2 when it did not, and 6 when its default bit
     * in i2 (1, 2, 4, 8, 16) is set.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AnimatedSwitch_jA1GFJw(boolean z, Callback callback, Modifier modifier, long j, long j2, Composer composer, int i, int i2) {
        // Throws before any composer group is opened, naming onToggle.
        Intrinsics.checkNotNullParameter(callback, "onToggle");
        // Opens the restart group that endRestartGroup closes at the end; both the skip path and
        // the running path must reach that call.
        Composer composerImplT = composer.startRestartGroup(-2051677464);
        int i3;
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerImplT.changed(z) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            // changedInstance compares by identity, so an equal but newly created callback object
            // counts as changed (32).
            i3 |= composerImplT.changedInstance(callback) ? 32 : 16;
        }
        int modifierDefault = i2 & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= composerImplT.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int onColorDefault = i2 & 8;
        if (onColorDefault != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImplT.changed(j) ? 2048 : 1024;
        }
        int offColorDefault = i2 & 16;
        if (offColorDefault != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerImplT.changed(j2) ? 16384 : 8192;
        }
        // Mask 9363 is bit 0 plus the low bit of each slot (2+16+128+1024+8192 = 9362), so
        // equality needs no forced recompose and every slot at 2 or 6. Example: if only z changed,
        // i3 = 4+16+128+1024+8192 = 9364, and 9364 & 9363 = 9360, so the body runs.
        if ((i3 & 9363) == 9362 && composerImplT.getSkipping()) {
            composerImplT.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Defaults are applied only on the running path; when skipped, modifier2, j and j2
            // keep whatever the caller passed.
            modifier2 = modifierDefault != 0 ? companion : modifier2;
            if (onColorDefault != 0) {
                j = ColorArgb.c(4280804202L);
            }
            if (offColorDefault != 0) {
                j2 = ColorArgb.c(4294919482L);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2051677464, i3, -1, "com.prisator.x.client.ui.common.AnimatedSwitch (AnimatedSwitch.kt:47)");
            }
            // The constants in dp leave equal margins: width/2 - knobOffset - knobSize/2 = 31 - 14
            // - 15 = 2, and (height - knobSize)/2 = (34 - 30)/2 = 2.
            float width = 62;
            float height = 34;
            float knobSize = 30;
            float knobOffset = 14;
            // The LED target is width/2 - ledInset = 31 - 11 = 20 dp from center, and 20 + 18/2 =
            // 29 leaves 2 dp to the track end.
            float ledInset = 11;
            // Accent for the current state; it tints the outer border, glow, ring and dot, but not
            // the knob or the track fill.
            long j6 = z ? j : j2;
            // One spring spec is shared so the knob and the LED follow the same motion.
            SpringSpec spring = SizeModifiers.spring(0.72f, 400.0f, null, 4);
            // Knob target is +14 dp when checked and -14 when not; reading getValue during
            // composition below makes each animation frame recompose this function.
            State<Dp> stateAnimateDpAsState_AjpBEmI = AnimationStateKt.animateDpAsState_AjpBEmI(!z ? -knobOffset : knobOffset, spring, "knobX", null, composerImplT, 432, 8);
            // LED target is mirrored, -20 dp when checked and +20 when not, so it stays on the
            // side opposite the knob.
            State<Dp> stateAnimateDpAsState_AjpBEmI2 = AnimationStateKt.animateDpAsState_AjpBEmI(z ? -(width / 2 - ledInset) : width / 2 - ledInset, spring, "ledX", null, composerImplT, 432, 8);
            CornerShapeHolder circle = CornerRadii.circle;
            composerImplT.startReplaceGroup(-1174339303);
            Object objRememberedValue2 = composerImplT.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Reuses the interaction source remembered in this group; the helper is called only
            // while the slot is still empty.
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) (objRememberedValue2 == composerCompanion.getEmpty() ? ComposerHelper.createInteractionSource(composerImplT) : objRememberedValue2);
            composerImplT.endReplaceGroup();
            // Width, height and the circle clip are chained first, so the fill, borders and click
            // handling that follow all build on this result.
            Modifier modifierL2 = ClipModifiers.clip(androidx.compose.foundation.layout.d.m(modifier2, width, height), circle);
            long trackTop = ColorArgb.c(4280493613L);
            ColorValue trackTopColor = new ColorValue(trackTop);
            long trackBottom = ColorArgb.c(4279111700L);
            // Fill layer: a brush from the two track colors, passed with the circle shape.
            Modifier trackBackground = androidx.compose.foundation.a.a(modifierL2, BrushFactory.F(ColorListFactory.listOf(new ColorValue[]{trackTopColor, new ColorValue(trackBottom)})), circle, 4);
            float borderWidth = 1;
            // Two stacked 1 dp borders: the accent at 30% alpha, then white at 6%.
            Modifier modifiers18G = ShapeModifiers.border(trackBackground, borderWidth, ColorValue.withAlpha(0.3f, j6), circle);
            long baseColor = ColorValue.white;
            Modifier trackBorder = ShapeModifiers.border(modifiers18G, borderWidth, ColorValue.withAlpha(0.06f, baseColor), circle);
            composerImplT.startReplaceGroup(-1174320960);
            // Is 1 only when the callback slot reads 32 (new instance); 16 keeps the cached click
            // lambda, so it is rebuilt only for a new callback or an empty slot.
            int callbackChanged = (i3 & 112) == 32 ? 1 : 0;
            Object objRememberedValue = composerImplT.rememberedValue();
            if (callbackChanged != 0 || objRememberedValue == composerCompanion.getEmpty()) {
                // Built from the current callback and stored so later passes can reuse it.
                objRememberedValue = new ClickLambdaFactory(callback, 0);
                composerImplT.updateRememberedValue(objRememberedValue);
            }
            Callback onClick = (Callback) objRememberedValue;
            composerImplT.endReplaceGroup();
            // Receives the remembered interaction source and the cached onClick derived from
            // onToggle.
            Modifier modifierL3 = androidx.compose.foundation.a.e(trackBorder, mutableInteractionSource, false, onClick, 28);
            Alignment alignment = Alignments.center;

            // Track box
            MeasurePolicy measurePolicyD = BoxComposables.boxMeasurePolicy(alignment, false);
            // Every box node below repeats these steps: key hash, locals, materialized modifier,
            // applier check, create or reuse, then measure policy, locals, key and modifier. Nodes
            // stay open until endNode, so the glow and the knob become children of this track.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImplT, 0);
            CompositionLocalMap currentCompositionLocalMap = composerImplT.getCurrentCompositionLocalMap();
            Modifier trackModifier = ModifierLayoutHelper.materialize(composerImplT, modifierL3);
            ComposeNodeHolder.instance.getClass();
            NodeFactory nodeFactory = ComposeNodeFactories.nodeConstructor;
            // Box nodes need the UI applier; any other applier is reported through invalidApplier.
            if (!(composerImplT.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerImplT.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and only differing values are written.
            if (composerImplT.getInserting()) {
                composerImplT.createNode(nodeFactory);
            } else {
                composerImplT.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composerImplT);
            ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(composerConstructor_impl, measurePolicyD, setMeasurePolicy);
            ViewFactoryFunction setLocalMap = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, setLocalMap);
            ViewFactoryFunction setKeyHash = ComposeNodeFactories.setKey;
            // The key hash is written only on insert or when it differs from the remembered value.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                CompositeKeyUpdates.q(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, setKeyHash);
            }
            ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(composerConstructor_impl, trackModifier, setModifier);

            // LED glow box
            Modifier modifierL4 = androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a.h(companion, stateAnimateDpAsState_AjpBEmI2.getValue().a, 0.0f, 2), 18);
            // Outer glow at 22% accent; the ring uses 40% and the dot full accent, each centered
            // by its parent's center alignment.
            long glowColor = ColorValue.withAlpha(0.22f, j6);
            CornerShapeHolder shape = CornerRadii.circle;
            Modifier glowBackground = androidx.compose.foundation.a.b(modifierL4, glowColor, shape);
            MeasurePolicy measurePolicyD2 = BoxComposables.boxMeasurePolicy(alignment, false);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerImplT, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerImplT.getCurrentCompositionLocalMap();
            Modifier glowModifier = ModifierLayoutHelper.materialize(composerImplT, glowBackground);
            if (!(composerImplT.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerImplT.startReusableNode();
            if (composerImplT.getInserting()) {
                composerImplT.createNode(nodeFactory);
            } else {
                composerImplT.useNode();
            }
            // createNodeComposer receives the same measure-policy and locals setters that the
            // track passed to Updater separately; the key hash and modifier follow as before.
            Composer glowComposer = ApiFactory.createNodeComposer(composerImplT, measurePolicyD2, setMeasurePolicy, currentCompositionLocalMap2, setLocalMap);
            if (glowComposer.getInserting() || !Intrinsics.areEqual(glowComposer.rememberedValue(), currentCompositeKeyHash2)) {
                CompositeKeyUpdates.q(currentCompositeKeyHash2, glowComposer, currentCompositeKeyHash2, setKeyHash);
            }
            Updater.set_impl_2(glowComposer, glowModifier, setModifier);

            // LED ring box
            Modifier modifierL5 = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.l(companion, 12), ColorValue.withAlpha(0.4f, j6), shape);
            MeasurePolicy measurePolicyD3 = BoxComposables.boxMeasurePolicy(alignment, false);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerImplT, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composerImplT.getCurrentCompositionLocalMap();
            Modifier ringModifier = ModifierLayoutHelper.materialize(composerImplT, modifierL5);
            if (!(composerImplT.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerImplT.startReusableNode();
            if (composerImplT.getInserting()) {
                composerImplT.createNode(nodeFactory);
            } else {
                composerImplT.useNode();
            }
            Composer ringComposer = ApiFactory.createNodeComposer(composerImplT, measurePolicyD3, setMeasurePolicy, currentCompositionLocalMap3, setLocalMap);
            if (ringComposer.getInserting() || !Intrinsics.areEqual(ringComposer.rememberedValue(), currentCompositeKeyHash3)) {
                CompositeKeyUpdates.q(currentCompositeKeyHash3, ringComposer, currentCompositeKeyHash3, setKeyHash);
            }
            Updater.set_impl_2(ringComposer, ringModifier, setModifier);
            // Innermost leaf Box, given 7 and the full accent j6.
            BoxComposables.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.l(companion, 7), j6, shape), composerImplT, 0);
            // Closes the ring, then the glow, so the knob that follows is a sibling of the glow
            // inside the track.
            composerImplT.endNode();
            composerImplT.endNode();

            // Knob box
            Modifier modifierL6 = androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a.h(companion, stateAnimateDpAsState_AjpBEmI.getValue().a, 0.0f, 2), knobSize);
            long knobTop = ColorArgb.c(4281217595L);
            ColorValue knobTopColor = new ColorValue(knobTop);
            long knobBottom = ColorArgb.c(4279506201L);
            // Knob fill from the two knob colors, then a 1 dp white border at 12% alpha.
            Modifier modifiers18G2 = ShapeModifiers.border(androidx.compose.foundation.a.a(modifierL6, BrushFactory.C(ColorListFactory.listOf(new ColorValue[]{knobTopColor, new ColorValue(knobBottom)})), shape, 4), borderWidth, ColorValue.withAlpha(0.12f, baseColor), shape);
            MeasurePolicy measurePolicyD4 = BoxComposables.boxMeasurePolicy(Alignments.center, false);
            int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composerImplT, 0);
            CompositionLocalMap currentCompositionLocalMap4 = composerImplT.getCurrentCompositionLocalMap();
            Modifier modifierL7 = ModifierLayoutHelper.materialize(composerImplT, modifiers18G2);
            if (!(composerImplT.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerImplT.startReusableNode();
            if (composerImplT.getInserting()) {
                composerImplT.createNode(nodeFactory);
            } else {
                composerImplT.useNode();
            }
            Composer knobComposer = ApiFactory.createNodeComposer(composerImplT, measurePolicyD4, setMeasurePolicy, currentCompositionLocalMap4, setLocalMap);
            if (knobComposer.getInserting() || !Intrinsics.areEqual(knobComposer.rememberedValue(), currentCompositeKeyHash4)) {
                CompositeKeyUpdates.q(currentCompositeKeyHash4, knobComposer, currentCompositeKeyHash4, setKeyHash);
            }
            Updater.set_impl_2(knobComposer, modifierL7, setModifier);
            // Highlight leaf inside the knob: knobSize * 0.55 = 16.5, white at 6% alpha.
            BoxComposables.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a.h(companion, 0.0f, 4, 1), knobSize * 0.55f), ColorValue.withAlpha(0.06f, baseColor), shape), composerImplT, 0);
            // Closes the knob, then the track, so every startReusableNode is balanced before
            // endRestartGroup.
            composerImplT.endNode();
            composerImplT.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null result means no restart scope is needed; otherwise the lambda re-runs this
        // function with the stored arguments and flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplT.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // On the running path modifier2, j and j2 hold the applied defaults, but i2 is passed
            // as well, so defaults are applied again on restart.
            scopeUpdateScopeEndRestartGroup.updateScope(new AnimatedSwitchRestartLambda(z, callback, modifier2, j, j2, i, i2));
        }
    }

    /** The switch with its handler typed lG (Function0's R8 name), as the settings' toggle rows pass it. */
    public static void AnimatedSwitch_jA1GFJw(boolean checked, lG onToggle, Modifier modifier, long onColor, long offColor,
            Composer composer, int changed, int defaults) {
        // A handler that is already a Callback is passed through. Any other handler gets a new
        // method-reference adapter on every call, which changedInstance then sees as a changed
        // callback.
        AnimatedSwitch_jA1GFJw(checked, onToggle instanceof Callback ? (Callback) onToggle : onToggle::invoke, modifier,
                onColor, offColor, composer, changed, defaults);
    }
}
