/*
 * Draws a live-TV overlay and two glass-style buttons in Compose. LivePremiumHud shows nothing
 * when channel is null; otherwise it hands a remembered LivePremiumHudContent lambda to an
 * animated visibility call driven by z. That lambda captures the back, channel, program and
 * channel up/down inputs. GlassCircleButton and GlassPillButton each emit one centered box node
 * with a clip, a click callback and white tints. The circle button then runs caller content and
 * the pill button draws a text label. Each composable records change bits per parameter, may skip
 * when none changed, and registers a restart lambda that re-enters it.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.prisator.x.client.data.model.Channel;
import com.prisator.x.client.data.model.EpgProgram;

public abstract class LivePremiumHudKt {

    /**
     * Takes callback in change slot 0 and caller content in slot 1; the content runs inside one
     * centered box node, and a tap on the clipped area invokes callback.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    private static final void GlassCircleButton(lG callback, Function2 content, Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1729629677);
        int i2;
        // Slot 1 (bits 4-5) belongs to content: 32 means it changed, 16 means it is the same.
        if ((i & 48) == 0) {
            i2 = (composerStartRestartGroup.changedInstance(content) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        // Slot 0 (bits 1-2) belongs to callback: 4 when changed, 2 when the same.
        if ((i & 6) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(callback) ? 4 : 2;
        }
        // 19 covers the force bit plus both "same" bits, so 18 means not forced and unchanged.
        // For example, 48 from showGlassCircleButton with the same callback gives 50 & 19 = 18.
        if ((i2 & 19) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1729629677, i2, -1, "com.prisator.x.client.ui.live.GlassCircleButton (LivePremiumHud.kt:265)");
            }
            // 45 here and 22.5f below, its half, are the only size inputs, and the same
            // cornerShapeHolder feeds both the clip and the border.
            Modifier modifierSize = androidx.compose.foundation.layout.d.l(Modifier.Companion, 45);
            ko0 cornerShapeHolder = CornerRadii.shape;
            Modifier modifierClip = SizeModifiers.clickable(ClipModifiers.clip(modifierSize, cornerShapeHolder), 22.5f, callback);
            long color = ColorValue.white;
            // Both tints come from one white color: alpha 0.12 goes to the inner call with the
            // rectangle shape, and alpha 0.18 goes with width 1 to the border call.
            Modifier modifierB = ShapeModifiers.border(androidx.compose.foundation.a.b(modifierClip, ColorValue.withAlpha(0.12f, color), ShapeModifiers.rectangleShape), 1, ColorValue.withAlpha(0.18f, color), cornerShapeHolder);
            // The center-aligned policy, the composition locals, the key hash taken next and the
            // materialized modifier are all written into the node below.
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.Center, false);
            int i3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ModifierLayoutHelper.materialize(composerStartRestartGroup, modifierB);
            NodeFactory nodeFactory = ComposeNodeFactories.nodeConstructor;
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are updated.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl_2(composerConstructor_impl, measurePolicyBoxMeasurePolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeNodeFactories.setLocals);
            ViewFactoryFunction keyHashUpdater = ComposeNodeFactories.setKey;
            // The key hash is applied again only on insert or when the remembered value differs,
            // so an unchanged hash causes no write.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(i3))) {
                ComposeUtils.updateAndApply(i3, composerConstructor_impl, i3, keyHashUpdater);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterializeModifier, ComposeNodeFactories.setModifier);
            // Shifting right by 3 and masking with 14 moves content's slot-1 bits into slot 0 for
            // the lambda; from showGlassCircleButton with the same callback, 50 >> 3 = 6 and 6 &
            // 14 = 6.
            content.invoke(composerStartRestartGroup, (i2 >> 3) & 14);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the original i, not i2, so a restart works out the change
        // bits again rather than reusing this pass's results.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartGroupLambda(i, 2, callback, content));
        }
    }

    /**
     * Text button: str sits in slot 0 and is compared by equality with changed, while callback
     * sits in slot 1 and is compared by instance.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void GlassPillButton(String str, lG callback, Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1332977594);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Slot 1 (bits 4-5) belongs to callback: 32 when changed, 16 when the same.
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(callback) ? 32 : 16;
        }
        // 19 is the force bit plus both "same" bits. showGlassPillButton passes 6, and with the
        // same callback 22 & 19 = 18, so the body may skip.
        if ((i2 & 19) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1332977594, i2, -1, "com.prisator.x.client.ui.live.GlassPillButton (LivePremiumHud.kt:282)");
            }
            // Unlike the circle button, no size is given, 0 is passed where the circle button
            // passes 22.5f, and the 16 and 10 go to a last call that wraps the bordered modifier.
            Modifier modifierClip = SizeModifiers.clickable(ClipModifiers.clip(Modifier.Companion, lo0.a()), 0, callback);
            long color = ColorValue.white;
            Modifier modifierK = androidx.compose.foundation.layout.a.k(ShapeModifiers.border(androidx.compose.foundation.a.b(modifierClip, ColorValue.withAlpha(0.12f, color), ShapeModifiers.rectangleShape), 1, ColorValue.withAlpha(0.18f, color), lo0.a()), 16, 10);
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.Center, false);
            int i3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ModifierLayoutHelper.materialize(composerStartRestartGroup, modifierK);
            NodeFactory nodeFactory = ComposeNodeFactories.nodeConstructor;
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl_2(composerConstructor_impl, measurePolicyBoxMeasurePolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeNodeFactories.setLocals);
            ViewFactoryFunction keyHashUpdater = ComposeNodeFactories.setKey;
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(i3))) {
                ComposeUtils.updateAndApply(i3, composerConstructor_impl, i3, keyHashUpdater);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterializeModifier, ComposeNodeFactories.setModifier);
            // The label is drawn white at 13 sp with 0.5 sp letter spacing, and i2 & 14 forwards
            // str's own change bits into Text's first slot.
            TextComposables.Text__4IGK_g(str, null, color, TextUnits.sp(13), null, NE.p, null, TextUnits.sp(0.5d), null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, (i2 & 14) | 12782976, 0, 130898);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // As in the circle button, the original i is captured, so a restart computes fresh
            // change bits.
            scopeUpdateScopeEndRestartGroup.updateScope(new TextButtonRestartLambda(str, callback, i, 0));
        }
    }

    /**
     * z through onBack fill slots 0 to 5 of i and modifier fills slot 6; i2 has one default bit
     * per parameter, and a set bit marks its slot static (both bits, such as 6 or 48) without
     * calling changed.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void LivePremiumHud(final boolean z, final Channel channel, final EpgProgram epgProgram, final lG onChannelUp, final lG onChannelDown, final lG onBack, Modifier modifier, Composer composer, final int i, final int i2) {
        int i3;
        // The three callbacks must be non-null, while channel and epgProgram may be null.
        Intrinsics.checkNotNullParameter(onChannelUp, "onChannelUp");
        Intrinsics.checkNotNullParameter(onChannelDown, "onChannelDown");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer composerStartRestartGroup = composer.startRestartGroup(-2021643146);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (composerStartRestartGroup.changed(z) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(channel) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changed(epgProgram) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(onChannelUp) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(onChannelDown) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(onBack) ? 131072 : 65536;
        }
        // modifier is the only parameter with a real default: bit 64 in i2 makes the body
        // substitute Modifier.Companion below.
        int i4 = i2 & 64;
        if (i4 != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= composerStartRestartGroup.changed(modifier) ? 1048576 : 524288;
        }
        // 599186 is the sum of the seven "same" bits, 2+16+128+1024+8192+65536+524288, and 599187
        // adds force bit 1, so skipping needs every parameter unchanged and no forced run.
        if ((599187 & i3) == 599186 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // The default is applied only when the body runs; a skipped pass leaves modifier as it
            // was passed.
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2021643146, i3, -1, "com.prisator.x.client.ui.live.LivePremiumHud (LivePremiumHud.kt:60)");
            }
            Channel channel2 = channel;
            // Nothing is shown without a channel.
            if (channel2 == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The restart group is still ended and a restart lambda registered before
                // returning, which keeps the composer's groups balanced and lets a later channel
                // value recompose this call.
                ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
                if (scopeUpdateScopeEndRestartGroup != null) {
                    scopeUpdateScopeEndRestartGroup.updateScope(new LivePremiumHudRestartLambda(z, channel, epgProgram, onChannelUp, onChannelDown, onBack, modifier, i, i2, 0));
                }
                return;
            }
            Modifier modifier3 = modifier;
            // (i3 & 14) forwards z's bits as they are, and (i3 >> 15) & 112 moves modifier's
            // slot-6 bits into slot 1, so a static 1572864 becomes 48; the content lambda is
            // remembered under its key with tracking on.
            t7.AnimatedVisibility(z, modifier3, androidx.compose.animation.a.e(SizeModifiers.tween(220, 0, null, 6), 2), androidx.compose.animation.a.f(SizeModifiers.tween(300, 0, null, 6), 2), null, ComposableLambdaKt.rememberComposableLambda(-1400331954, true, new LivePremiumHudContent(onBack, channel2, epgProgram, onChannelUp, onChannelDown), composerStartRestartGroup, 54), composerStartRestartGroup, (i3 & 14) | 200064 | ((i3 >> 15) & 112), 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart lambda receives the modifier as resolved, including the Modifier.Companion default.
            modifier = modifier3;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup2 = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup2 != null) {
            scopeUpdateScopeEndRestartGroup2.updateScope(new LivePremiumHudRestartLambda(z, channel, epgProgram, onChannelUp, onChannelDown, onBack, modifier, i, i2, 1));
        }
    }

    // Re-entry point for the restart scope of GlassCircleButton.
    public static void restartGlassCircleButton(lG callback, Function2 content, Composer composer, int i) {
        // i | 1 sets the force bit, which GlassCircleButton's skip test needs to be clear, so a
        // restart runs the body instead of skipping it.
        GlassCircleButton(callback, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    // Re-entry point for the restart scope of GlassPillButton.
    public static void restartGlassPillButton(String text, lG callback, Composer composer, int i) {
        // The force bit set by i | 1 makes GlassPillButton's skip test fail, so the restarted body
        // runs.
        GlassPillButton(text, callback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    public static final void showGlassCircleButton(lG callback, ComposableLambda content, Composer composer) {
        // 48 marks content static in slot 1, so only callback is compared; the ComposableLambda is
        // passed as its Function2.
        GlassCircleButton(callback, content, composer, 48);
    }

    public static final void showGlassPillButton(String text, lG callback, Composer composer) {
        // 6 marks str static in slot 0, so the label is never compared and only a new callback
        // instance counts as a change.
        GlassPillButton(text, callback, composer, 6);
    }
}
