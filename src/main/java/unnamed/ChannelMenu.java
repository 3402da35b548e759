/*
 * Renders a channel's context menu inside a Compose dialog and builds the single menu rows it can
 * show. ChannelContextMenu computes per-argument change flags and installs a back handler and a
 * Dialog, both of which route to onDismiss. It passes the channel, the favorite flag and the
 * action callbacks to a ChannelContextMenuContent lambda. MenuRow_oC9nPe0 lays out one row as
 * leading text, a spacer and a weighted column with a title and an optional subtitle, styled from
 * focus and enabled state. Both composables register a scope update, so the runtime can re-invoke
 * them with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;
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
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.window.DialogProperties;
import com.prisator.x.client.data.model.Channel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Abstract holder for static composable functions; it declares no instance state.
 */
public abstract class ChannelMenu {

    /**
     * Shows the menu for channel; onCatchupClick is the only callback not null-checked. When its
     * default bit (8) is set, it is replaced by a DependencyFactory(4) that is remembered from
     * first composition. Must be called inside composition with the caller's changed and defaults
     * flags.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ChannelContextMenu(Channel channel, boolean isFavorite, Callback onToggleFavorite, Callback onCatchupClick, Callback onDismiss, Composer composer, int changed, int defaults) {
        int dirty;
        Callback callback;
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(onToggleFavorite, "onToggleFavorite");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer startRestartGroup = composer.startRestartGroup(746999071);
        // Compose change flags: each parameter owns a group of bits in "dirty"
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // With no caller-supplied flag for channel, the composer compares it with the last
            // value: 4 marks it changed and 2 unchanged. The other arguments follow the same
            // pattern in the slots masked by 48, 384, 3072 and 24576.
            dirty = (startRestartGroup.changed(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(isFavorite) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // Callbacks are compared by instance, so a lambda newly created on each composition
            // counts as changed.
            dirty |= startRestartGroup.changedInstance(onToggleFavorite) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            callback = onCatchupClick;
        } else if ((changed & 3072) == 0) {
            callback = onCatchupClick;
            dirty |= startRestartGroup.changedInstance(callback) ? 2048 : 1024;
        } else {
            callback = onCatchupClick;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // The body is skipped only when bit 0 is clear, every argument carries its unchanged bit
        // (2, 16, 128, 1024 and 8192, which sum to 9362) and the composer allows skipping. For
        // example, a new onDismiss sets 16384 instead of 8192, so the masked value falls to 1170
        // and the body runs.
        if ((dirty & 9363) != 9362 || !startRestartGroup.getSkipping()) {
            // The default catch-up callback sits in its own replace group, so it is created once
            // and kept across recompositions.
            if ((defaults & 8) != 0) {
                startRestartGroup.startReplaceGroup(865284423);
                Object rememberedValue = startRestartGroup.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (rememberedValue == companion.getEmpty()) {
                    rememberedValue = new DependencyFactory(4);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                callback = (Callback) rememberedValue;
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(746999071, dirty, -1, "com.prisator.x.client.ui.live.ChannelContextMenu (ChannelContextMenu.kt:44)");
            }
            startRestartGroup.startReplaceGroup(865286036);
            // This is true only when onDismiss's slot holds 16384, its changed value. A fresh
            // ClickLambdaFactory wrapping the current onDismiss then replaces the remembered one,
            // so back presses reach the newest callback.
            boolean zChangedInstance = (dirty & 57344) == 16384;
            Object dismissValue = startRestartGroup.rememberedValue();
            if (zChangedInstance || dismissValue == Composer.Companion.getEmpty()) {
                dismissValue = new ClickLambdaFactory(onDismiss, 3);
                startRestartGroup.updateRememberedValue(dismissValue);
            }
            Callback backCallback = (Callback) dismissValue;
            startRestartGroup.endReplaceGroup();
            // The back callback wraps onDismiss, so a back press and dialog dismissal share one
            // exit path.
            BackHandling.BackHandler(false, backCallback, startRestartGroup, 0, 1);
            // ((dirty >> 12) & 14) moves onDismiss's slot down to Dialog's first slot: a changed
            // onDismiss gives 16384 >> 12 = 4. 432 sets both bits in the next two slots, for the
            // properties and the content lambda.
            DialogHolder.Dialog(onDismiss, new DialogProperties(false, 3), ComposableLambdaKt.rememberComposableLambda(-1470014282, true, new ChannelContextMenuContent(onDismiss, channel, isFavorite, onToggleFavorite, callback), startRestartGroup, 54), startRestartGroup, ((dirty >> 12) & 14) | 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous dialog output is kept without running the body.
            startRestartGroup.skipToGroupEnd();
        }
        // When a scope is returned, the update re-calls with the original changed and defaults,
        // but it passes callback, which may already be the remembered default.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ActionScopeUpdate(channel, isFavorite, onToggleFavorite, callback, onDismiss, changed, defaults, 0));
        }
    }

    /**
     * Draws one focusable, clickable menu row with leadingText in leadingColor at 18 sp. Defaults
     * bits 8, 16 and 32 make subtitle null, enabled true and autoFocus false. Bit 64 only sets
     * both of onClick's flag bits and supplies no value.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void MenuRow_oC9nPe0(String leadingText, long leadingColor, String title, String subtitle, boolean enabled, boolean autoFocus, Callback onClick, Composer composer, int changed, int defaults) {
        Composer rowComposer = composer.startRestartGroup(-739916884);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (rowComposer.changed(leadingText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= rowComposer.changed(leadingColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= rowComposer.changed(title) ? 256 : 128;
        }
        // The default bits are kept in locals because the substitutions happen later, and only on
        // the branch that runs the body.
        int subtitleDefault = defaults & 8;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 3072;
            subtitleValue = subtitle;
        } else if ((changed & 3072) == 0) {
            subtitleValue = subtitle;
            dirty |= rowComposer.changed(subtitle) ? 2048 : 1024;
        } else {
            subtitleValue = subtitle;
        }
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= rowComposer.changed(enabled) ? 16384 : 8192;
        }
        int autoFocusDefault = defaults & 32;
        if (autoFocusDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= rowComposer.changed(autoFocus) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= rowComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // The row is skipped only with bit 0 clear, all seven unchanged bits set (sum 599186) and
        // skipping allowed. On a skip, subtitle, enabled and autoFocus keep the values passed in.
        if ((dirty & 599187) == 599186 && rowComposer.getSkipping()) {
            rowComposer.skipToGroupEnd();
        } else {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (autoFocusDefault != 0) {
                autoFocus = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-739916884, dirty, -1, "com.prisator.x.client.ui.live.MenuRow (ChannelContextMenu.kt:121)");
            }
            rowComposer.startReplaceGroup(-2062303512);
            Object rememberedValue = rowComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // This interaction source goes to both collectIsFocusedAsState and the modifier chain
            // below, so focus changes recorded there drive the colors and border.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == companion.getEmpty() ? ApiFactory.createInteractionSource(rowComposer) : rememberedValue);
            rowComposer.endReplaceGroup();
            State<Boolean> stateCollectIsFocusedAsState = FocusInteractions.collectIsFocusedAsState(interactionSource, rowComposer, 6);
            rowComposer.startReplaceGroup(-2062299618);
            Object focusValue = rowComposer.rememberedValue();
            // The focus requester is remembered across recompositions and attached through
            // FocusModifiers.focusRequester, giving autoFocus a target to request.
            QD focusRequester = (QD) (focusValue == companion.getEmpty() ? ApiFactory.createFocusRequester(rowComposer) : focusValue);
            rowComposer.endReplaceGroup();
            // The outer replace group keeps slot positions stable whether or not autoFocus adds
            // the effect.
            rowComposer.startReplaceGroup(-2062298458);
            if (autoFocus) {
                Unit effectKey = Unit.INSTANCE;
                rowComposer.startReplaceGroup(-2062297038);
                Object effectValue = rowComposer.rememberedValue();
                if (effectValue == companion.getEmpty()) {
                    effectValue = new FocusRequestEffect(focusRequester, null);
                    rowComposer.updateRememberedValue(effectValue);
                }
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) effectValue;
                rowComposer.endReplaceGroup();
                // Keyed on Unit, the effect runs once when the row enters composition rather than
                // on every recomposition; turning autoFocus off drops it with its group.
                EffectsKt.LaunchedEffect(effectKey, suspendFunction2, rowComposer, 6);
            }
            rowComposer.endReplaceGroup();
            // Foreground alpha by state: focused and disabled 0.06, focused and enabled 0.12,
            // unfocused and disabled 0.02, unfocused and enabled 0.04.
            long background = stateCollectIsFocusedAsState.getValue().booleanValue() && !enabled ? ColorValue.withAlpha(0.06f, ColorValue.foreground)
                    : stateCollectIsFocusedAsState.getValue().booleanValue() ? ColorValue.withAlpha(0.12f, ColorValue.foreground) : !enabled ? ColorValue.withAlpha(0.02f, ColorValue.foreground) : ColorValue.withAlpha(0.04f, ColorValue.foreground);
            VerticalAlignment rowAlignment = CompositeAlignmentSpec.rowAlignment;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier fullWidth = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f);
            float cornerRadius = 10;
            Modifier withBackground = androidx.compose.foundation.a.b(fullWidth, background, CornerRadii.rounded(cornerRadius));
            // Focused rows get a 2-unit border, in foreground or in foreground at 0.4 alpha when
            // disabled; unfocused rows get width 0 and the clear color.
            float borderWidth = stateCollectIsFocusedAsState.getValue().booleanValue() ? (float) 2 : 0;
            long borderColor;
            if (stateCollectIsFocusedAsState.getValue().booleanValue()) {
                if (enabled) {
                    borderColor = ColorValue.foreground;
                } else {
                    borderColor = ColorValue.withAlpha(0.4f, ColorValue.foreground);
                }
            } else {
                borderColor = ColorValue.clear;
            }
            Modifier withFocus = FocusModifiers.focusRequester(SizeModifiers.border(withBackground, borderWidth, borderColor, CornerRadii.rounded(cornerRadius)), focusRequester);
            rowComposer.startReplaceGroup(-2062259493);
            // The click callback is rebuilt when enabled's slot is 16384 or onClick's slot is
            // 1048576, their changed values. For example, switching enabled to false yields a new
            // MenuRowClickFactory that captures false.
            boolean clickChanged = (57344 & dirty) == 16384 | (3670016 & dirty) == 1048576;
            Object clickValue = rowComposer.rememberedValue();
            if (clickChanged || clickValue == companion.getEmpty()) {
                clickValue = new MenuRowClickFactory(enabled, onClick, 1);
                rowComposer.updateRememberedValue(clickValue);
            }
            Callback clickCallback = (Callback) clickValue;
            rowComposer.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.d.c(androidx.compose.foundation.a.e(withFocus, interactionSource, false, clickCallback, 28), false, interactionSource, 1);
            float spacing = 14;
            Modifier padded = androidx.compose.foundation.layout.a.k(clickable, 16, spacing);
            MeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, rowComposer, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = rowComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierLayoutHelper.materialize(rowComposer, padded);
            NodeFactory node = ComposeNodeSetters.nodeFactory;
            // invalidApplier is reached if this composer's applier is not an Applier, before any
            // node is emitted.
            if (!(rowComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            rowComposer.startReusableNode();
            // A new layout node is created on first insertion, and the existing one is reused when
            // recomposing.
            if (rowComposer.getInserting()) {
                rowComposer.createNode(node);
            } else {
                rowComposer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(rowComposer);
            ComposerSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Updater.set_impl_2(rowUpdater, rowMeasurePolicy, setMeasurePolicy);
            ComposerSetter setCompositionLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            Updater.set_impl_2(rowUpdater, currentCompositionLocalMap, setCompositionLocalMap);
            ComposerSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), currentCompositeKeyHash)) {
                InlineHelpers.updateCompositeKeyHash(currentCompositeKeyHash, rowUpdater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposerSetter setModifier = ComposeNodeSetters.setModifier;
            Updater.set_impl_2(rowUpdater, rowModifier, setModifier);
            // Change flags for Text: dirty & 14 passes leadingText's slot through, and dirty << 3
            // & 896 moves leadingColor's slot into the color slot, so a changed color (32) becomes
            // 256. 0x30c00 sets both bits for the size and weight slots.
            TextComposables.Text__4IGK_g(leadingText, null, leadingColor, TextUnits.sp(18), null, TextStyleHolder.leadingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    rowComposer, dirty & 14 | 0x30c00 | dirty << 3 & 896, 0, 131026);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifierCompanion, spacing), rowComposer, 6);
            if (!(1.0f > 0.0)) {
                String message = InlineHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // A weight of 1.0 with fill true gives the column the width left after the leading
            // text and the spacer.
            LayoutWeightElement weightElement = new LayoutWeightElement(FloatRanges.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.columnAlignment, rowComposer, 0);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = rowComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierLayoutHelper.materialize(rowComposer, weightElement);
            if (!(rowComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            rowComposer.startReusableNode();
            if (rowComposer.getInserting()) {
                rowComposer.createNode(node);
            } else {
                rowComposer.useNode();
            }
            // The column node is set up like the row: ApiFactory.initLayoutNode applies the
            // measure policy and composition locals, and then the key hash and modifier follow.
            Composer columnUpdater = ApiFactory.initLayoutNode(rowComposer, columnMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocalMap);
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), currentCompositeKeyHash2)) {
                InlineHelpers.updateCompositeKeyHash(currentCompositeKeyHash2, columnUpdater, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            Updater.set_impl_2(columnUpdater, columnModifier, setModifier);
            // dirty >> 6 & 14 moves title's slot to Text's first slot, so a changed title (256)
            // arrives as 4. Disabled rows draw the title at 0.4 alpha.
            TextComposables.Text__4IGK_g(title, null, enabled ? ColorValue.foreground : ColorValue.withAlpha(0.4f, ColorValue.foreground), TextUnits.sp(14), null, TextStyleHolder.titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, rowComposer, dirty >> 6 & 14 | 0x30c00, 0, 131026);
            rowComposer.startReplaceGroup(1223359860);
            // The subtitle is drawn only when it is non-null and StringsKt.isBlank returns
            // false. Either way the replace group keeps the slot layout stable.
            if (subtitleValue != null && !StringsKt.isBlank(subtitleValue)) {
                // dirty >> 9 & 14 maps subtitle's slot the same way, and 0xd80 sets both bits for
                // the color and font size slots.
                TextComposables.Text__4IGK_g(subtitleValue, null, ColorValue.withAlpha(0.4f, ColorValue.foreground), TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, rowComposer, dirty >> 9 & 14 | 0xd80, 0, 131058);
            }
            rowComposer.endReplaceGroup();
            // The two endNode calls close the column and then the row, in reverse of the order
            // they were opened.
            rowComposer.endNode();
            rowComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The update passes subtitleValue, which is null here if the subtitle default was applied,
        // along with the resolved enabled and autoFocus and the original defaults.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = rowComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new MenuRowScopeUpdate(leadingText, leadingColor, title, subtitleValue, enabled, autoFocus, onClick, changed, defaults));
        }
    }

    /**
     * Recomposition entry point: changed | 1 sets bit 0, which updateChangedFlags keeps. The
     * masked dirty is then odd and can never equal 599186, so the row body always runs on this
     * path.
     */
    public static void menuRowRecompose(String leadingText, long leadingColor, String title, String subtitle, boolean enabled, boolean autoFocus, Callback onClick, Composer composer, int changed, int defaults) {
        MenuRow_oC9nPe0(leadingText, leadingColor, title, subtitle, enabled, autoFocus, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    }

    /**
     * Direct entry point that forwards the caller's flags unchanged, so skipping stays possible.
     */
    public static final void menuRowEntry(String leadingText, long leadingColor, String title, String subtitle, boolean enabled, boolean autoFocus, Callback onClick, Composer composer, int changed, int defaults) {
        MenuRow_oC9nPe0(leadingText, leadingColor, title, subtitle, enabled, autoFocus, onClick, composer, changed, defaults);
    }
}
