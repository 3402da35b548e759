/*
 * Renders a settings sub-panel that lets the user switch the categories of one content kind on or
 * off, written directly against the Compose runtime's restart groups, remembered slots and node
 * emission calls. EditGroupsPanel resolves its defaults (a no-op back action and a
 * HiddenCategoriesController from the ViewModel store), starts a load keyed on the kind, and
 * collects the controller's selected, categories and loading flows as State. From those three
 * values it shows a loading box, an empty message, or a pair of bulk buttons above a lazy list of
 * toggle rows. BulkActionButton_T042LqI and CategoryToggleRow are the leaf composables it emits,
 * and the public static methods re-enter them for recomposition.
 */
package unnamed;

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
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.prisator.x.client.data.model.ContentKind;
import com.prisator.x.client.data.session.StringKey;
import com.prisator.x.client.data.session.StringsKt;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Holds only static composables, and each follows the same protocol. It opens a restart group,
 * folds the caller's $changed bits into $dirty and skips the body when nothing changed. Otherwise
 * it emits layout nodes. Finally it registers a restart lambda that re-enters with the resolved
 * arguments.
 */
public abstract class EditGroupsPanelComponents {
    /**
     * Emits a rounded, clickable row holding a square of color, a spacer and the label. The active
     * flag switches between a tinted gradient with a colored border and a faint neutral look, and
     * TV devices get the larger sizes. $changed carries three bits per parameter starting at bit
     * 1, and each set bit in $default means that parameter was omitted by the caller.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void BulkActionButton_T042LqI(String label, boolean active, long color, Action0 onClick,
            Modifier modifier, Composer $composer, int $changed, int $default) {
        // The group key must stay the same across compositions so that slots remembered under this
        // call line up with their stored values again.
        $composer = $composer.startRestartGroup(-479841580);
        int $dirty;
        // Each parameter goes through the same three-way choice. If it was defaulted, both low
        // bits of its slot are set so no comparison is done. If the caller left its bits at zero,
        // the composer compares it with the last value and records 4 (different) or 2 (same) in
        // that slot. Otherwise the caller's bits are kept.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(active) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(color) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            // Lambdas are compared with changedInstance, by identity, so a caller that builds a
            // new onClick object on every pass defeats skipping unless it remembers the lambda.
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The modifier is the fifth parameter, so its bits sit at 0x6000. The default value is not
        // substituted here, only inside the body once the call is known not to be skipped.
        int modifierDefault = $default & 0x10;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
            actualModifier = modifier;
        } else if (($changed & 0x6000) == 0) {
            actualModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // 0x2493 selects bit 0 and the low bit of each of the five parameter slots. Equality with
        // 9362 means the force bit is clear and every parameter is recorded as unchanged. Example:
        // all five reported same gives 2|16|128|1024|8192 = 9362, and if the composer also allows
        // skipping, the previous output is kept.
        if (($dirty & 0x2493) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // A defaulted modifier becomes the empty companion modifier, and the restart lambda
            // below captures this resolved value.
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-479841580, $dirty, -1,
                        "com.prisator.x.client.ui.settings.BulkActionButton (EditGroupsPanel.kt:283)");
            }
            GradientBrush background;
            // Both states build a two-stop gradient list with the same helper. Active uses color
            // at 0.25 fading to 0.1 alpha. Inactive uses the base color at 0.04 fading to 0.01, so
            // the inactive button is nearly transparent.
            if (active) {
                long startColor = ColorValue.withAlpha(0.25F, color);
                ColorValue start = new ColorValue(startColor);
                long endColor = ColorValue.withAlpha(0.1F, color);
                List list = ListUtils.listOf(new ColorValue[]{start, new ColorValue(endColor)});
                background = new GradientBrush(list, null, 0L, 9187343241974906880L, 0);
            } else {
                long base = ColorValue.baseColor;
                long startColor = ColorValue.withAlpha(0.04F, base);
                ColorValue start = new ColorValue(startColor);
                long endColor = ColorValue.withAlpha(0.01F, base);
                List list = ListUtils.listOf(new ColorValue[]{start, new ColorValue(endColor)});
                background = new GradientBrush(list, null, 0L, 9187343241974906880L, 0);
            }
            // The border follows the state too: full color at width 1.5 when active, and the base
            // color at 0.1 alpha with width 1 when not.
            long borderColor = active ? color : ColorValue.withAlpha(0.1F, ColorValue.baseColor);
            float borderWidth;
            int compact;
            // compact is set to 1 in both branches, and only the TV check below clears it. Every
            // device type except TV therefore gets the smaller sizes: height 32 instead of 40,
            // square 8 instead of 10, and text 10 instead of 12.
            if (active) {
                borderWidth = (float) 1.5;
                compact = 1;
            } else {
                compact = 1;
                borderWidth = 1;
            }
            DeviceProfile deviceInfo = DeviceProfile.INSTANCE;
            if (DeviceProfile.deviceClass == DeviceType.TV) {
                compact = 0;
            }
            VerticalAlignment centerVertically = CompositeAlignmentSpec.CenterVertical;
            CenteredArrangement centered = Arrangements.centered;
            Modifier sized = SizeKt.g(actualModifier, compact != 0 ? 32 : 40);
            float tenDp = 10;
            // Modifiers wrap from the inside out: the sized modifier gets the gradient background,
            // then the border, then click handling, then padding of 8 (compact) or 12. Background
            // and border share the same 10-unit rounded shape, so the outline matches the fill.
            Modifier rowModifier = PaddingKt.l(SizeModifiers.clickable(SizeModifiers.border(BackgroundKt.a(sized,
                    background, CornerRadii.rounded(tenDp), 4), borderWidth, borderColor, CornerRadii.rounded(tenDp)),
                    tenDp, onClick), compact != 0 ? (float) 8 : 12, 0.0F, 2);
            // Row emission gathers the measure policy, composite key hash, composition locals and
            // materialized modifier before the node starts. They are written into the node once it
            // has been created or reused. The same sequence repeats for every Row, Box and Column
            // in this file.
            LayoutPolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(centered, centerVertically, $composer, 54);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierLayoutHelper.materialize($composer, rowModifier);
            ComposeNodeHolder.instance.getClass();
            NodeConstructor nodeFactory = ComposeNodeFactories.nodeFactory;
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // While inserting, a new layout node is created from the factory. On recomposition the
            // existing node at this position is reused, and only its changed properties are
            // rewritten.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer rowComposer = Updater.constructor_impl($composer);
            Updater.set_impl_2(rowComposer, rowPolicy, ComposeNodeFactories.measurePolicySetter);
            Updater.set_impl_2(rowComposer, localMap, ComposeNodeFactories.localsSetter);
            ViewFactoryFunction keyHashSetter = ComposeNodeFactories.keyHashSetter;
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, so an unchanged node is not touched on every pass.
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), keyHash)) {
                ComposeUtils.updateAndApply(keyHash, rowComposer, keyHash, keyHashSetter);
            }
            Updater.set_impl_2(rowComposer, materialized, ComposeNodeFactories.modifierSetter);
            // The small filled square takes the button's color whether or not the button is
            // active, so the action's color stays visible in the inactive state.
            BoxComposables.Box(BackgroundKt.b(SizeKt.l(companion, compact != 0 ? 8 : tenDp), color,
                    CornerRadii.rectangle), $composer, 0);
            SpacerComposables.Spacer(SizeKt.o(companion, compact != 0 ? 6 : tenDp), $composer, 0);
            // Only the label's own three $dirty bits (& 0xe) are forwarded, so Text can skip when
            // the label is unchanged. Active text uses the base color, and inactive text uses the
            // base color at 0.78 alpha.
            TextComposables.Text__4IGK_g(label, null,
                    active ? ColorValue.baseColor : ColorValue.withAlpha(0.78F, ColorValue.baseColor),
                    compact != 0 ? TextUnits.sp(10) : TextUnits.sp(12), null, TextStyleHolder.buttonStyle,
                    null, TextUnits.sp(1.2), null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    $dirty & 0xe | 0xc30000, 0, 130898);
            // Closes the row node. Every startReusableNode needs exactly one endNode, or later
            // siblings attach to the wrong parent.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, the lambda stored in it re-calls the button with the original
        // $changed and $default and the resolved modifier.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BulkActionButtonScope(label, active, color, onClick, actualModifier,
                    $changed, $default));
        }
    }

    /**
     * Emits a full-width clickable row with a label that takes the free width and an animated
     * switch at the end. When the row is not selected, the label is dimmed and drawn in the normal
     * style. Both the row click and the switch call the same onClick.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void CategoryToggleRow(String label, boolean selected, Action0 onClick, Composer $composer,
            int $changed) {
        // There are no defaults here, so all three parameters are resolved straight from $changed.
        // The skip check below needs the force bit clear and the same bit set in every slot:
        // 2|16|128 = 146.
        $composer = $composer.startRestartGroup(-1289321592);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(selected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1289321592, $dirty, -1,
                        "com.prisator.x.client.ui.settings.CategoryToggleRow (EditGroupsPanel.kt:321)");
            }
            // Non-TV devices get the compact values: padding 10 and 2 instead of 14 and 10, and
            // text 11 instead of 13.
            DeviceProfile deviceInfo = DeviceProfile.INSTANCE;
            int compact;
            if (DeviceProfile.deviceClass != DeviceType.TV) {
                compact = 1;
            } else {
                compact = 0;
            }
            VerticalAlignment centerVertically = CompositeAlignmentSpec.CenterVertical;
            Modifier rowModifier = PaddingKt.k(SizeModifiers.clickable(SizeKt.e(ModifierCompanion.INSTANCE, 1.0F), 8,
                    onClick), compact != 0 ? (float) 10 : 14, compact != 0 ? (float) 2 : 10);
            LayoutPolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.rowDefault, centerVertically,
                    $composer, 48);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierLayoutHelper.materialize($composer, rowModifier);
            ComposeNodeHolder.instance.getClass();
            NodeConstructor nodeFactory = ComposeNodeFactories.nodeFactory;
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer rowComposer = Updater.constructor_impl($composer);
            Updater.set_impl_2(rowComposer, rowPolicy, ComposeNodeFactories.measurePolicySetter);
            Updater.set_impl_2(rowComposer, localMap, ComposeNodeFactories.localsSetter);
            ViewFactoryFunction keyHashSetter = ComposeNodeFactories.keyHashSetter;
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), keyHash)) {
                ComposeUtils.updateAndApply(keyHash, rowComposer, keyHash, keyHashSetter);
            }
            Updater.set_impl_2(rowComposer, materialized, ComposeNodeFactories.modifierSetter);
            long textColor = selected ? ColorValue.baseColor : ColorValue.withAlpha(0.5F, ColorValue.baseColor);
            long textSize = TextUnits.sp(compact != 0 ? 11 : 13);
            FontWeight weight = selected ? TextStyleHolder.selectedStyle : TextStyleHolder.normalStyle;
            // With the constant weight 1.0 this check never throws. It applies the same rule
            // LayoutWeightElement relies on, a weight above zero.
            if (!(1.0F > 0.0)) {
                String message = ComposeUtils.buildMessage("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // LayoutWeightElement with fill true gives the label the row width left over after the
            // switch is measured, keeping the switch at the row's end.
            TextComposables.Text__4IGK_g(label,
                    new LayoutWeightElement(FloatRanges.coerceAtMost(1.0F, Float.MAX_VALUE), true), textColor,
                    textSize, null, weight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer,
                    $dirty & 0xe, 3072, 122832);
            // Shifting $dirty right by 3 moves selected's bits (0x30) into slot 0 and onClick's
            // bits (0x180) into slot 1. Those are the positions of the switch's first two
            // arguments, so the switch can skip when both are unchanged.
            AnimatedSwitches.AnimatedSwitch_jA1GFJw(selected, onClick, null, 0L, 0L, $composer, $dirty >> 3 & 0x7e,
                    28);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-entry passes the caller's original $changed, so the restart keeps the same
            // knowledge of which arguments were stable.
            endRestartGroup.updateScope(new CategoryToggleRowScope(label, selected, onClick, $changed, 2));
        }
    }

    /**
     * "Edit groups" sub-panel: lists the categories of one content kind as toggle rows, with
     * bulk "all on" / "all off" buttons above the list.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void EditGroupsPanel(ContentKind kind, Action0 onBack, HiddenCategoriesController controller,
            Composer $composer, int $changed, int $default) {
        // kind must be non-null, since its ordinal selects the heading, the accent color and the
        // empty message below.
        Intrinsics.checkNotNullParameter(kind, "kind");
        $composer = $composer.startRestartGroup(-1125008476);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(kind) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // onBack and controller are both optional. Their default values are computed inside the
        // startDefaults block further down, not here.
        int onBackDefault = $default & 2;
        Action0 actualOnBack;
        if (onBackDefault != 0) {
            $dirty |= 0x30;
            actualOnBack = onBack;
        } else if (($changed & 0x30) == 0) {
            actualOnBack = onBack;
            $dirty |= $composer.changedInstance(onBack) ? 32 : 16;
        } else {
            actualOnBack = onBack;
        }
        HiddenCategoriesController actualController;
        // A defaulted controller is recorded as same (128) without comparison, since the real
        // instance isn't known yet. A passed controller is compared by identity.
        if (($changed & 0x180) == 0) {
            int controllerBits;
            if (($default & 4) == 0) {
                actualController = controller;
                if ($composer.changedInstance(controller)) {
                    controllerBits = 256;
                } else {
                    controllerBits = 128;
                }
            } else {
                actualController = controller;
                controllerBits = 128;
            }
            $dirty |= controllerBits;
        } else {
            actualController = controller;
        }
        // 0x93 covers the force bit and the kind, onBack and controller slots.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            // On a forced restart with valid defaults, the default expressions are skipped. The
            // restart lambda at the end already passes the resolved onBack and controller, so the
            // parameters hold real values here. The controller's bits are cleared only if it had
            // been defaulted.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirty = ($default & 4) != 0 ? $dirty & ~0x380 : $dirty;
            } else {
                // The default back action is created once and remembered in the slot.
                // Recompositions see the same instance, so the key handler below is not rebuilt.
                if (onBackDefault != 0) {
                    $composer.startReplaceGroup(1234298373);
                    Object value = $composer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = new NoBackAction();
                        $composer.updateRememberedValue(value);
                    }
                    actualOnBack = (Action0) value;
                    $composer.endReplaceGroup();
                }
                // The default controller comes from the nearest LocalViewModelStoreOwner, so every
                // panel under the same owner gets the same HiddenCategoriesController instance.
                if (($default & 4) != 0) {
                    $composer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 6);
                    // Without an owner the panel cannot resolve a controller and fails with
                    // IllegalStateException.
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // Owners that provide default creation extras pass them on to the ViewModel
                    // factory. All other owners get empty extras.
                    CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    ViewModel model = ViewModelKt.viewModel(
                            Reflection.getOrCreateKotlinClass(HiddenCategoriesController.class), current, null, null,
                            extras, $composer, 0, 0);
                    $composer.endReplaceableGroup();
                    actualController = (HiddenCategoriesController) model;
                    // Clearing bits 7–9 marks the controller as unknown, so later remembered
                    // values compare it with changedInstance instead of trusting the caller's
                    // flags.
                    $dirty &= ~0x380;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1125008476, $dirty, -1,
                        "com.prisator.x.client.ui.settings.EditGroupsPanel (EditGroupsPanel.kt:141)");
            }
            // The load coroutine is rebuilt when the controller instance changes or kind was
            // recorded as different (kind bits equal to 4). Otherwise it is reused from the slot.
            $composer.startReplaceGroup(1234300788);
            boolean controllerChanged = $composer.changedInstance(actualController);
            int kindBits = $dirty & 0xe;
            boolean invalid = controllerChanged | kindBits == 4;
            Object value = $composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new LoadContentCoroutine(actualController, kind, null);
                $composer.updateRememberedValue(value);
            }
            Action2 loadEffect = (Action2) value;
            $composer.endReplaceGroup();
            // LaunchedEffect is keyed only on kind, so changing kind cancels the running coroutine
            // and starts the current one. A new controller with the same kind updates the
            // remembered block but does not restart the effect.
            EffectsKt.LaunchedEffect(kind, loadEffect, $composer, kindBits);
            // Each flow is collected into a State read during composition, so any emission from
            // selected, categories or loading recomposes this panel.
            State selectedIds = SnapshotStateKt.collectAsState(actualController.selected, null, $composer, 0, 1);
            State categories = SnapshotStateKt.collectAsState(actualController.categories, null, $composer, 0, 1);
            State loading = SnapshotStateKt.collectAsState(actualController.loading, null, $composer, 0, 1);
            // The mapping table turns the enum ordinal into cases 1–3. A kind without an entry
            // falls to default and throws NoWhenBranchException. The heading, accent and
            // empty-message switches all share this table.
            int[] kindMap = EditGroupsPanelWhenMappings.$SwitchMap$com$appcore$x$client$data$model$ContentKind;
            String heading;
            switch (kindMap[kind.ordinal()]) {
                case 1:
                    // Each heading branch sits in its own replace group with its own key.
                    // Switching kind then replaces only this slot range instead of misaligning the
                    // slots after it.
                    $composer.startReplaceGroup(1234309065);
                    heading = StringsKt.tr(StringKey.EDIT_GROUPS_TITLE_LIVE, $composer, 6);
                    $composer.endReplaceGroup();
                    break;
                case 2:
                    $composer.startReplaceGroup(1234313288);
                    heading = StringsKt.tr(StringKey.EDIT_GROUPS_TITLE_VOD, $composer, 6);
                    $composer.endReplaceGroup();
                    break;
                case 3:
                    $composer.startReplaceGroup(1234317579);
                    heading = StringsKt.tr(StringKey.EDIT_GROUPS_TITLE_SERIES, $composer, 6);
                    $composer.endReplaceGroup();
                    break;
                // The default branch still opens and closes a group before throwing, so group
                // starts and ends stay balanced.
                default:
                    $composer.startReplaceGroup(1234306983);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchException(0);
            }
            long accent;
            switch (kindMap[kind.ordinal()]) {
                case 1:
                    accent = ColorFactory.colorOf(4294929259L);
                    break;
                case 2:
                    accent = ColorFactory.colorOf(4286695300L);
                    break;
                case 3:
                    accent = ColorFactory.colorOf(4294956367L);
                    break;
                default:
                    throw new NoWhenBranchException(0);
            }
            // compact is 1 for every device type other than TV.
            DeviceProfile deviceInfo = DeviceProfile.INSTANCE;
            int compact;
            if (DeviceProfile.deviceClass != DeviceType.TV) {
                compact = 1;
            } else {
                compact = 0;
            }
            VerticalAlignment centerVertically = CompositeAlignmentSpec.CenterVertical;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            StartArrangement rowStart = Arrangements.rowDefault;
            // The header row holds the weighted title, the TV-only subtitle and the count badge.
            // It has no modifier of its own beyond the empty companion.
            LayoutPolicy headerPolicy = RowMeasurePolicies.rowMeasurePolicy(rowStart, centerVertically, $composer, 48);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap headerLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ModifierLayoutHelper.materialize($composer, companion);
            ComposeNodeHolder.instance.getClass();
            NodeConstructor nodeFactory = ComposeNodeFactories.nodeFactory;
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer headerComposer = Updater.constructor_impl($composer);
            ViewFactoryFunction measurePolicySetter = ComposeNodeFactories.measurePolicySetter;
            Updater.set_impl_2(headerComposer, headerPolicy, measurePolicySetter);
            ViewFactoryFunction localsSetter = ComposeNodeFactories.localsSetter;
            Updater.set_impl_2(headerComposer, headerLocalMap, localsSetter);
            ViewFactoryFunction keyHashSetter = ComposeNodeFactories.keyHashSetter;
            if (headerComposer.getInserting() || !Intrinsics.areEqual(headerComposer.rememberedValue(), headerKeyHash)) {
                ComposeUtils.updateAndApply(headerKeyHash, headerComposer, headerKeyHash, keyHashSetter);
            }
            ViewFactoryFunction modifierSetter = ComposeNodeFactories.modifierSetter;
            Updater.set_impl_2(headerComposer, headerModifier, modifierSetter);
            WeightedFill rowScope = WeightedFill.instance;
            long textPrimary = ColorValue.baseColor;
            long titleSize = compact != 0 ? TextUnits.sp(12) : TextUnits.sp(14);
            FontWeight titleWeight = TextStyleHolder.titleStyle;
            // rowScope.weight(1, true) lets the title take the space left after the subtitle and
            // badge are measured, which pushes them to the row's end.
            TextComposables.Text__4IGK_g(heading, rowScope.weight(1.0F, true), textPrimary, titleSize, null,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 196992, 3072,
                    122832);
            // The subtitle and its spacer appear only when compact is 0, which is on TV. The
            // surrounding replace group keeps the slot layout stable when that condition changes.
            $composer.startReplaceGroup(1548769702);
            if (compact == 0) {
                TextComposables.Text__4IGK_g(StringsKt.tr(StringKey.EDIT_GROUPS_SUBTITLE, $composer, 6), null,
                        AppCoreColorsKt.accentMuted, TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, null, $composer, 3456, 3072, 122866);
                SpacerComposables.Spacer(SizeKt.o(companion, 10), $composer, 6);
            }
            $composer.endReplaceGroup();
            // The badge fill is the accent color at 0.2 alpha, and its width-1 border is the
            // accent at 0.4. Both use the same rounded shape of radius 20, with padding 6 by 2 on
            // compact devices and 12 by 6 on TV.
            long badgeBackground = ColorValue.withAlpha(0.2F, accent);
            float badgeRadius = 20;
            Modifier badgeModifier = PaddingKt.k(SizeModifiers.border(BackgroundKt.b(companion, badgeBackground,
                    CornerRadii.rounded(badgeRadius)), 1, ColorValue.withAlpha(0.4F, accent),
                    CornerRadii.rounded(badgeRadius)), compact != 0 ? (float) 6 : 12, compact != 0 ? (float) 2 : 6);
            LayoutPolicy badgePolicy = RowMeasurePolicies.rowMeasurePolicy(rowStart, centerVertically, $composer, 48);
            int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap badgeLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ModifierLayoutHelper.materialize($composer, badgeModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // createNodeComposer receives the policy, the locals and their setters, which the
            // header row wrote one call at a time.
            Composer badgeComposer = ApiFactory.createNodeComposer($composer, badgePolicy, measurePolicySetter,
                    badgeLocalMap, localsSetter);
            if (badgeComposer.getInserting() || !Intrinsics.areEqual(badgeComposer.rememberedValue(), badgeKeyHash)) {
                ComposeUtils.updateAndApply(badgeKeyHash, badgeComposer, badgeKeyHash, keyHashSetter);
            }
            Updater.set_impl_2(badgeComposer, badgeMaterialized, modifierSetter);
            BoxComposables.Box(BackgroundKt.b(SizeKt.l(companion, compact != 0 ? 4 : 6), accent,
                    CornerRadii.rectangle), $composer, 0);
            // The count text after this spacer subtracts the selected-set size from the
            // category-list size. With 12 categories and 3 selected ids it reads 9·3. The first
            // number stays non-negative only while every selected id is one of the listed
            // categories.
            SpacerComposables.Spacer(SizeKt.o(companion, compact != 0 ? (float) 4 : 8), $composer, 0);
            // Visible count, then hidden count
            TextComposables.Text__4IGK_g(((List) categories.getValue()).size() - ((Set) selectedIds.getValue()).size()
                    + "\u00b7" + ((Set) selectedIds.getValue()).size(), null, accent,
                    TextUnits.sp(compact != 0 ? 9 : 11), null, TextStyleHolder.countStyle, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 131026);
            // The first endNode closes the badge row and the second closes the header row.
            $composer.endNode();
            $composer.endNode();
            // Vertical gap below the header: 4 on compact devices, 10 on TV.
            SpacerComposables.Spacer(SizeKt.g(companion, compact != 0 ? (float) 4 : 10), $composer, 0);
            // Exactly one of three bodies is shown, in priority order. Loading wins even when
            // categories are already present, then comes the empty message, then the buttons and
            // list. Each body has its own replace group key.
            if ((Boolean) loading.getValue()) {
                $composer.startReplaceGroup(-388799027);
                // A full-width box with padding 12 centers the progress indicator, which is drawn
                // at 0.55 alpha.
                Modifier loadingModifier = PaddingKt.j(SizeKt.e(companion, 1.0F), 12);
                LayoutPolicy boxPolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.Center, false);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierLayoutHelper.materialize($composer, loadingModifier);
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Composer boxComposer = ApiFactory.createNodeComposer($composer, boxPolicy, measurePolicySetter,
                        boxLocalMap, localsSetter);
                if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), boxKeyHash)) {
                    ComposeUtils.updateAndApply(boxKeyHash, boxComposer, boxKeyHash, keyHashSetter);
                }
                Updater.set_impl_2(boxComposer, boxMaterialized, modifierSetter);
                ComposeUtils.loadingBarAndEnd(AlphaModifierFactory.alpha(companion, 0.55F), null, $composer, 6, 2);
            } else if (((List) categories.getValue()).isEmpty()) {
                $composer.startReplaceGroup(-388553910);
                String emptyMessage;
                switch (kindMap[kind.ordinal()]) {
                    case 1:
                        emptyMessage = "No categories loaded yet.";
                        break;
                    case 2:
                        emptyMessage = "No movie categories on this portal.";
                        break;
                    case 3:
                        emptyMessage = "No series categories on this portal.";
                        break;
                    default:
                        throw new NoWhenBranchException(0);
                }
                long dimColor = AppCoreColorsKt.textDim;
                long messageSize = TextUnits.sp(12);
                TextComposables.Text__4IGK_g(emptyMessage, PaddingKt.j(companion, 12), dimColor, messageSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3504, 0, 131056);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-388111881);
                // The all-on button is highlighted when no ids are selected, and the all-off
                // button when the selected count equals the category count. With 5 categories, 0
                // selected lights all on, 5 selected lights all off, and 2 selected lights
                // neither.
                boolean isSelectionEmpty = ((Set) selectedIds.getValue()).isEmpty();
                $composer.startReplaceGroup(1234419780);
                // ($dirty & 0x70) == 32 means onBack was recorded as different, which forces a new
                // key handler wrapping the current onBack. Otherwise the remembered handler is
                // reused.
                int onBackChanged = ($dirty & 0x70) == 32 ? 1 : 0;
                Object keyHandler = $composer.rememberedValue();
                if (onBackChanged != 0 || keyHandler == Composer.Companion.getEmpty()) {
                    keyHandler = new KeyEventLambda(actualOnBack, 1);
                    $composer.updateRememberedValue(keyHandler);
                }
                Action1 onKey = (Action1) keyHandler;
                $composer.endReplaceGroup();
                // The same key-event modifier goes on both the button row and the list box, so key
                // presses in either reach the one handler built from onBack.
                Modifier onKeyEvent = KeyModifiers.onPreviewKeyEvent(companion, onKey);
                Modifier buttonsModifier = SizeKt.e(companion, 1.0F).then(onKeyEvent);
                LayoutPolicy buttonsPolicy = RowMeasurePolicies.rowMeasurePolicy(rowStart, centerVertically, $composer,
                        48);
                int buttonsKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap buttonsLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier buttonsMaterialized = ModifierLayoutHelper.materialize($composer, buttonsModifier);
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Composer buttonsComposer = ApiFactory.createNodeComposer($composer, buttonsPolicy, measurePolicySetter,
                        buttonsLocalMap, localsSetter);
                if (buttonsComposer.getInserting()
                        || !Intrinsics.areEqual(buttonsComposer.rememberedValue(), buttonsKeyHash)) {
                    ComposeUtils.updateAndApply(buttonsKeyHash, buttonsComposer, buttonsKeyHash, keyHashSetter);
                }
                Updater.set_impl_2(buttonsComposer, buttonsMaterialized, modifierSetter);
                String allOnLabel = StringsKt.tr(StringKey.ALL_ON, $composer, 6);
                long green = ColorFactory.colorOf(4283096704L);
                $composer.startReplaceGroup(1548864694);
                // The action is rebuilt when kind changed (kindBits == 4) or the controller
                // instance changed, so it never runs against a stale kind or controller. The final
                // 0 and 1 given to BulkActionLambda tell the all-on and all-off actions apart.
                boolean allOnInvalid = kindBits == 4 | $composer.changedInstance(actualController);
                Object allOnAction = $composer.rememberedValue();
                if (allOnInvalid || allOnAction == Composer.Companion.getEmpty()) {
                    allOnAction = new BulkActionLambda(actualController, kind, 0);
                    $composer.updateRememberedValue(allOnAction);
                }
                Action0 onAllOn = (Action0) allOnAction;
                $composer.endReplaceGroup();
                // Both buttons get weight 1 with fill, so they split the row width evenly around
                // the 10-unit spacer. 384 sets both bits of the color slot, because the color is a
                // constant.
                BulkActionButton_T042LqI(allOnLabel, isSelectionEmpty, green, onAllOn, rowScope.weight(1.0F, true),
                        $composer, 384, 0);
                float gap = 10;
                SpacerComposables.Spacer(SizeKt.o(companion, gap), $composer, 6);
                String allOffLabel = StringsKt.tr(StringKey.ALL_OFF, $composer, 6);
                // All-off also needs a non-empty list, so zero selected ids over zero categories
                // would not light it. This branch is only reached with categories present anyway.
                boolean isAllOff = ((Set) selectedIds.getValue()).size() == ((List) categories.getValue()).size()
                        && !((Collection) (List) categories.getValue()).isEmpty();
                long red = ColorFactory.colorOf(4293874512L);
                $composer.startReplaceGroup(1548878262);
                boolean allOffInvalid = $composer.changedInstance(actualController) | kindBits == 4;
                Object allOffAction = $composer.rememberedValue();
                if (allOffInvalid || allOffAction == Composer.Companion.getEmpty()) {
                    allOffAction = new BulkActionLambda(actualController, kind, 1);
                    $composer.updateRememberedValue(allOffAction);
                }
                Action0 onAllOff = (Action0) allOffAction;
                $composer.endReplaceGroup();
                BulkActionButton_T042LqI(allOffLabel, isAllOff, red, onAllOff, rowScope.weight(1.0F, true),
                        $composer, 384, 0);
                $composer.endNode();
                SpacerComposables.Spacer(SizeKt.g(companion, compact != 0 ? 6 : gap), $composer, 0);
                // The list box is full width, with a translucent rounded background of radius 12
                // and inner padding of 5 or 8. It carries the same key modifier as the buttons.
                Modifier listBoxModifier = PaddingKt.j(BackgroundKt.b(SizeKt.e(companion, 1.0F),
                        ColorFactory.colorOfArgb(855638016), CornerRadii.rounded(12)), compact != 0 ? 5 : 8)
                        .then(onKeyEvent);
                LayoutPolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.columnDefault,
                        CompositeAlignmentSpec.Start, $composer, 0);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ModifierLayoutHelper.materialize($composer, listBoxModifier);
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Composer columnComposer = ApiFactory.createNodeComposer($composer, columnPolicy, measurePolicySetter,
                        columnLocalMap, localsSetter);
                if (columnComposer.getInserting()
                        || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
                    ComposeUtils.updateAndApply(columnKeyHash, columnComposer, columnKeyHash, keyHashSetter);
                }
                Updater.set_impl_2(columnComposer, columnMaterialized, modifierSetter);
                // The list gets SizeKt.i with 600 on compact devices and 420 on TV.
                Modifier listModifier = SizeKt.i(companion, 0.0F, compact != 0 ? 600 : 420, 1);
                boolean forced;
                float itemSpacing;
                if (compact != 0) {
                    forced = false;
                    itemSpacing = 0;
                } else {
                    forced = false;
                    itemSpacing = 2;
                }
                // Spacing between rows is 0 on compact devices and 2 on TV.
                SpacedArrangement listArrangement = ComposeUtils.rememberFloatHolder(itemSpacing, $composer,
                        1548899140);
                // The content lambda is rebuilt when kind changed, when the categories or selected
                // State objects differ, or when the controller instance changes. The State objects
                // are compared, not their current values.
                boolean listInvalid = (kindBits == 4 ? true : forced)
                        | ($composer.changed(categories) | $composer.changed(selectedIds)
                                | $composer.changedInstance(actualController));
                Object listContent = $composer.rememberedValue();
                if (listInvalid || listContent == Composer.Companion.getEmpty()) {
                    listContent = new EditGroupsListContent(categories, actualController, kind, selectedIds);
                    $composer.updateRememberedValue(listContent);
                }
                Action1 content = (Action1) listContent;
                $composer.endReplaceGroup();
                // The lazy list composes only the rows in view from the content lambda, so a long
                // category list does not emit every toggle row at once.
                LazyColumnLayout.LazyColumn(listModifier, null, null, false, listArrangement, null, null, false,
                        content, $composer, 0, 238);
                // Closes the list box node, then the replace group opened for the non-empty
                // branch.
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda re-enters with the resolved onBack and controller, which is what lets
        // the skipped-defaults path above reuse them.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdateLambda(kind, actualOnBack, actualController, $changed,
                    $default, 1));
        }
    }

    /** Recomposes a category row with the changed flags forced to re-evaluate. */
    public static void recomposeCategoryToggleRow(String label, boolean selected, Action0 onClick, Composer composer,
            int changed) {
        // Setting bit 0 of changed makes the skip check fail, so the row body always runs on this
        // path. updateChangedFlags is applied before the call.
        CategoryToggleRow(label, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /** Recomposes a bulk action button with the changed flags forced to re-evaluate. */
    public static void recomposeBulkActionButton(String label, boolean active, long color, Action0 onClick,
            Modifier modifier, Composer composer, int changed, int defaults) {
        // Forces the button body to run the same way. defaults passes through unchanged, so
        // omitted parameters are still resolved as defaults.
        BulkActionButton_T042LqI(label, active, color, onClick, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    }

    /** Emits a category row with no changed-flag information. */
    public static final void categoryToggleRow(String label, boolean selected, Action0 onClick, Composer composer) {
        // A changed value of 0 leaves every parameter slot unknown, so label, selected and onClick
        // are all compared with the composer's last values.
        CategoryToggleRow(label, selected, onClick, composer, 0);
    }

    /** [categoryToggleRow] under the name the list's item content (CategoryListItem) calls it by. */
    public static final void categoryToggleRowDefault(String label, boolean selected, Callback onClick, Composer composer) {
        CategoryToggleRow(label, selected, (Action0) onClick, composer, 0);
    }
}
