/*
 * Draws two dialog-based context menus and a private row composable with an icon and label.
 * MacContextMenu and PortalContextMenu check their non-null arguments and fold per-parameter
 * change bits into $dirty. Each then either skips or opens H4.Dialog with onDismiss and a
 * remembered lambda whose content object carries the other values. After the restart group ends,
 * each registers a recompose object holding the original arguments and flags, so the runtime can
 * repeat the call. MenuOption_FNF3uiM builds one clickable, focusable row whose background and
 * border follow focus. MenuOptionRestart and MenuOptionForward are its two entry points.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ContextMenus {

    /**
     * changed carries caller-supplied change bits and defaultBits has bit n set when parameter n
     * was left at its default. Of the defaults, only isDeviceIdProtected's is applied, and it
     * becomes false.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void MacContextMenu(
            String title,
            boolean isActive,
            boolean isDeviceIdProtected,
            lG onSet,
            lG onEdit,
            lG onDelete,
            lG onDismiss,
            Composer composer,
            int changed,
            int defaultBits) {
        String title_p = title;
        Intrinsics.checkNotNullParameter(title_p, "title");

        lG onProtectionIndicatorClick = onSet;
        Intrinsics.checkNotNullParameter(onProtectionIndicatorClick, "onSet");

        lG onEdit_p = onEdit;
        Intrinsics.checkNotNullParameter(onEdit_p, "onEdit");

        lG onDelete_p = onDelete;
        Intrinsics.checkNotNullParameter(onDelete_p, "onDelete");

        lG onDismiss_p = onDismiss;
        Intrinsics.checkNotNullParameter(onDismiss_p, "onDismiss");

        // The restart group opened here is closed by endRestartGroup at the end on both the skip
        // and the draw path, so the two must stay paired.
        Composer c = composer.startRestartGroup(1483877173);
        int $dirty = changed;
        // Each parameter owns a 3-bit slot in $dirty starting at bit 1: title uses 6, isActive
        // 0x30, and so on. A defaulted parameter sets both low bits of its slot. Otherwise, if the
        // caller left the slot empty, the composer is asked and the upper bit (4 for title) marks
        // a change while the lower bit (2) marks the same value.
        if ((defaultBits & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 6) == 0) {
            $dirty |= (c.changed(title_p) ? 4 : 2);
        }
        if ((defaultBits & 2) != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= (c.changed(isActive) ? 0x20 : 0x10);
        }
        if ((defaultBits & 4) != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= (c.changed(isDeviceIdProtected) ? 0x100 : 0x80);
        }
        if ((defaultBits & 8) != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Callbacks are compared with changedInstance, by identity, while title and the
            // booleans use changed.
            $dirty |= (c.changedInstance(onProtectionIndicatorClick) ? 0x800 : 0x400);
        }
        if ((defaultBits & 16) != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty |= (c.changedInstance(onEdit_p) ? 0x4000 : 0x2000);
        }
        if ((defaultBits & 32) != 0) {
            $dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            $dirty |= (c.changedInstance(onDelete_p) ? 0x20000 : 0x10000);
        }
        if ((defaultBits & 64) != 0) {
            $dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            $dirty |= (c.changedInstance(onDismiss_p) ? 0x100000 : 0x80000);
        }
        // 599186 is 0x92492, and the mask keeps bit 0 plus the lower bit of each slot. The test
        // therefore passes only when bit 0 is clear and every slot was marked unchanged or
        // defaulted. If the composer can also skip, the previous output stands.
        if ((0x92493 & $dirty) == 599186 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // The default is applied only after the skip test, so the slot computed above reflects
            // the value actually passed.
            if ((defaultBits & 4) != 0) {
                isDeviceIdProtected = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1483877173, $dirty, -1, "com.prisator.x.client.ui.common.MacContextMenu (ContextMenu.kt:98)");
            }
            // The Android Context read from the composition local is handed to the content object.
            Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // onDismiss's slot sits at bits 19–21. Shifting by 18 and masking with 0xe moves it to
            // bits 1–3, the slot of Dialog's first argument, which is onDismiss. The added 0x180
            // is the same value this method writes for a defaulted third parameter, placed in the
            // third argument's slot.
            int encodedChangedMask = $dirty >> 18;
            boolean dialogEnableSecurePolicy = isDeviceIdProtected;
            // The content object receives title, the possibly defaulted isDeviceIdProtected,
            // isActive, context and the remaining callbacks. Only onDismiss goes to Dialog
            // directly as well.
            H4.Dialog(onDismiss_p, null, ComposableLambdaKt.rememberComposableLambda(1076605900, true, new MacContextMenuContent(title_p, dialogEnableSecurePolicy, isActive, onProtectionIndicatorClick, onDismiss_p, context, onEdit_p, onDelete_p), c, 54), c, (encodedChangedMask & 0xe) | 0x180, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Only a non-null scope gets the recompose object. It holds the original changed and
        // defaultBits, not $dirty, so change detection runs again on replay.
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MacContextMenuRecompose(title_p, isActive, isDeviceIdProtected, onProtectionIndicatorClick, onEdit_p, onDelete_p, onDismiss_p, changed, defaultBits));
        }
    }

    /**
     * defaultBits maps bit 1 to title through bit 256 to onDismiss, with bit 16 for onRename.
     * Unlike the other parameters, a defaulted onRename is replaced by a remembered no-op.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PortalContextMenu(
            String title,
            boolean isActive,
            boolean isLocked,
            lG onToggle,
            lG onRename,
            lG onLockToggle,
            lG onDetails,
            lG onDelete,
            lG onDismiss,
            Composer composer,
            int changed,
            int defaultBits) {
        String title_p = title;
        Intrinsics.checkNotNullParameter(title_p, "title");

        lG onToggle_p = onToggle;
        Intrinsics.checkNotNullParameter(onToggle_p, "onToggle");

        // Only onRename is not passed to Intrinsics.checkNotNullParameter, since bit 4 of defaultBits can replace it below.
        lG onRename_p = onRename;

        lG onLockToggle_p = onLockToggle;
        Intrinsics.checkNotNullParameter(onLockToggle_p, "onLockToggle");

        lG onDetails_p = onDetails;
        Intrinsics.checkNotNullParameter(onDetails_p, "onDetails");

        lG onDelete_p = onDelete;
        Intrinsics.checkNotNullParameter(onDelete_p, "onDelete");

        lG onDismiss_p = onDismiss;
        Intrinsics.checkNotNullParameter(onDismiss_p, "onDismiss");

        Composer c = composer.startRestartGroup(-830095674);
        // No slot is filled for onRename. The checks jump from onToggle at 0xc00 to onLockToggle
        // at 0x30000, leaving 0x6000 unwritten.
        int $dirty = changed;
        if ((defaultBits & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 6) == 0) {
            $dirty |= (c.changed(title_p) ? 4 : 2);
        }
        if ((defaultBits & 2) != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= (c.changed(isActive) ? 0x20 : 0x10);
        }
        if ((defaultBits & 4) != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= (c.changed(isLocked) ? 0x100 : 0x80);
        }
        if ((defaultBits & 8) != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty |= (c.changedInstance(onToggle_p) ? 0x800 : 0x400);
        }
        if ((defaultBits & 32) != 0) {
            $dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            $dirty |= (c.changedInstance(onLockToggle_p) ? 0x20000 : 0x10000);
        }
        if ((defaultBits & 64) != 0) {
            $dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            $dirty |= (c.changedInstance(onDetails_p) ? 0x100000 : 0x80000);
        }
        if ((defaultBits & 128) != 0) {
            $dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            $dirty |= (c.changedInstance(onDelete_p) ? 0x800000 : 0x400000);
        }
        if ((defaultBits & 256) != 0) {
            $dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            $dirty |= (c.changedInstance(onDismiss_p) ? 0x4000000 : 0x2000000);
        }
        lG renameCallback = onRename_p;
        // 38339730 is 0x2490492, and the mask leaves out bit 13. onRename therefore plays no part,
        // and a new onRename alone does not prevent skipping.
        if ((0x2490493 & $dirty) == 38339730 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            if ((defaultBits & 16) != 0) {
                // The default is kept in its own replace group, so the lambda is built once on
                // first composition and the same instance is reused afterwards.
                c.startReplaceGroup(-831823575);
                Object value = c.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    // A rename that does nothing (DependencyFactory's kind 4, Unit, as an lG).
                    value = (lG) () -> Unit.INSTANCE;
                    c.updateRememberedValue(value);
                }
                c.endReplaceGroup();
                // renameCallback is passed to the recompose object, not to
                // PortalContextMenuContent.
                renameCallback = (lG) value;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-830095674, $dirty, -1, "com.prisator.x.client.ui.common.PortalContextMenu (ContextMenu.kt:47)");
            }
            // onDismiss's slot is at bits 25–27 here, so the shift is 24 before masking into
            // Dialog's first slot.
            H4.Dialog(onDismiss_p, null, ComposableLambdaKt.rememberComposableLambda(-1082229681, true, new PortalContextMenuContent(title_p, isActive, onToggle_p, onDismiss_p, isLocked, onLockToggle_p, onDetails_p, onDelete_p), c, 54), c, (($dirty >> 24) & 0xe) | 0x180, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // The recompose object replays with the original changed and defaultBits, so a
            // defaulted onRename is again replaced from the remembered slot.
            scope.updateScope(new PortalContextMenuRecompose(title_p, isActive, isLocked, onToggle_p, renameCallback, onLockToggle_p, onDetails_p, onDelete_p, onDismiss_p, changed, defaultBits));
        }
    }

    /**
     * There are no defaults here: changed alone drives skipping, and the recompose object passes 0
     * for the default flags.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void MenuOption_FNF3uiM(
            IconVector icon,
            String text,
            long tint,
            lG onClick,
            Composer composer,
            int changed) {
        IconVector icon_p = icon;
        String text_p = text;
        lG onClick_p = onClick;
        Composer c = composer.startRestartGroup(1345044041);
        int $dirty = changed;
        // Slots are icon at 6, text at 0x30, tint at 0x180 and onClick at 0xc00. tint goes through
        // changed because it is a long colour value.
        if ((changed & 6) == 0) {
            $dirty |= (c.changed(icon_p) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            $dirty |= (c.changed(text_p) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            $dirty |= (c.changed(tint) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= (c.changedInstance(onClick_p) ? 2048 : 1024);
        }
        // 1170 is 0x492. The body runs when bit 0 is set, when any slot lacks its "same" bit, or
        // when the composer cannot skip.
        if ((($dirty & 0x493) != 1170 || !c.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1345044041, $dirty, -1, "com.prisator.x.client.ui.common.MenuOption (ContextMenu.kt:169)");
            }
            c.startReplaceGroup(-1060566858);
            // The slot's remembered value is used when present. Only on the empty marker is
            // ApiFactory.rememberInteractionSource asked for one.
            Object interactionSourceValue = c.rememberedValue();
            if (interactionSourceValue == Composer.Companion.getEmpty()) {
                interactionSourceValue = ApiFactory.rememberInteractionSource(c);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSourceValue;
            c.endReplaceGroup();
            // The same interaction source later goes to both the click and focus modifiers, so
            // focusing the row flips this state and recolours it.
            State<Boolean> focusedState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, c, 6);
            Alignment.Vertical vAlign = CompositeAlignmentSpec.CenterVertical;
            Arrangement.Horizontal rowSpec = Arrangements.start;
            SpacedByArrangement spacedRow = new SpacedByArrangement(14);
            Modifier baseModifier = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.d.e(baseModifier, 1.0f);
            State<Boolean> focusedState2 = focusedState;
            // When focused, the background is tint at 14% alpha and the border is 1.5 wide at 50%
            // alpha. Unfocused rows use ColorValue.transparent with a zero-width stroke.
            long bgFill = focusedState2.getValue().booleanValue() ? ColorValue.withAlpha(0.14f, tint) : ColorValue.transparent;
            float cornerRadius = 10;
            // The rounded shape is built twice with radius 10, once for the background and once
            // for the border.
            var shape = RoundedShapes.rounded(cornerRadius);
            Modifier background = androidx.compose.foundation.a.b(fillWidth, bgFill, shape);
            float strokeWidth = focusedState2.getValue().booleanValue() ? (float) 1.5 : 0;
            long strokeColor = focusedState2.getValue().booleanValue() ? ColorValue.withAlpha(0.5f, tint) : ColorValue.transparent;
            var shape2 = RoundedShapes.rounded(cornerRadius);
            Modifier bordered = ShapeModifiers.border(background, strokeWidth, strokeColor, shape2);
            // The click modifier is applied after the background and border and receives the same
            // interactionSource.
            Modifier clickable = androidx.compose.foundation.a.e(bordered, interactionSource, false, onClick_p, 28);
            Modifier focusable = androidx.compose.foundation.d.c(clickable, false, interactionSource, 1);
            Modifier padded = androidx.compose.foundation.layout.a.k(focusable, cornerRadius, 12);
            // Children are laid out with 14 spacing and centred vertically.
            MeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(spacedRow, vAlign, c, 54);
            // The composite key hash is written to the node further down through setKey.
            int key = ComposablesKt.getCurrentCompositeKeyHash(c, 0);
            CompositionLocalMap compositionScope = c.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierLayoutHelper.materialize(c, padded);
            um.g.getClass();
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            // The applier type is checked before any node is created.
            if (!(c.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The node stays open while Icon and Text are emitted as its children, and endNode
            // closes it. When inserting, factory creates a node; otherwise the existing one is
            // reused.
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            // The measure policy, locals and modifier are always set. The key is written only when
            // inserting or when the stored value differs, through ComposeUtils.updateAndApply,
            // which stores the key and then applies rowLayout.
            Composer composerUpdater = Updater.constructor_impl(c);
            Updater.set_impl_2(composerUpdater, rowMeasurePolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(composerUpdater, compositionScope, ComposeNodeFactories.setLocals);
            ViewFactoryFunction rowLayout = ComposeNodeFactories.setKey;
            if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), key)) {
                ComposeUtils.updateAndApply(key, composerUpdater, key, rowLayout);
            }
            Updater.set_impl_2(composerUpdater, rowModifier, ComposeNodeFactories.setModifier);
            // The icon is given a size of 22.
            Modifier iconModifier = androidx.compose.foundation.layout.d.l(baseModifier, 22);
            // The icon's slot is kept as is. tint's slot at bits 7–9 is shifted left by 3 to bits
            // 10–12, the slot of Icon's fourth argument, which is tint. 0x1b0 fills the slots of
            // the null description and the modifier.
            IconComposables.Icon_ww6aTOc(icon_p, (String) null, iconModifier, tint, c, (($dirty & 0xe) | 0x1b0) | (($dirty << 3) & 0x1c00), 0);
            long textGray = AccentRoles.textGray;
            var textStyle = NE.o;
            // text's slot at bits 4–6 is shifted down by 3 into slot 0. The label is always gray
            // at 14 sp, whatever the tint.
            TextComposables.Text__4IGK_g(text_p, null, textGray, TextUnits.sp(14), null, textStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, (($dirty >> 3) & 0xe) | 0x30d80, 0, 131026);
            c.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // The recompose object replays with the original changed and 0 default flags.
            scope.updateScope(new MenuOptionRecompose(icon_p, text_p, tint, onClick_p, changed, 0));
        }
    }

    public static void MenuOptionRestart(IconVector icon, String text, long tint, lG onClick, Composer composer, int changed) {
        // OR-ing in 1 sets bit 0, which the skip check in MenuOption_FNF3uiM requires to be clear.
        // The result then passes through RecomposeScopeImplKt.updateChangedFlags.
        MenuOption_FNF3uiM(icon, text, tint, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    public static final void MenuOptionForward(IconVector icon, String text, long tint, lG onClick, Composer composer, int changed) {
        // Passes the caller's change flags through untouched.
        MenuOption_FNF3uiM(icon, text, tint, onClick, composer, changed);
    }
}
