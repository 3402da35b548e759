/*
 * Builds a settings panel that shows whether the in-HUD stream details strip is on and lets the
 * user flip it. StreamDetailsPanel collects AppPrefs' stream-details flow as Compose state, draws
 * a gradient header card and an info box, and picks the toggle row's title and subtitle from the
 * current value. SDToggleRow draws one row with two lines of text and an AnimatedSwitch; its
 * background and border follow the row's focus state. Both composables emit layout nodes directly
 * on the Composer, opening and closing them in nesting order.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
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

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.prisator.x.client.data.session.AppPrefs;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class StreamDetailsSettingsKt {
    /**
     * The changed argument carries the caller's per-parameter change state in small bit slots:
     * title in bits 1-2 (mask 6), subtitle in 4-5 (48), checked in 7-8 (384), onToggle in 10-11
     * (3072). Bit 0 forces a full run.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void SDToggleRow(String title, String subtitle, boolean checked, lG onToggle, Composer composer, int changed) {
        // Opens a restart group keyed by a fixed integer so Compose can rerun only this function;
        // it is closed by endRestartGroup after both the skip and the draw branch.
        Composer startRestartGroup = composer.startRestartGroup(-1701484622);
        int dirty;
        // When the caller left title's slot at zero, the composer is asked directly: 4 means
        // changed, 2 means same. Example: changed is 0 and title differs from last time, so dirty
        // becomes 4.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same pattern fills the other three slots; onToggle is compared with changedInstance,
        // which checks identity rather than equals.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(checked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(onToggle) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the low bit of each slot. The result equals 1170 (2 + 16 + 128 +
        // 1024) only when every parameter reported same and no forced run was requested; then the
        // previous output is reused if the composer allows skipping.
        if ((dirty & 1171) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1701484622, dirty, -1, "com.prisator.x.client.ui.settings.SDToggleRow (StreamDetailsPanel.kt:111)");
            }
            // The interaction source is held in a replace group: created on first composition when
            // the slot is empty, then reused so focus tracking carries over between
            // recompositions.
            startRestartGroup.startReplaceGroup(-896583655);
            Object rememberedValue = startRestartGroup.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == Composer.Companion.getEmpty() ? ApiFactory.createInteractionSource(startRestartGroup) : rememberedValue);
            startRestartGroup.endReplaceGroup();
            // Reading focus from the interaction source as State makes this row recompose whenever
            // focus moves onto or off it.
            State<Boolean> collectIsFocusedAsState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, startRestartGroup, 6);
            Alignment.Vertical centerVertically = CompositeAlignmentSpec.CenterVertical;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
            long baseColor = ColorValue.white;
            float backgroundAlpha;
            // Focused rows get a stronger tint: white at alpha 0.1 instead of 0.05.
            if (collectIsFocusedAsState.getValue().booleanValue()) {
                backgroundAlpha = 0.1F;
            } else {
                backgroundAlpha = 0.05F;
            }
            long backgroundColor = ColorValue.withAlpha(backgroundAlpha, baseColor);
            // One value, 10, serves as the corner radius of both background and border and as the
            // last value passed to the outer modifier call.
            float spacing = 10;
            // Built from the inside out: fraction-1.0 width, rounded background, then a border
            // that is width 2 with a fixed color when focused and width 1 with white at 0.1 alpha
            // otherwise. The chain then receives the interaction source and onToggle, a second
            // call with the same source, and finally the values 12 and 10. Sharing one interaction
            // source is what ties this row's focus to its styling.
            Modifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.d.c(androidx.compose.foundation.a.e(ShapeModifiers.border(androidx.compose.foundation.a.b(fillWidth,
                    backgroundColor, RoundedShapes.rounded(spacing)), collectIsFocusedAsState.getValue().booleanValue() ? (float) 2 : 1,
                    collectIsFocusedAsState.getValue().booleanValue() ? ZZ.c(4291728344L) : ColorValue.withAlpha(0.1F, baseColor), RoundedShapes.rounded(spacing)), interactionSource, false, onToggle, 28),
                    false, interactionSource, 1), 12, spacing);
            // Row layout: children arranged from the start and centred vertically.
            MeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerVertically, startRestartGroup, 48);
            // Key hash, locals and the materialized modifier are gathered before the node is
            // opened because they are written into it right after.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedRow = ModifierLayoutHelper.materialize(startRestartGroup, rowModifier);
            um.g.getClass();
            NodeFactory constructor = ComposeNodeFactories.nodeConstructor;
            // Checks that the composer's applier has the expected type before a node is emitted;
            // invalidApplier is called otherwise.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Starts the row node. A new node is created only while inserting, on first
            // composition; on later passes the existing node is reused and only its properties are
            // updated.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(startRestartGroup);
            ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(constructor_impl, rowMeasurePolicy, setMeasurePolicy);
            ViewFactoryFunction setCompositionLocalMap = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, setCompositionLocalMap);
            ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.setKey;
            // The key hash is rewritten only when inserting or when the remembered hash differs,
            // so an unchanged node skips this update.
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(constructor_impl, materializedRow, setModifier);
            // With the literal weight 1.0F this guard never throws; it applies the rule that a
            // weight must be greater than zero.
            if (!(1.0F > 0.0)) {
                String message = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1, capped at Float.MAX_VALUE, with the fill flag true, so the text column
            // takes the width left over by the unweighted children of the row.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            // Inner column for the two text lines, arranged from the top and aligned to the start,
            // emitted in the same steps as the row node.
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.Start, startRestartGroup, 0);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ModifierLayoutHelper.materialize(startRestartGroup, layoutWeightElement);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // createNodeComposer receives the measure policy and locals together with their
            // setters, the two writes the row node performs separately.
            Composer constructor_impl2 = ApiFactory.createNodeComposer(startRestartGroup, columnMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocalMap);
            if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash2, constructor_impl2, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            Updater.set_impl_2(constructor_impl2, materializedColumn, setModifier);
            // dirty & 0xe forwards title's change bits into Text's first slot, so Text can skip
            // work when the title did not change.
            TextComposables.Text__4IGK_g(title, null, baseColor, TextUnits.sp(13), null, NE.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, dirty & 0xe | 0x30d80, 0, 131026);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 2), startRestartGroup, 6);
            // dirty >> 3 & 0xe moves subtitle's bits down into Text's first slot. Example: an
            // unchanged subtitle puts 16 in dirty, and 16 >> 3 = 2, the same code.
            TextComposables.Text__4IGK_g(subtitle, null, ColorValue.withAlpha(0.6F, baseColor), TextUnits.sp(10), null, null, null, 0L, null, null, TextUnits.sp(13), 0, false, 0, 0, null, null, startRestartGroup, dirty >> 3 & 0xe | 0xd80, 6, 130034);
            ApiFactory.rowSpacer(startRestartGroup, modifierCompanion, spacing, startRestartGroup, 6);
            // dirty >> 6 & 0x7e shifts checked (bits 7-8) and onToggle (bits 10-11) into the
            // switch's first two slots (bits 1-2 and 4-5). Example: checked changed gives 256, and
            // 256 >> 6 = 4. The row modifier and the switch both receive this same onToggle.
            AnimatedSwitchKt.AnimatedSwitch_jA1GFJw(checked, onToggle, null, 0L, 0L, startRestartGroup, dirty >> 6 & 0x7e, 28);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a scope, the wrapper lets Compose call the row again later
        // with the same arguments and the original changed flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableCallWrapper(title, subtitle, checked, onToggle, changed, 2));
        }
    }

    /**
     * The panel takes no arguments besides the composer, so with changed at 0 the whole panel can
     * be skipped whenever the composer allows.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void StreamDetailsPanel(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-826227347);
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-826227347, changed, -1, "com.prisator.x.client.ui.settings.StreamDetailsPanel (StreamDetailsPanel.kt:31)");
            }
            // Collects the stream-details flow from AppPrefs as State. Each new emission
            // invalidates this scope, so the title, subtitle and switch follow the stored
            // preference.
            State collectAsState = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getStreamDetailsHudFlow(), null, startRestartGroup, 0, 1);
            Modifier modifierCompanion = Modifier.Companion;
            // Outer width: fraction 1.0, then constrained again with the values 0 and 720.
            Modifier panelModifier = androidx.compose.foundation.layout.d.q(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), 0.0F, 720, 1);
            Arrangement.Horizontal rowArrangement = Arrangements.start;
            float spacing = 10;
            // Children of the outer column are placed 10 apart.
            SpacedByArrangement spacedArrangement = new SpacedByArrangement(spacing);
            HorizontalAlignment horizontalAlignment = CompositeAlignmentSpec.Start;
            // Outer column node; it stays open through the card, toggle row and info box, and is
            // closed by the last endNode of the panel.
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(spacedArrangement, horizontalAlignment, startRestartGroup, 6);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedPanel = ModifierLayoutHelper.materialize(startRestartGroup, panelModifier);
            um.g.getClass();
            NodeFactory constructor = ComposeNodeFactories.nodeConstructor;
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(startRestartGroup);
            ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(constructor_impl, columnMeasurePolicy, setMeasurePolicy);
            ViewFactoryFunction setCompositionLocalMap = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, setCompositionLocalMap);
            ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.setKey;
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(constructor_impl, materializedPanel, setModifier);
            Modifier cardWidth = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
            // Two fixed colors wrapped as Xj values form the card's gradient list, start color
            // first.
            long gradientStart = ZZ.c(4286259106L);
            Xj gradientStartColor = new Xj(gradientStart);
            long gradientEnd = ZZ.c(4283039858L);
            List gradientColors = CollectionsKt.listOf(new Xj[]{gradientStartColor, new Xj(gradientEnd)});
            // Card modifier: full width, gradient background drawn in a rounded shape of 12, then
            // the value 14.
            Modifier cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(cardWidth,
                    new RS(gradientColors, null, 0L, 9187343241974906880L, 0), RoundedShapes.rounded(12), 4), 14);
            StyleFactory verticalTop = Arrangements.top;
            // Card contents stack top to bottom; the same top arrangement and start alignment are
            // reused for the title column and the info column.
            MeasurePolicy columnMeasurePolicy2 = ColumnMeasurePolicies.columnMeasurePolicy(verticalTop, horizontalAlignment, startRestartGroup, 0);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedCard = ModifierLayoutHelper.materialize(startRestartGroup, cardModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor_impl2 = ApiFactory.createNodeComposer(startRestartGroup, columnMeasurePolicy2, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocalMap);
            if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash2, constructor_impl2, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            Updater.set_impl_2(constructor_impl2, materializedCard, setModifier);
            Alignment.Vertical centerVertically = CompositeAlignmentSpec.CenterVertical;
            // Header row inside the card, centred vertically: icon, a spacer built from the shared
            // 10 value, then a column with two lines.
            MeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerVertically, startRestartGroup, 48);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedHeader = ModifierLayoutHelper.materialize(startRestartGroup, modifierCompanion);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor_impl3 = ApiFactory.createNodeComposer(startRestartGroup, rowMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap3, setCompositionLocalMap);
            if (constructor_impl3.getInserting() || !Intrinsics.areEqual(constructor_impl3.rememberedValue(), currentCompositeKeyHash3)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash3, constructor_impl3, currentCompositeKeyHash3, setCompositeKeyHash);
            }
            Updater.set_impl_2(constructor_impl3, materializedHeader, setModifier);
            long iconSize = TextUnits.sp(22);
            // Icon text drawn at 22 sp.
            TextComposables.Text__4IGK_g("📊", null, 0L, iconSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 3078, 0, 131062);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifierCompanion, spacing), startRestartGroup, 6);
            MeasurePolicy columnMeasurePolicy3 = ColumnMeasurePolicies.columnMeasurePolicy(verticalTop, horizontalAlignment, startRestartGroup, 0);
            int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedTitles = ModifierLayoutHelper.materialize(startRestartGroup, modifierCompanion);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor_impl4 = ApiFactory.createNodeComposer(startRestartGroup, columnMeasurePolicy3, setMeasurePolicy, currentCompositionLocalMap4, setCompositionLocalMap);
            if (constructor_impl4.getInserting() || !Intrinsics.areEqual(constructor_impl4.rememberedValue(), currentCompositeKeyHash4)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash4, constructor_impl4, currentCompositeKeyHash4, setCompositeKeyHash);
            }
            Updater.set_impl_2(constructor_impl4, materializedTitles, setModifier);
            long baseColor = ColorValue.white;
            // Heading at 16 sp in white; the subtitle below it uses white at 0.85 alpha and 10 sp.
            TextComposables.Text__4IGK_g("Stream Details", null, baseColor, TextUnits.sp(16), null, NE.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 200070, 0, 131026);
            TextComposables.Text__4IGK_g("In-HUD resolution / codec / bitrate strip", null, ColorValue.withAlpha(0.85F, baseColor), TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 3462, 0, 131058);
            // These three calls close the title column, the header row and the card in that order,
            // leaving the outer column open for the toggle row.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            // Title and subtitle follow the collected value: for true the row reads Stream details
            // ON with the long description of the live stats, for false the OFF text.
            String title = ((Boolean) collectAsState.getValue()).booleanValue() ? "Stream details ON" : "Stream details OFF";
            String subtitle = ((Boolean) collectAsState.getValue()).booleanValue()
                    ? "The strip shows live stats during Live TV playback — resolution, codec, bitrate, fps, audio, buffer."
                    : "HUD will not show stream stats. Useful when the strip distracts.";
            // Unboxing requires the state to hold a non-null Boolean.
            boolean enabled = (Boolean) collectAsState.getValue();
            // The toggle callback is cached in a replace group and rebuilt only on first
            // composition or when the State object itself changes. Keeping the same instance lets
            // SDToggleRow's identity check report same and skip.
            startRestartGroup.startReplaceGroup(1129374766);
            boolean stateChanged = startRestartGroup.changed(collectAsState);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (stateChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateToggleLambda(collectAsState, 1);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            lG onToggle = (lG) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Passing 0 leaves every slot unknown, so SDToggleRow compares each argument itself.
            SDToggleRow(title, subtitle, enabled, onToggle, startRestartGroup, 0);
            Modifier infoWidth = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
            long infoBackground = ColorValue.withAlpha(0.04F, baseColor);
            float infoCornerRadius = 8;
            // Info box modifier: full width, white background at 0.04 alpha, a border of width 1
            // at 0.08 alpha, both with radius 8, then the shared 10 value.
            Modifier infoModifier = androidx.compose.foundation.layout.a.j(ShapeModifiers.border(androidx.compose.foundation.a.b(infoWidth, infoBackground, RoundedShapes.rounded(infoCornerRadius)), 1,
                    ColorValue.withAlpha(0.08F, baseColor), RoundedShapes.rounded(infoCornerRadius)), spacing);
            // Box node aligned top-start; it holds one column with a heading, a spacer of 4 and
            // the description.
            MeasurePolicy boxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.TopStart, false);
            int currentCompositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap5 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedInfoBox = ModifierLayoutHelper.materialize(startRestartGroup, infoModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor_impl5 = ApiFactory.createNodeComposer(startRestartGroup, boxMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap5, setCompositionLocalMap);
            if (constructor_impl5.getInserting() || !Intrinsics.areEqual(constructor_impl5.rememberedValue(), currentCompositeKeyHash5)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash5, constructor_impl5, currentCompositeKeyHash5, setCompositeKeyHash);
            }
            Updater.set_impl_2(constructor_impl5, materializedInfoBox, setModifier);
            MeasurePolicy columnMeasurePolicy4 = ColumnMeasurePolicies.columnMeasurePolicy(verticalTop, horizontalAlignment, startRestartGroup, 0);
            int currentCompositeKeyHash6 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap6 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedInfoColumn = ModifierLayoutHelper.materialize(startRestartGroup, modifierCompanion);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructor_impl6 = ApiFactory.createNodeComposer(startRestartGroup, columnMeasurePolicy4, setMeasurePolicy, currentCompositionLocalMap6, setCompositionLocalMap);
            if (constructor_impl6.getInserting() || !Intrinsics.areEqual(constructor_impl6.rememberedValue(), currentCompositeKeyHash6)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash6, constructor_impl6, currentCompositeKeyHash6, setCompositeKeyHash);
            }
            Updater.set_impl_2(constructor_impl6, materializedInfoColumn, setModifier);
            TextComposables.Text__4IGK_g("\u2139\ufe0f What it shows", null, ZZ.c(4291728344L), TextUnits.sp(11), null, NE.p, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 200070, 0, 131026);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 4), startRestartGroup, 6);
            // The 3-second update interval appears here only as text.
            TextComposables.Text__4IGK_g("\ud83d\udcca Bitrate \u00b7 \ud83c\udfac Resolution \u00b7 \ud83c\udf9e\ufe0f FPS \u00b7 \ud83d\udcf9 Video codec \u00b7 \ud83c\udfb5 Audio \u00b7 \ud83d\udce1 Buffer.\nUpdates every 3 seconds while a stream is playing.",
                    null, ColorValue.withAlpha(0.6F, baseColor), TextUnits.sp(10), null, null, null, 0L, null, null, TextUnits.sp(14), 0, false, 0, 0, null,
                    null, startRestartGroup, 3462, 6, 130034);
            // Closes the info column, the info box and finally the outer column opened at the
            // start of the panel.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart that calls the panel again with the same changed value once its
        // scope is invalidated.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeLambda(changed, 27));
        }
    }

    /**
     * Restart entry point: updateChangedFlags(changed | 1) keeps the caller's bits and sets bit 0,
     * so the row runs in full instead of skipping.
     */
    public static void SDToggleRowWithFlags(String title, String subtitle, boolean checked, lG onToggle, Composer composer, int changed) {
        SDToggleRow(title, subtitle, checked, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /** SDToggleRowWithFlags as ComposableCallWrapper's restart calls it, with a Callback for onToggle. */
    public static void SDToggleRowWithFlags(String title, String subtitle, boolean checked, Callback onToggle, Composer composer, int changed) {
        // Adapts the Callback to an lG through a method reference and delegates to the overload
        // above, which applies the forced flag.
        SDToggleRowWithFlags(title, subtitle, checked, (lG) onToggle::invoke, composer, changed);
    }
}
