/*
 * Composes a parental-control settings panel from two shared MutableState values. The Object-based
 * invoke unboxes the change mask and calls the composable invoke. That method emits a column node
 * holding a gradient header card with an icon box and three text lines. A success banner follows
 * only while showSuccess is true. Then one of two bodies is chosen by the ordinal of mode: a card
 * whose open callback captures mode, or a change-password form whose callbacks capture mode and
 * showSuccess. Reading both states during composition makes the body recompose when either
 * changes.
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
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ParentalControlPanelContent implements SuspendFunction2 {
    /**
     * Read during composition to decide whether the banner shows, and captured by the form's
     * changed callback.
     */
    public final MutableState showSuccess;
    /**
     * Holds a ViewMode. Only ordinals 0 and 1 render; any other ordinal throws
     * NoWhenBranchMatchedException after opening and closing an empty group.
     */
    public final MutableState mode;

    public ParentalControlPanelContent(MutableState showSuccess, MutableState mode) {
        this.showSuccess = showSuccess;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The change mask arrives boxed, so Number.intValue unboxes it. Unit is returned because
        // the body emits UI rather than a value.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer allows skipping, the previous
        // output is kept and the whole body is skipped. For example, $changed 6 gives 6 & 3 = 2,
        // so it skips if the composer is skipping.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is running; the matching traceEventEnd
            // at the bottom keeps them paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(611297005, $changed, -1, "com.prisator.x.client.ui.settings.ParentalControlPanel.<anonymous> (ParentalControlPanel.kt:47)");
            }
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.d.e(empty, 1.0F);
            // outerGap (14) is reused for the column modifier, the card's corner radius, the card
            // modifier and the bottom spacer.
            float outerGap = 14;
            UiModifier columnModifier = androidx.compose.foundation.layout.a.k(fullWidth, outerGap, 4);
            VerticalArrangement top = Arrangements.TOP;
            LayoutMeasurePolicy columnPolicy = ColumnSupport.columnMeasurePolicy(top, centerHorizontally, $composer, 48);
            // The key hash, local map and materialized modifier are read from the parent composer
            // before the node opens; each nested node below repeats this capture.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize($composer, columnModifier);
            NodeFactory factory = UiNodeOps.CONSTRUCTOR;
            // Nodes are emitted only under the expected UI applier; any other applier is reported
            // through invalidApplier first.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition (inserting) a new node is built from the factory; on
            // recomposition the node already at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer columnComposer = Updater.constructor_impl($composer);
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            // As with Compose's Updater.set, each setter runs on insert or when the value differs
            // from the remembered one. Unchanged policies and locals therefore cost no node
            // update.
            Updater.set_impl_2(columnComposer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            Updater.set_impl_2(columnComposer, currentCompositionLocalMap, setLocals);
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            // The key hash is stored and pushed to the node only on insert or when it differs from
            // the remembered value. For example, a reused node whose position's hash changed gets
            // the new value.
            if (columnComposer.getInserting() || !Equality.isEqual(columnComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeHelpers.updateKeyHash(currentCompositeKeyHash, columnComposer, currentCompositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            // The modifier is set after the policy, locals and hash, and every node below follows
            // the same order.
            Updater.set_impl_2(columnComposer, columnMaterialized, setModifier);

            // Header card with a horizontal gradient background
            UiModifier cardWidth = androidx.compose.foundation.layout.d.e(empty, 1.0F);
            // Three ARGB colors become the gradient's stops, listed from start to end.
            long gradientStart = ColorFactory.fromArgb(4286259106L);
            ColorValue startColor = new ColorValue(gradientStart);
            long gradientMiddle = ColorFactory.fromArgb(4293467747L);
            ColorValue middleColor = new ColorValue(gradientMiddle);
            long gradientEnd = ColorFactory.fromArgb(4294930176L);
            List gradientColors = CollectionsKt.listOf(new ColorValue[]{startColor, middleColor, new ColorValue(gradientEnd)});
            // The gradient brush and a shape rounded by outerGap (14) are combined into the card's
            // modifier chain.
            UiModifier cardBackground = androidx.compose.foundation.a.a(cardWidth, new LinearGradientBrush(gradientColors, null, 0L, 9187343241974906880L, 0), RoundedShapes.rounded(outerGap), 4);
            // innerGap (12) goes to the card modifier and, after the icon box, to endNodeThenGap.
            float innerGap = 12;
            UiModifier cardModifier = androidx.compose.foundation.layout.a.k(cardBackground, outerGap, innerGap);
            // The card is a box node whose child, the header row, is placed at top start.
            LayoutMeasurePolicy cardPolicy = BoxSupport.boxMeasurePolicy(Alignments.TOP_START, false);
            int currentCompositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap1 = $composer.getCurrentCompositionLocalMap();
            UiModifier cardMaterialized = ModifierMaterializer.materialize($composer, cardModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // startNodeUpdate receives the same policy and locals setters that the column applied
            // inline, and returns the updater composer for the key hash and modifier steps.
            Composer cardComposer = ComposeNodeHelpers.startNodeUpdate($composer, cardPolicy, setMeasurePolicy, currentCompositionLocalMap1, setLocals);
            if (cardComposer.getInserting() || !Equality.isEqual(cardComposer.rememberedValue(), currentCompositeKeyHash1)) {
                ComposeHelpers.updateKeyHash(currentCompositeKeyHash1, cardComposer, currentCompositeKeyHash1, setKeyHash);
            }
            Updater.set_impl_2(cardComposer, cardMaterialized, setModifier);

            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = Arrangements.START;
            // The row is arranged from the start with its children centered vertically: first the
            // icon box, then the weighted text column.
            LayoutMeasurePolicy rowPolicy = RowSupport.rowMeasurePolicy(start, centerVertically, $composer, 48);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            // The row has no modifier of its own, so the empty modifier is materialized.
            UiModifier rowMaterialized = ModifierMaterializer.materialize($composer, empty);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer rowComposer = ComposeNodeHelpers.startNodeUpdate($composer, rowPolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            if (rowComposer.getInserting() || !Equality.isEqual(rowComposer.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeHelpers.updateKeyHash(currentCompositeKeyHash2, rowComposer, currentCompositeKeyHash2, setKeyHash);
            }
            Updater.set_impl_2(rowComposer, rowMaterialized, setModifier);

            UiModifier iconBoxSize = androidx.compose.foundation.layout.d.l(empty, 44);
            long white = ColorValue.WHITE;
            // The icon box fill and border are white at alphas 0.18 and 0.35, and both use corner
            // radius 11.
            long iconBoxFill = ColorValue.withAlpha(0.18F, white);
            float iconBoxRadius = 11;
            UiModifier iconBoxBackground = androidx.compose.foundation.a.b(iconBoxSize, iconBoxFill, RoundedShapes.rounded(iconBoxRadius));
            float thin = 1;
            UiModifier iconBoxModifier = BorderUtils.border(iconBoxBackground, thin, ColorValue.withAlpha(0.35F, white), RoundedShapes.rounded(iconBoxRadius));
            LayoutMeasurePolicy iconBoxPolicy = BoxSupport.boxMeasurePolicy(Alignments.CENTER, false);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
            UiModifier iconBoxMaterialized = ModifierMaterializer.materialize($composer, iconBoxModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer iconBoxComposer = ComposeNodeHelpers.startNodeUpdate($composer, iconBoxPolicy, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
            if (iconBoxComposer.getInserting() || !Equality.isEqual(iconBoxComposer.rememberedValue(), currentCompositeKeyHash3)) {
                ComposeHelpers.updateKeyHash(currentCompositeKeyHash3, iconBoxComposer, currentCompositeKeyHash3, setKeyHash);
            }
            Updater.set_impl_2(iconBoxComposer, iconBoxMaterialized, setModifier);
            // The header icon is tinted plain white inside the icon box.
            IconComposables.Icon_ww6aTOc(PanelIcons.headerIcon(), null, androidx.compose.foundation.layout.d.l(empty, 22), white, $composer, 3504, 0);
            ComposeNodeHelpers.endNodeThenGap($composer, empty, innerGap, $composer, 6);
            // Layout weights must be greater than zero; a non-positive value would raise
            // IllegalArgumentException with the weight in its message.
            if (!(1.0F > 0.0)) {
                String message = ComposeHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // coerceAtMost caps the weight at Float.MAX_VALUE, so 1.0 stays 1.0. With true, the
            // column fills the width the row leaves after its unweighted children.
            LayoutWeightElement weight = new LayoutWeightElement(KotlinHelpers.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            LayoutMeasurePolicy textColumnPolicy = ColumnSupport.columnMeasurePolicy(top, Alignments.START, $composer, 0);
            int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap4 = $composer.getCurrentCompositionLocalMap();
            // The weight element is the text column's entire modifier.
            UiModifier textColumnMaterialized = ModifierMaterializer.materialize($composer, weight);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer textColumnComposer = ComposeNodeHelpers.startNodeUpdate($composer, textColumnPolicy, setMeasurePolicy, currentCompositionLocalMap4, setLocals);
            if (textColumnComposer.getInserting() || !Equality.isEqual(textColumnComposer.rememberedValue(), currentCompositeKeyHash4)) {
                ComposeHelpers.updateKeyHash(currentCompositeKeyHash4, textColumnComposer, currentCompositeKeyHash4, setKeyHash);
            }
            Updater.set_impl_2(textColumnComposer, textColumnMaterialized, setModifier);
            // The label is white at 80% alpha, 9 sp, bold, with 2 sp letter spacing, making it the
            // smallest and faintest of the three lines.
            long labelColor = ColorValue.withAlpha(0.8F, white);
            long labelSize = TextUnits.sp(9);
            long labelSpacing = TextUnits.sp(2);
            TextComposables.Text__4IGK_g("PARENTAL CONTROL", null, labelColor, labelSize, null, FontWeights.BOLD, null, labelSpacing, null, null, 0L, 0, false, 0, 0, null, null, $composer, 12782982, 0, 130898);
            // Spacers built from thin (1) and then 3 separate the label, the title and the
            // subtitle.
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, thin), $composer, 6);
            // The title is solid white at 14 sp and semi-bold; the subtitle below uses 85% alpha
            // at 10 sp.
            TextComposables.Text__4IGK_g("Protected with 4-digit PIN", null, white, TextUnits.sp(14), null, FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 131026);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, 3), $composer, 6);
            TextComposables.Text__4IGK_g("Adult categories stay locked. Long-press to lock more.", null, ColorValue.withAlpha(0.85F, white), TextUnits.sp(10), null, FontWeights.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 131026);
            // These calls unwind the header's nested nodes. The outer column stays open for the
            // banner and mode content until the final endNode.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
            // smallGap (8) is reused for the spacer after the header, the banner's corner radius
            // and the spacer after the banner.
            float smallGap = 8;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, smallGap), $composer, 6);

            // Success banner shown after the password was changed
            $composer.startReplaceGroup(2058334921);
            // Reading the state here subscribes this composition. Setting showSuccess to true adds
            // the banner on the next recomposition, and setting it to false removes it.
            MutableState showSuccess = this.showSuccess;
            if ((Boolean) showSuccess.getValue()) {
                // The banner's background and border use the same ARGB color at 25% and 60% alpha,
                // both with corners of smallGap. Values 10 and 7 go to the outermost modifier.
                UiModifier bannerModifier = androidx.compose.foundation.layout.a.k(BorderUtils.border(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.e(empty, 1.0F), ColorValue.withAlpha(0.25F, ColorFactory.fromArgb(4281236786L)), RoundedShapes.rounded(smallGap)), thin, ColorValue.withAlpha(0.6F, ColorFactory.fromArgb(4281236786L)), RoundedShapes.rounded(smallGap)), 10, 7);
                LayoutMeasurePolicy bannerPolicy = RowSupport.rowMeasurePolicy(start, centerVertically, $composer, 48);
                int currentCompositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap currentCompositionLocalMap5 = $composer.getCurrentCompositionLocalMap();
                UiModifier bannerMaterialized = ModifierMaterializer.materialize($composer, bannerModifier);
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                Composer bannerComposer = ComposeNodeHelpers.startNodeUpdate($composer, bannerPolicy, setMeasurePolicy, currentCompositionLocalMap5, setLocals);
                if (bannerComposer.getInserting() || !Equality.isEqual(bannerComposer.rememberedValue(), currentCompositeKeyHash5)) {
                    ComposeHelpers.updateKeyHash(currentCompositeKeyHash5, bannerComposer, currentCompositeKeyHash5, setKeyHash);
                }
                Updater.set_impl_2(bannerComposer, bannerMaterialized, setModifier);
                // The check icon gets its own ARGB tint, ahead of the white, medium-weight message
                // text.
                IconRef checkIcon = SuccessIcons.check();
                long checkColor = ColorFactory.fromArgb(4284922730L);
                IconComposables.Icon_ww6aTOc(checkIcon, null, androidx.compose.foundation.layout.d.l(empty, 13), checkColor, $composer, 3504, 0);
                TextComposables.Text__4IGK_g("Password changed successfully", null, white, LayoutHelpers.gapThenFontSize(empty, 6, $composer, 6, 11), null, FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 131026);
                ComposeHelpers.endNodeThenSpacer($composer, empty, smallGap, $composer, 6);
            }
            // The group is closed whether or not the banner was emitted, so the group structure
            // stays balanced in both cases.
            $composer.endReplaceGroup();

            // Content depends on the current panel mode
            MutableState mode = this.mode;
            // The enum ordinal of the current mode picks the body: 0 shows the card, 1 shows the
            // form.
            int ordinal = ((ViewMode) mode.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // An unknown ordinal still opens and closes a group before throwing, so the
                    // composer's group stack stays balanced.
                    $composer.startReplaceGroup(2058362962);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // The form branch nests a second group around its remembered callbacks.
                $composer.startReplaceGroup(2058375817);
                $composer.startReplaceGroup(2058376945);
                Object rememberedCancel = $composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                // The remembered slot equals Composer.Empty only on first composition, so the
                // cancel callback is built once, with selector 8 over mode, and reused afterwards.
                if (rememberedCancel == companion.getEmpty()) {
                    rememberedCancel = new StateSetterAction2(8, mode);
                    $composer.updateRememberedValue(rememberedCancel);
                }
                Callback onCancel = (Callback) rememberedCancel;
                // The changed callback gets its own group and remembered slot. It captures both
                // mode and showSuccess with selector 14.
                Object rememberedChanged = ComposeHelpers.replaceGroupAndRemember($composer, 2058378500);
                if (rememberedChanged == companion.getEmpty()) {
                    rememberedChanged = new ActionCallback2(mode, showSuccess, 14);
                    $composer.updateRememberedValue(rememberedChanged);
                }
                Callback onChanged = (Callback) rememberedChanged;
                $composer.endReplaceGroup();
                // The form receives the cancel callback, the changed callback and the current
                // composer.
                ParentalControlComposables.ChangePasswordForm(onCancel, onChanged, $composer);
                $composer.endReplaceGroup();
            } else {
                // The card branch uses a different group key from the form branch, so switching
                // modes discards the other branch's remembered callbacks instead of reusing them.
                $composer.startReplaceGroup(-615225655);
                IconRef icon = EntryFactory.cardIcon();
                // Two ARGB colors, listed start to end, are passed to the card; the second is the
                // same constant as the header gradient's last stop.
                long accentStart = ColorFactory.fromArgb(4294951175L);
                ColorValue accentStartColor = new ColorValue(accentStart);
                long accentEnd = ColorFactory.fromArgb(4294930176L);
                List accentColors = CollectionsKt.listOf(new ColorValue[]{accentStartColor, new ColorValue(accentEnd)});
                $composer.startReplaceGroup(2058373075);
                Object rememberedOpen = $composer.rememberedValue();
                // This uses the same remember check as the form branch; the open callback captures
                // mode with selector 7.
                if (rememberedOpen == Composer.Companion.getEmpty()) {
                    rememberedOpen = new StateSetterAction2(7, mode);
                    $composer.updateRememberedValue(rememberedOpen);
                }
                Callback onOpen = (Callback) rememberedOpen;
                $composer.endReplaceGroup();
                ParentalControlComposables.ChangePasswordCard(icon, accentColors, onOpen, $composer);
                $composer.endReplaceGroup();
            }
            // A bottom spacer built from outerGap (14) comes before the final endNode, which
            // closes the outer column opened at the top.
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, outerGap), $composer, 6);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
