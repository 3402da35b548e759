/*
 * Draws a portal history panel using the Jetpack Compose runtime. HistoryPanel is the entry point:
 * it shows an optional loading or error banner picked from the activation state. It then shows
 * either EmptyHistory when the portal list is empty, or a row of five StatCard counters, a "Recent
 * Activity" header and a timeline of up to 20 TimelineEntry cards. Each TimelineEntry draws a rail
 * badge and a clickable card with a StatusChip, last-used times and two MiniAction buttons wired
 * to the activate and delete listeners. Every composable here opens a restart group, works out
 * per-parameter change bits, and skips if nothing changed. Otherwise it emits layout nodes in
 * matched start/end pairs and registers a scope-update object so the runtime can rerun it.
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
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import com.prisator.x.client.data.model.Portal;
import com.prisator.x.client.data.model.PortalType;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared abstract, and all of its members are static, so it acts as a namespace for the
 * composables and their public show* wrappers rather than as an object with state.
 */
public abstract class HistoryPanelKt {
    /**
     * Draws the placeholder used when there are no portals: a column with a round badge holding
     * the history icon, a spacer, a title line and a hint line. It has no parameters of its own,
     * so the only skip rule is this: when the caller passes $changed 0 (nothing forced) and the
     * composer is skipping, the whole group is jumped over and nothing below runs.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void EmptyHistory(Composer $composer, int $changed) {
        // Opens the restart group the runtime can rerun on its own. The key must stay fixed for
        // this function so the slot table lines up on recomposition. The group is closed by
        // endRestartGroup further down on both the skip and the compose path.
        Composer $composer2 = $composer.startRestartGroup(-1029176348);
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace is running; each traceEventStart here
            // is paired with the traceEventEnd at the end of the compose branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1029176348, $changed, -1,
                        "com.prisator.x.client.ui.settings.EmptyHistory (HistoryPanel.kt:217)");
            }
            HorizontalAlignment centerHorizontally = CompositeAlignmentSpec.CenterHorizontal;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierFillWidth = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
            // The value 28 is used twice: in the column's modifier on the next line and as the
            // icon size inside the badge, so changing it moves both.
            float largeSize = 28;
            Modifier modifierPadded = androidx.compose.foundation.layout.a.l(modifierFillWidth, 0.0F, largeSize, 1);
            // The column stacks its children from the top and centres them horizontally; 48 is the
            // change-flag word passed to the measure-policy helper.
            MeasurePolicy measurePolicyColumn = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top,
                    centerHorizontally, $composer2, 48);
            // The composite key hash and the current composition locals are read before the node
            // is emitted, because both are written into that node right after it is created or
            // reused.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ModifierLayoutHelper.materialize($composer2, modifierPadded);
            ComposeNodeHolder.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeFactories.constructor;
            // Checks that the composer's applier is a Compose Applier before any node work;
            // invalidApplier reports the mismatch otherwise.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a fresh node is built from nodeFactory; on
            // recomposition the node already stored at this position is reused. This start is
            // paired with the last endNode in the compose branch, which closes the column.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            // The measure policy, the locals and the modifier are written into the node through
            // Updater with their setters, in the same order for every node in this class.
            Composer composerColumn = Updater.constructor_impl($composer2);
            ComposerSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(composerColumn, measurePolicyColumn, setMeasurePolicy);
            ComposerSetter setCompositionLocals = ComposeNodeFactories.setCompositionLocals;
            Updater.set_impl_2(composerColumn, compositionLocalMap, setCompositionLocals);
            ComposerSetter setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            // The key hash is applied only when the node is new or the remembered hash differs
            // from the current one. A node that keeps its position keeps its stored hash and is
            // not rewritten.
            if (composerColumn.getInserting()
                    || !Intrinsics.areEqual(composerColumn.rememberedValue(), compositeKeyHash)) {
                ComposeUtils.updateAndApply(compositeKeyHash, composerColumn, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerSetter setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(composerColumn, modifierMaterialized, setModifier);
            // The badge modifier starts from 64 via layout.d.l, then adds cardSurface with the
            // circle shape, then a border of width 2 in primary at 20% alpha on the same circle
            // shape.
            Modifier modifierCircle = androidx.compose.foundation.layout.d.l(modifierCompanion, 64);
            long cardSurface = AccentRoles.cardSurface;
            CornerShapeHolder circle = CornerRadii.circle;
            Modifier modifierBorder = SizeModifiers.border(
                    androidx.compose.foundation.a.b(modifierCircle, cardSurface, circle), 2,
                    ColorValue.withAlpha(0.2F, AccentRoles.primary), circle);
            // The badge box centres its single child, the icon.
            MeasurePolicy measurePolicyBox = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.Center, false);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized2 = ModifierLayoutHelper.materialize($composer2, modifierBorder);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            // The box's measure policy and composition locals, with their setters, go through
            // ApiFactory.createNodeComposer, which returns the composer used for the hash and
            // modifier writes that follow.
            Composer composerBox = ApiFactory.createNodeComposer($composer2, measurePolicyBox, setMeasurePolicy,
                    compositionLocalMap2, setCompositionLocals);
            if (composerBox.getInserting()
                    || !Intrinsics.areEqual(composerBox.rememberedValue(), compositeKeyHash2)) {
                ComposeUtils.updateAndApply(compositeKeyHash2, composerBox, compositeKeyHash2, setCompositeKeyHash);
            }
            Updater.set_impl_2(composerBox, modifierMaterialized2, setModifier);
            // The icon is tinted with onSurface and built at largeSize 28; the flag word 3504 is
            // passed unchanged to Icon.
            IconVector historyIcon = ModifierLayoutHelper.historyIcon();
            long onSurface = AccentRoles.onSurfaceLong;
            IconComposables.Icon_ww6aTOc(historyIcon, null,
                    androidx.compose.foundation.layout.d.l(modifierCompanion, largeSize), onSurface, $composer2, 3504, 0);
            // Closes the badge box, so the spacer and the two texts that follow are children of
            // the outer column, not of the badge.
            $composer2.endNode();
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 10), $composer2, 6);
            // Title line in white at 13sp with titleStyle; the literal text is passed with a fixed
            // flag word.
            TextComposables.Text__4IGK_g("No activity yet", null, ColorValue.white, TextUnits.sp(13), null,
                    TextStyleHolder.titleStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2,
                    200070, 0, 131026);
            // Hint line in onSurface at 10sp, the same colour as the badge icon.
            TextComposables.Text__4IGK_g("Your portal connections will appear here", null, onSurface,
                    TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2,
                    3462, 0, 131058);
            // Closes the column opened at the start of the compose branch.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup gives back a scope only when the runtime needs a way to restart this
        // group; EmptyHistoryUpdate carries the original $changed so a rerun sees the same flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new EmptyHistoryUpdate($changed));
        }
    }

    /**
     * Shows msg prefixed with "Error: " in a box built from a fixed packed colour, an 8-radius
     * rounded shape and the value 10. Bits 1-2 of $changed describe msg. If the caller leaves them
     * 0 (unknown), msg is compared with the stored value, adding 4 when it differs and 2 when it
     * is the same.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void ErrorBannerPublic(String msg, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-98468339);
        int $changed2;
        if (($changed & 6) == 0) {
            $changed2 = ($composer2.changed(msg) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        // Skips only when msg reads as the same (2) and bit 0, the force flag, is clear. For
        // example, $changed2 of 2 skips, while 3 (forced) or 4 (different) recomposes.
        if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-98468339, $changed2, -1,
                        "com.prisator.x.client.ui.settings.ErrorBannerPublic (HistoryPanel.kt:283)");
            }
            // The box modifier chains layout.d.e with 1.0, then a.b with a background given as a
            // packed colour int and an 8-radius rounded shape, then layout.a.j with 10.
            Modifier modifierPadded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE, 1.0F),
                    ColorFactory.colorArgb(870660405), CornerRadii.rounded(8)), 10);
            // The box places its one child, the text, at the top start.
            MeasurePolicy measurePolicyBox = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.TopStart, false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ModifierLayoutHelper.materialize($composer2, modifierPadded);
            ComposeNodeHolder.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeFactories.constructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            // Measure policy, locals, hash and modifier are written into the box node in the same
            // order used for every node in this class.
            Composer composerBox = Updater.constructor_impl($composer2);
            Updater.set_impl_2(composerBox, measurePolicyBox, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(composerBox, compositionLocalMap, ComposeNodeFactories.setCompositionLocals);
            ComposerSetter composerSetter = ComposeNodeFactories.setCompositeKeyHash;
            if (composerBox.getInserting()
                    || !Intrinsics.areEqual(composerBox.rememberedValue(), compositeKeyHash)) {
                ComposeUtils.updateAndApply(compositeKeyHash, composerBox, compositeKeyHash, composerSetter);
            }
            Updater.set_impl_2(composerBox, modifierMaterialized, ComposeNodeFactories.setModifier);
            // The string is built here, so the first argument's change bits stay 0 and Text
            // compares it itself. The flag word 3456 marks the colour (third) and size (fourth)
            // arguments as static.
            TextComposables.Text__4IGK_g("Error: " + msg, null, ColorFactory.colorLong(4294954450L),
                    TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2,
                    3456, 0, 131058);
            // Closes the box; the text is its only child.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // BadgeScopeUpdate is also used by LoadingBannerPublic, which passes 3 where this passes 2
        // as the last argument.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new BadgeScopeUpdate(msg, $changed, 2));
        }
    }

    /**
     * Builds the whole panel from the portal list, the activate and delete listeners and the
     * activation state. The listeners are never called here; they are captured into remembered
     * per-portal callbacks handed to each TimelineEntry. An empty list ends with the EmptyHistory
     * placeholder and an early return. Otherwise, stats, header and timeline are drawn from the
     * same list.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void HistoryPanel(List<Portal> portals, PortalListener onActivate, PortalListener onDelete,
            SectionState activation, Composer $composer, int $changed) {
        // Starts at 0 so that the Xtream count is 0 whenever its counting loop further down is not
        // entered.
        int xtreamCount = 0;
        // All four arguments are checked for null before the composer is touched, so a null
        // argument fails before any group is opened.
        Intrinsics.checkNotNullParameter(portals, "portals");
        Intrinsics.checkNotNullParameter(onActivate, "onActivate");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Intrinsics.checkNotNullParameter(activation, "activation");
        Composer $composer2 = $composer.startRestartGroup(1386868326);
        int $dirty;
        // $dirty holds a 3-bit slot per parameter: portals at mask 0xe, onActivate at 0x70,
        // onDelete at 0x380, activation at 0x1c00. When the caller left a slot 0, a comparison
        // fills it: the higher value means different and the lower means same. For example, an
        // unchanged onDelete adds 128 and a new instance adds 256.
        if (($changed & 6) == 0) {
            // Portals and the two listeners are compared by identity (changedInstance), while
            // activation is compared with changed, which uses equals.
            $dirty = ($composer2.changedInstance(portals) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(onActivate) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onDelete) ? 256 : 128;
        }
        int $dirty3 = ($changed & 0xc00) == 0 ? $dirty | ($composer2.changed(activation) ? 2048 : 1024) : $dirty;
        // The mask 0x493 checks bit 0 and the low bit of each slot. With all four arguments the
        // same, the bits add to 2+16+128+1024 = 1170 and composition is skipped. A forced call
        // sets bit 0 and never matches.
        if (($dirty3 & 0x493) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1386868326, $dirty3, -1,
                        "com.prisator.x.client.ui.settings.HistoryPanel (HistoryPanel.kt:39)");
            }
            // Subtitle shown above everything else, on both the empty and the non-empty paths.
            TextComposables.Text__4IGK_g("Your recent portal activity", null, AccentRoles.onSurfaceLong, TextUnits.sp(11),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3462, 0, 131058);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 12), $composer2, 6);
            // The activation state picks a banner: LoadingState shows "Loading...", an Error state
            // shows its message, and any other state emits nothing. Each branch has its own
            // replace-group key, so switching state throws away the previous branch's slots
            // instead of reading them as the new branch's.
            if (activation.equals(LoadingState.INSTANCE)) {
                $composer2.startReplaceGroup(1818819179);
                // Flag 6 marks the literal message as static, so the loading banner never
                // recomposes for its text.
                LoadingBannerPublic("Loading...", $composer2, 6);
                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 8), $composer2, 6);
                $composer2.endReplaceGroup();
            } else if (activation instanceof PortalsScreenState.MessageState.Error) {
                $composer2.startReplaceGroup(1818923463);
                // Flag 0 leaves the message's slot unknown, so ErrorBannerPublic compares the
                // message itself each time.
                ErrorBannerPublic(((PortalsScreenState.MessageState.Error) activation).getMessage(), $composer2, 0);
                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 8), $composer2, 6);
                $composer2.endReplaceGroup();
            } else {
                // An empty group for the no-banner case keeps the group structure the same shape
                // as the other two branches.
                $composer2.startReplaceGroup(1819009581);
                $composer2.endReplaceGroup();
            }
            // This replace group covers only the emptiness check. On the empty path the group, the
            // trace event and the restart group all have to be closed by hand before returning,
            // because the closing code at the end of the method is never reached.
            $composer2.startReplaceGroup(751414903);
            if (portals.isEmpty()) {
                EmptyHistory($composer2, 0);
                $composer2.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
                if (scopeUpdateScopeEndRestartGroup != null) {
                    scopeUpdateScopeEndRestartGroup.updateScope(
                            new HistoryPanelUpdate(portals, onActivate, onDelete, activation, $changed, 0));
                }
                return;
            }
            $composer2.endReplaceGroup();
            // The Total card shows this full size, and the header's entry count uses
            // portals.size() as well, so neither is limited by the 20-entry timeline cap.
            int totalCount = portals.size();
            Iterable<Portal> portalIterable = portals;
            boolean isCollection = portalIterable instanceof Collection;
            // Counts of active portals and of each portal type
            int activeCount;
            // Each counter is its own pass over the list. An empty list has already returned
            // above, so the Collection-and-empty shortcut is not taken here and the loops always
            // run. A ++count that wraps below zero calls throwCountOverflow. Example: [XTREAM
            // active, M3U idle, STALKER active] gives total 3, active 2, Xtream 1, M3U 1, MAG 1.
            if (isCollection && ((Collection) portalIterable).isEmpty()) {
                activeCount = 0;
            } else {
                activeCount = 0;
                for (Portal portal : portalIterable) {
                    if (portal.getActive() && ++activeCount < 0) {
                        CollectionHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Same shortcut as the other counters with the condition inverted: the loop runs
            // unless the list is an empty Collection, and otherwise xtreamCount keeps the 0 set at
            // the top of the method.
            if (!isCollection || !((Collection) portalIterable).isEmpty()) {
                xtreamCount = 0;
                for (Portal portal : portalIterable) {
                    if (portal.getType() == PortalType.XTREAM && ++xtreamCount < 0) {
                        CollectionHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int m3uCount;
            if (isCollection && ((Collection) portalIterable).isEmpty()) {
                m3uCount = 0;
            } else {
                m3uCount = 0;
                for (Portal portal : portalIterable) {
                    // Only PortalType.M3U is counted here; each portal adds to exactly one of the
                    // three type counters, since its type is compared to a single value in each
                    // loop.
                    if (portal.getType() == PortalType.M3U && ++m3uCount < 0) {
                        CollectionHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int magCount;
            if (isCollection && ((Collection) portalIterable).isEmpty()) {
                magCount = 0;
            } else {
                magCount = 0;
                for (Portal portal : portalIterable) {
                    // STALKER portals are counted under the card labelled "MAG".
                    if (portal.getType() == PortalType.STALKER && ++magCount < 0) {
                        CollectionHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }
            ArrangementHolder arrangementStart = Arrangement.Start;
            float spacing = 8;
            // The stats row uses an arrangement built with spacing 8 and top vertical alignment;
            // the same 8 is reused later for the gap above the timeline.
            MeasurePolicy measurePolicyStats = RowMeasurePolicies.rowMeasurePolicy(
                    new ArrangementSpacingHolder(spacing), CompositeAlignmentSpec.Top, $composer2, 6);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            // The stats row is given the bare modifier companion, so its size comes from the
            // weighted cards inside it.
            Modifier modifierMaterialized = ModifierLayoutHelper.materialize($composer2, modifierCompanion);
            ComposeNodeHolder.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeFactories.constructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composerStats = Updater.constructor_impl($composer2);
            ComposerSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(composerStats, measurePolicyStats, setMeasurePolicy);
            ComposerSetter setCompositionLocals = ComposeNodeFactories.setCompositionLocals;
            Updater.set_impl_2(composerStats, compositionLocalMap, setCompositionLocals);
            ComposerSetter setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (composerStats.getInserting()
                    || !Intrinsics.areEqual(composerStats.rememberedValue(), compositeKeyHash)) {
                ComposeUtils.updateAndApply(compositeKeyHash, composerStats, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerSetter setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(composerStats, modifierMaterialized, setModifier);
            // The five cards each receive the same weight(1.0, true) from this instance, so none
            // of them is given more room than another.
            WeightedFill rowScope = WeightedFill.INSTANCE;
            // The dashboard icon is built once and cached
            IconVector dashboardIcon = KeyCodeMapper.dashboardIcon;
            // The dashboard icon is built lazily. The first composition that finds
            // KeyCodeMapper.dashboardIcon null builds a 24 by 24 vector and stores it back, and
            // later compositions reuse the stored value. The first subpath traces the rectangle
            // from (3,3) to (11,13): start at (3,13), go right 8, up to (11,3), left to (3,3),
            // then down 10 back to the start.
            if (dashboardIcon == null) {
                IconBuilder iconBuilder = new IconBuilder("Filled.Dashboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                        96);
                int defaultFillType = VectorDefaults.defaultFillType;
                SolidFill solidFill = new SolidFill(ColorValue.fillColor);
                PathBuilder pathBuilder = new PathBuilder(3, (byte) 0);
                pathBuilder.moveTo(3.0F, 13.0F);
                pathBuilder.horizontalLineToRelative(8.0F);
                pathBuilder.lineTo(11.0F, 3.0F);
                pathBuilder.lineTo(3.0F, 3.0F);
                pathBuilder.verticalLineToRelative(10.0F);
                pathBuilder.close();
                // The second subpath starts through the ComposeUtils helper with (3,21) and the
                // offsets 8 and -6, then closes back up through (3,15).
                ComposeUtils.moveThenRelativeLines(pathBuilder, 3.0F, 21.0F, 8.0F, -6.0F);
                pathBuilder.lineTo(3.0F, 15.0F);
                pathBuilder.verticalLineToRelative(6.0F);
                pathBuilder.close();
                // The third subpath is the rectangle from (13,11) to (21,21), and the fourth, from
                // the moveTo(13,3) below, is the rectangle from (13,3) to (21,9).
                pathBuilder.moveTo(13.0F, 21.0F);
                pathBuilder.horizontalLineToRelative(8.0F);
                pathBuilder.lineTo(21.0F, 11.0F);
                pathBuilder.horizontalLineToRelative(-8.0F);
                pathBuilder.verticalLineToRelative(10.0F);
                pathBuilder.close();
                pathBuilder.moveTo(13.0F, 3.0F);
                pathBuilder.verticalLineToRelative(6.0F);
                pathBuilder.horizontalLineToRelative(8.0F);
                pathBuilder.lineTo(21.0F, 3.0F);
                pathBuilder.horizontalLineToRelative(-8.0F);
                pathBuilder.close();
                // All four closed subpaths are added as one path with the solid fill, then build
                // produces the icon stored in the static field.
                IconBuilder.addPath(iconBuilder, pathBuilder.nodes, 0, solidFill);
                dashboardIcon = iconBuilder.build();
                KeyCodeMapper.dashboardIcon = dashboardIcon;
            }
            // The flag word 3120 marks the title and colour arguments as static (0x30 and 0xc00).
            // The icon, value and modifier slots stay unknown, so StatCard compares them itself.
            String totalText = String.valueOf(totalCount);
            long primary = AccentRoles.primary;
            StatCard_uDo3WH8(dashboardIcon, "Total", totalText, primary, rowScope.weight(1.0F, true), $composer2, 3120,
                    0);
            // Each card after Total takes its icon from a separate holder and shows its own
            // counter as a string.
            StatCard_uDo3WH8(Bounds.activeIcon(), "Active", String.valueOf(activeCount), AccentRoles.successLong,
                    rowScope.weight(1.0F, true), $composer2, 3120, 0);
            // The Xtream, M3U and MAG cards use fixed packed colours, while Total and Active use
            // the theme roles primary and successLong.
            StatCard_uDo3WH8(KeyCodeMapper.xtreamIcon(), "Xtream", String.valueOf(xtreamCount),
                    ColorFactory.colorLong(4294951175L), rowScope.weight(1.0F, true), $composer2, 3120, 0);
            StatCard_uDo3WH8(ColorFactory.m3uIcon(), "M3U", String.valueOf(m3uCount),
                    ColorFactory.colorLong(4283417591L), rowScope.weight(1.0F, true), $composer2, 3120, 0);
            StatCard_uDo3WH8(EntryFactory.magIcon(), "MAG", String.valueOf(magCount),
                    ColorFactory.colorLong(4291728344L), rowScope.weight(1.0F, true), $composer2, 3120, 0);
            // Closes the stats row, so the following spacer and header are siblings of it, not
            // children.
            $composer2.endNode();
            // The value 14 is passed both to the spacer before the header and to the history icon
            // inside the header.
            float headerIconSize = 14;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, headerIconSize),
                    $composer2, 6);
            VerticalAlignment centerVertically = CompositeAlignmentSpec.CenterVertical;
            // The header row centres its children vertically: history icon, a small spacer, the
            // title, a weighted spacer, then the entry count.
            MeasurePolicy measurePolicyHeader = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start,
                    centerVertically, $composer2, 48);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized2 = ModifierLayoutHelper.materialize($composer2, modifierCompanion);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composerHeader = ApiFactory.createNodeComposer($composer2, measurePolicyHeader, setMeasurePolicy,
                    compositionLocalMap2, setCompositionLocals);
            if (composerHeader.getInserting()
                    || !Intrinsics.areEqual(composerHeader.rememberedValue(), compositeKeyHash2)) {
                ComposeUtils.updateAndApply(compositeKeyHash2, composerHeader, compositeKeyHash2, setCompositeKeyHash);
            }
            Updater.set_impl_2(composerHeader, modifierMaterialized2, setModifier);
            IconComposables.Icon_ww6aTOc(ModifierLayoutHelper.historyIcon(), null,
                    androidx.compose.foundation.layout.d.l(modifierCompanion, headerIconSize), primary, $composer2,
                    3504, 0);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifierCompanion, 6), $composer2, 6);
            TextComposables.Text__4IGK_g("Recent Activity", null, ColorValue.white, TextUnits.sp(13), null,
                    TextStyleHolder.titleStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2,
                    200070, 0, 131026);
            // The weighted spacer takes the row's leftover width, which pushes the entry-count
            // label to the far end.
            SpacerComposables.Spacer(rowScope.weight(1.0F, true), $composer2, 0);
            // The label is built from the full list size and " entries", so with 35 portals it
            // reads 35 even though only 20 cards are drawn below.
            TextComposables.Text__4IGK_g(ApiFactory.formatCountLabel(portals.size(), " entries"), null,
                    AccentRoles.mutedLong, TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer2, 3456, 0, 131058);
            $composer2.endNode();
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, spacing), $composer2, 6);
            // The timeline shows at most 20 portals. The list is sorted with ListComparator(19),
            // and take(20) keeps the first 20 of that order. With 5 portals, all 5 appear; with
            // 35, the last 15 in sorted order are dropped.
            List timeline = CollectionsKt.take(
                    (Iterable) CollectionsKt.sortedWith(portalIterable, new ListComparator(19)), 20);
            // The timeline column stacks the entries from the top and aligns them to the start
            // edge.
            MeasurePolicy measurePolicyTimeline = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top,
                    CompositeAlignmentSpec.Start, $composer2, 0);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized3 = ModifierLayoutHelper.materialize($composer2, modifierCompanion);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composerTimeline = ApiFactory.createNodeComposer($composer2, measurePolicyTimeline,
                    setMeasurePolicy, compositionLocalMap3, setCompositionLocals);
            if (composerTimeline.getInserting()
                    || !Intrinsics.areEqual(composerTimeline.rememberedValue(), compositeKeyHash3)) {
                ComposeUtils.updateAndApply(compositeKeyHash3, composerTimeline, compositeKeyHash3,
                        setCompositeKeyHash);
            }
            Updater.set_impl_2(composerTimeline, modifierMaterialized3, setModifier);
            // The per-entry work sits inside this replace group, which wraps the whole loop.
            $composer2.startReplaceGroup(81494728);
            int index = 0;
            // index counts positions in the capped list; if it ever goes negative,
            // throwIndexOverflow is called before the portal is used.
            for (Object item : timeline) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionHelpers.throwIndexOverflow();
                    throw null;
                }
                Portal portal = (Portal) item;
                // Only the final element of the capped list counts as last. When 20 of 35 portals
                // are shown, the 20th card drops its connector and bottom gap even though more
                // portals exist.
                boolean isLast = index == CollectionHelpers.lastIndex(timeline);
                $composer2.startReplaceGroup(1170300162);
                // The activate callback is remembered in its own replace group. A new PortalAction
                // is built when the portal differs from the stored one, when onActivate's slot in
                // $dirty3 reads 32 (different), or when the slot is still empty. Otherwise the
                // same instance is returned, so TimelineEntry's identity check sees an unchanged
                // callback and can skip.
                boolean onActivateChanged = ($dirty3 & 0x70) == 32;
                boolean invalidActivate = $composer2.changed(portal) | onActivateChanged;
                Object rememberedActivate = $composer2.rememberedValue();
                if (invalidActivate || rememberedActivate == Composer.Companion.getEmpty()) {
                    // PortalAction pairs the listener with this portal; 0 is passed for the
                    // activate action and 1 for the delete action below.
                    rememberedActivate = new PortalAction(onActivate, portal, 0);
                    $composer2.updateRememberedValue(rememberedActivate);
                }
                Callback activateCallback = (Callback) rememberedActivate;
                $composer2.endReplaceGroup();
                $composer2.startReplaceGroup(1170301632);
                // Same rule for the delete callback: rebuilt when onDelete's slot under mask 0x380
                // reads 256 (different) or the portal changed, and reused otherwise.
                boolean invalidDelete = ($dirty3 & 0x380) == 256 | $composer2.changed(portal);
                Object rememberedDelete = $composer2.rememberedValue();
                if (invalidDelete || rememberedDelete == Composer.Companion.getEmpty()) {
                    rememberedDelete = new PortalAction(onDelete, portal, 1);
                    $composer2.updateRememberedValue(rememberedDelete);
                }
                Callback deleteCallback = (Callback) rememberedDelete;
                $composer2.endReplaceGroup();
                // Flag 0 makes TimelineEntry compare every argument itself rather than trust bits
                // from this caller.
                TimelineEntry(portal, isLast, activateCallback, deleteCallback, $composer2, 0);
                index = nextIndex;
            }
            // ComposeUtils.endGroupsTraceActive is called with the composer, and its boolean
            // result decides whether the trace event opened at the top of the compose branch is
            // closed here.
            if (ComposeUtils.endGroupsTraceActive($composer2)) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registered on both the skip path and the compose path, with 1 as the last argument to
        // tell it apart from the early-return registration.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(
                    new HistoryPanelUpdate(portals, onActivate, onDelete, activation, $changed, 1));
        }
    }

    /**
     * Shows msg next to a small spinning indicator in a rounded row built from a fixed packed
     * background colour. msg's change bits are worked out the same way as in ErrorBannerPublic,
     * and the same 2-versus-force test decides skipping.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void LoadingBannerPublic(String msg, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1298459585);
        int $changed2;
        if (($changed & 6) == 0) {
            $changed2 = ($composer2.changed(msg) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1298459585, $changed2, -1,
                        "com.prisator.x.client.ui.settings.LoadingBannerPublic (HistoryPanel.kt:266)");
            }
            VerticalAlignment centerVertically = CompositeAlignmentSpec.CenterVertical;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierFillWidth = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
            long background = ColorFactory.colorArgb(862683112);
            // The value 8 is used as the corner radius of the background shape and is also passed
            // to SvgUtils.spacerWidth for the text.
            float spacing = 8;
            Modifier modifierPadded = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.a.b(modifierFillWidth, background, CornerRadii.rounded(spacing)), 10);
            // The row centres the indicator and the text vertically.
            MeasurePolicy measurePolicyRow = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, centerVertically,
                    $composer2, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ModifierLayoutHelper.materialize($composer2, modifierPadded);
            ComposeNodeHolder.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeFactories.constructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            // Measure policy, locals, hash and modifier are written into the row node, with the
            // hash applied only for a new node or a changed hash.
            Composer composerRow = Updater.constructor_impl($composer2);
            Updater.set_impl_2(composerRow, measurePolicyRow, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(composerRow, compositionLocalMap, ComposeNodeFactories.setCompositionLocals);
            ComposerSetter composerSetter = ComposeNodeFactories.setCompositeKeyHash;
            if (composerRow.getInserting()
                    || !Intrinsics.areEqual(composerRow.rememberedValue(), compositeKeyHash)) {
                ComposeUtils.updateAndApply(compositeKeyHash, composerRow, compositeKeyHash, composerSetter);
            }
            Updater.set_impl_2(composerRow, modifierMaterialized, ComposeNodeFactories.setModifier);
            Modifier modifierIndicator = androidx.compose.foundation.layout.d.l(modifierCompanion, 14);
            long primary = AccentRoles.primary;
            // The indicator is built at 14 in primary with stroke width 2; the flag word 438 and
            // the defaults mask 24 are passed unchanged.
            ProgressIndicators.CircularProgressIndicator_LxG7B9w(modifierIndicator, primary, 2, 0L, 0, $composer2, 438,
                    24);
            // The mask 0xe copies msg's change bits straight into Text's first slot, since msg is
            // the first argument in both. 0xd80 marks Text's third and fourth arguments as static.
            TextComposables.Text__4IGK_g(msg, null, primary,
                    SvgUtils.spacerWidth(modifierCompanion, spacing, $composer2, 6, 11), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer2, 0xe & $changed2 | 0xd80, 0, 131058);
            // Closes the row, which holds the indicator and the text.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope $this$end$iv = $composer2.endRestartGroup();
        if ($this$end$iv != null) {
            // Same update class as the error banner, with 3 as the last argument.
            $this$end$iv.updateScope(new BadgeScopeUpdate(msg, $changed, 3));
        }
    }

    /**
     * Small clickable pill: an 11-sized icon and a label, both in color, over color at 12% alpha
     * with a 6-radius rounded shape; clicking calls onClick. vector, label and color are compared
     * with changed, and onClick by identity. A callback rebuilt on every recomposition would
     * therefore keep this function from skipping, which the remembered callbacks in HistoryPanel
     * avoid.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void MiniAction_FNF3uiM(IconVector vector, String label, long color, Callback onClick,
            Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1388367272);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(vector) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(label) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(color) ? 256 : 128;
        }
        // Four slots as in HistoryPanel: vector at 0xe, label at 0x70, color at 0x380, onClick at
        // 0x1c00. With all four the same, the bits add to 1170 and composition is skipped.
        int $dirty2 = ($changed & 0xc00) == 0 ? $dirty | ($composer2.changedInstance(onClick) ? 2048 : 1024) : $dirty;
        if (($dirty2 & 0x493) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1388367272, $dirty2, -1,
                        "com.prisator.x.client.ui.settings.MiniAction (HistoryPanel.kt:202)");
            }
            VerticalAlignment centerVertically = CompositeAlignmentSpec.CenterVertical;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The background is the pill's own colour at 12% alpha, so the Connect and Remove
            // pills get backgrounds matching their text.
            long background = ColorValue.withAlpha(0.12F, color);
            float f = 6;
            // The value 6 is passed both as the corner radius and to SizeModifiers.clickable
            // together with onClick.
            Modifier modifierClickable = SizeModifiers.clickable(
                    androidx.compose.foundation.a.b(modifierCompanion, background, CornerRadii.rounded(f)), f, onClick);
            float gap = 3;
            // layout.a.k receives 6 and 3 on top of the clickable modifier.
            Modifier modifierK = androidx.compose.foundation.layout.a.k(modifierClickable, f, gap);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start,
                    centerVertically, $composer2, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierLayoutHelper.materialize($composer2, modifierK);
            ComposeNodeHolder.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeFactories.constructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composerRow = Updater.constructor_impl($composer2);
            Updater.set_impl_2(composerRow, measurePolicyRowMeasurePolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(composerRow, compositionLocalMap, ComposeNodeFactories.setCompositionLocals);
            ComposerSetter composerSetter = ComposeNodeFactories.setCompositeKeyHash;
            if (composerRow.getInserting()
                    || !Intrinsics.areEqual(composerRow.rememberedValue(), compositeKeyHash)) {
                ComposeUtils.updateAndApply(compositeKeyHash, composerRow, compositeKeyHash, composerSetter);
            }
            Updater.set_impl_2(composerRow, modifierMaterialize, ComposeNodeFactories.setModifier);
            // Icon flags: vector's bits (0xe) pass through unchanged, 0x1b0 marks Icon's second
            // and third arguments static, and color's bits move from 0x380 left by 3 to 0x1c00,
            // Icon's fourth slot, where the tint goes.
            IconComposables.Icon_ww6aTOc(vector, null, androidx.compose.foundation.layout.d.l(modifierCompanion, 11),
                    color, $composer2, $dirty2 & 0xe | 0x1b0 | $dirty2 << 3 & 0x1c00, 0);
            // Text flags: label's bits move from 0x70 right by 3 into Text's first slot, and
            // color's bits at 0x380 already sit in Text's third slot, the colour. 0x30c00 marks
            // the rest static.
            TextComposables.Text__4IGK_g(label, null, color,
                    SvgUtils.spacerWidth(modifierCompanion, gap, $composer2, 6, 10), null, TextStyleHolder.labelStyle,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2,
                    $dirty2 >> 3 & 0xe | 0x30c00 | $dirty2 & 0x380, 0, 131026);
            // Closes the pill row holding the icon and the label.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope $this$end$iv = $composer2.endRestartGroup();
        if ($this$end$iv != null) {
            // MiniActionUpdate stores all four arguments and the original $changed, so a rerun
            // redraws the same pill.
            $this$end$iv.updateScope(new MiniActionUpdate(vector, label, color, onClick, $changed, 1));
        }
    }

    /**
     * Stat tile: a column with a card surface, a 10-radius rounded shape and a 1-wide border in
     * color at 15% alpha. It holds a 26-sized circle badge in color at 20% with a 14-sized icon,
     * then the value in white at 15sp and the title at 9sp. $default marks arguments that were
     * left out: bit 0x10 means no modifier was given.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void StatCard_uDo3WH8(IconVector icon, String title, String value, long color,
            Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer $composer2 = $composer.startRestartGroup(1889204403);
        int $dirty;
        // A defaulted argument gets its slot filled as static (6 for icon, 0x30 for title, and so
        // on), so it can never trigger recomposition by itself. HistoryPanel passes $default 0, so
        // all five arguments are compared.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(title) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(value) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(color) ? 2048 : 1024;
        }
        // modifier2 keeps the caller's value through the skip test. It is swapped for
        // ModifierCompanion only when the function actually composes with the modifier defaulted,
        // and the resolved value is what StatCardUpdate stores.
        int modifierDefault = $default & 0x10;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
            modifier2 = modifier;
        } else if (($changed & 0x6000) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        // Five slots: with every argument the same, the bits add to 2+16+128+1024+8192 = 9362, the
        // mask 0x2493 matches, and composition is skipped.
        if (($dirty & 0x2493) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1889204403, $dirty, -1,
                        "com.prisator.x.client.ui.settings.StatCard (HistoryPanel.kt:96)");
            }
            HorizontalAlignment centerHorizontally = CompositeAlignmentSpec.CenterHorizontal;
            long cardSurface = AccentRoles.cardSurface;
            float f = 10;
            // The card chain adds cardSurface with the 10-radius shape, then the faint border in
            // color, then layout.a.k with 6 and 10.
            Modifier modifierCard = androidx.compose.foundation.layout.a.k(SizeModifiers.border(
                    androidx.compose.foundation.a.b(modifier2, cardSurface, CornerRadii.rounded(f)), 1,
                    ColorValue.withAlpha(0.15F, color), CornerRadii.rounded(f)), 6, f);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                    Arrangement.Top, centerHorizontally, $composer2, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierLayoutHelper.materialize($composer2, modifierCard);
            ComposeNodeHolder.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeFactories.constructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composerColumn = Updater.constructor_impl($composer2);
            ComposerSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(composerColumn, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
            ComposerSetter setCompositionLocals = ComposeNodeFactories.setCompositionLocals;
            Updater.set_impl_2(composerColumn, compositionLocalMap, setCompositionLocals);
            ComposerSetter setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (composerColumn.getInserting()
                    || !Intrinsics.areEqual(composerColumn.rememberedValue(), compositeKeyHash)) {
                ComposeUtils.updateAndApply(compositeKeyHash, composerColumn, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerSetter setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(composerColumn, modifierMaterialize, setModifier);
            // The icon badge combines 26 via layout.d.l with color at 20% alpha on the circle
            // shape; its box centres the icon.
            Modifier modifierIconBox = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.l(modifierCompanion, 26), ColorValue.withAlpha(0.2F, color),
                    CornerRadii.circle);
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.Center,
                    false);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierLayoutHelper.materialize($composer2, modifierIconBox);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composerBox = ApiFactory.createNodeComposer($composer2, measurePolicyBoxMeasurePolicy,
                    setMeasurePolicy, compositionLocalMap2, setCompositionLocals);
            if (composerBox.getInserting()
                    || !Intrinsics.areEqual(composerBox.rememberedValue(), compositeKeyHash2)) {
                ComposeUtils.updateAndApply(compositeKeyHash2, composerBox, compositeKeyHash2, setCompositeKeyHash);
            }
            Updater.set_impl_2(composerBox, modifierMaterialize2, setModifier);
            // The icon's bits at 0xe and color's bits at 0x1c00 line up with Icon's first and
            // fourth slots here, so they are copied without shifting.
            IconComposables.Icon_ww6aTOc(icon, null, androidx.compose.foundation.layout.d.l(modifierCompanion, 14),
                    color, $composer2, $dirty & 0xe | 0x1b0 | $dirty & 0x1c00, 0);
            $composer2.endNode();
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 4), $composer2, 6);
            // value's bits move from 0x380 right by 6 into Text's first slot; 0x30d80 marks the
            // colour, size and style as static.
            TextComposables.Text__4IGK_g(value, null, ColorValue.white, TextUnits.sp(15), null,
                    TextStyleHolder.captionStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2,
                    $dirty >> 6 & 0xe | 0x30d80, 0, 131026);
            // title's bits move from 0x70 right by 3 into Text's first slot.
            TextComposables.Text__4IGK_g(title, null, AccentRoles.onSurfaceLong, TextUnits.sp(9), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer2, $dirty >> 3 & 0xe | 0xd80, 0, 131058);
            // Closes the tile column; the badge box was closed earlier, so the spacer and both
            // texts are direct children of the column.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope $this$end$iv = $composer2.endRestartGroup();
        if ($this$end$iv != null) {
            // The stored modifier is the resolved modifier2, so a rerun uses the same modifier as
            // this pass, along with the original $changed and $default.
            $this$end$iv.updateScope(new StatCardUpdate(icon, title, value, color, modifier2, $changed, $default));
        }
    }

    /**
     * Status chip: a 4-sized dot in color on the circle shape, followed by the label in color with
     * captionStyle and 0.8em letter spacing. The background is color at 15% alpha with a 6-radius
     * rounded shape.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void StatusChip_RPmYEkk(String label, long color, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-372350157);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(label) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(color) ? 32 : 16;
        }
        // Two slots: label at 0xe and color at 0x70. With both the same, the bits add to 2+16 = 18
        // and, under mask 0x13 with the force bit clear, composition is skipped.
        if (($dirty & 0x13) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-372350157, $dirty, -1,
                        "com.prisator.x.client.ui.settings.StatusChip (HistoryPanel.kt:188)");
            }
            VerticalAlignment centerVertically = CompositeAlignmentSpec.CenterVertical;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierK = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(
                    modifierCompanion, ColorValue.withAlpha(0.15F, color), CornerRadii.rounded(6)), 5, 2);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start,
                    centerVertically, $composer2, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierLayoutHelper.materialize($composer2, modifierK);
            ComposeNodeHolder.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeFactories.constructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composerRow = Updater.constructor_impl($composer2);
            Updater.set_impl_2(composerRow, measurePolicyRowMeasurePolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(composerRow, compositionLocalMap, ComposeNodeFactories.setCompositionLocals);
            ComposerSetter composerSetter = ComposeNodeFactories.setCompositeKeyHash;
            if (composerRow.getInserting()
                    || !Intrinsics.areEqual(composerRow.rememberedValue(), compositeKeyHash)) {
                ComposeUtils.updateAndApply(compositeKeyHash, composerRow, compositeKeyHash, composerSetter);
            }
            Updater.set_impl_2(composerRow, modifierMaterialize, ComposeNodeFactories.setModifier);
            // The dot is a plain Box with no children, drawn from color on the circle shape.
            BoxComposables.Box(androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.l(modifierCompanion, 4), color, CornerRadii.circle),
                    $composer2, 0);
            // label's bits stay in Text's first slot, and color's bits move from 0x70 left by 3 to
            // 0x380, Text's colour slot.
            TextComposables.Text__4IGK_g(label, null, color,
                    SvgUtils.spacerWidth(modifierCompanion, 3, $composer2, 6, 8), null, TextStyleHolder.captionStyle,
                    null, TextUnits.em(0.8), null, null, 0L, 0, false, 0, 0, null, null, $composer2,
                    $dirty & 0xe | 0xc30c00 | $dirty << 3 & 0x380, 0, 130898);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope $this$end$iv = $composer2.endRestartGroup();
        if ($this$end$iv != null) {
            // StatusChipUpdate receives $changed, 1, color and label in that order, which differs
            // from the order of this function's own parameters.
            $this$end$iv.updateScope(new StatusChipUpdate($changed, 1, color, label));
        }
    }

    /**
     * Draws one timeline row: a rail column with a round gradient badge showing the portal type,
     * plus a connector line unless isLast, then a clickable card. The card has a header (type
     * name, dot, relative time, status chip), the portal name, the full last-used time, and
     * Connect and Remove pills. Clicking the card and the Connect pill both call onActivate; only
     * the Remove pill calls onDelete.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void TimelineEntry(Portal portal, boolean isLast, Callback onActivate, Callback onDelete,
            Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(564100274);
        int $dirty;
        // portal and isLast are compared with changed (equals); the two callbacks are compared by
        // identity, so they skip only when the caller hands back the same instances.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(portal) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(isLast) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onActivate) ? 256 : 128;
        }
        int $dirty2 = ($changed & 0xc00) == 0 ? $dirty | ($composer2.changedInstance(onDelete) ? 2048 : 1024)
                : $dirty;
        if (($dirty2 & 0x493) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(564100274, $dirty2, -1,
                        "com.prisator.x.client.ui.settings.TimelineEntry (HistoryPanel.kt:120)");
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The outer row aligns the rail and the card to the top.
            Modifier modifierF = androidx.compose.foundation.layout.a.f(
                    androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F));
            ArrangementHolder arrangementHorizontalAlignmentSpec = Arrangement.Start;
            VerticalAlignment top = CompositeAlignmentSpec.Top;
            MeasurePolicy measurePolicyRowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(
                    arrangementHorizontalAlignmentSpec, top, $composer2, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierLayoutHelper.materialize($composer2, modifierF);
            ComposeNodeHolder.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeFactories.constructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composerRow = Updater.constructor_impl($composer2);
            ComposerSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(composerRow, measurePolicyRowMeasurePolicy, setMeasurePolicy);
            ComposerSetter setCompositionLocals = ComposeNodeFactories.setCompositionLocals;
            Updater.set_impl_2(composerRow, compositionLocalMap, setCompositionLocals);
            ComposerSetter setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (composerRow.getInserting()
                    || !Intrinsics.areEqual(composerRow.rememberedValue(), compositeKeyHash)) {
                ComposeUtils.updateAndApply(compositeKeyHash, composerRow, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerSetter setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(composerRow, modifierMaterialize, setModifier);
            WeightedFill weightedFill = WeightedFill.INSTANCE;
            HorizontalAlignment centerHorizontally = CompositeAlignmentSpec.CenterHorizontal;
            // The rail column gets 36 via layout.d.o and then layout.d.b with 1.0, and centres the
            // badge and the connector horizontally.
            Modifier modifierB = androidx.compose.foundation.layout.d.b(
                    androidx.compose.foundation.layout.d.o(modifierCompanion, 36), 1.0F);
            VerticalArrangement arrangementVerticalAlignmentSpec = Arrangement.Top;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                    arrangementVerticalAlignmentSpec, centerHorizontally, $composer2, 48);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierLayoutHelper.materialize($composer2, modifierB);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composerRail = ApiFactory.createNodeComposer($composer2, measurePolicyColumnMeasurePolicy,
                    setMeasurePolicy, compositionLocalMap2, setCompositionLocals);
            if (composerRail.getInserting()
                    || !Intrinsics.areEqual(composerRail.rememberedValue(), compositeKeyHash2)) {
                ComposeUtils.updateAndApply(compositeKeyHash2, composerRail, compositeKeyHash2, setCompositeKeyHash);
            }
            Updater.set_impl_2(composerRail, modifierMaterialize2, setModifier);
            Modifier modifierL = androidx.compose.foundation.layout.d.l(modifierCompanion, 26);
            List list;
            // Active portals get one fixed two-colour pair for the badge gradient and idle portals
            // another. Both pairs are fixed packed colours wrapped as ColorValue.
            if (portal.getActive()) {
                long startColor = ColorFactory.colorLong(4283215696L);
                ColorValue startValue = new ColorValue(startColor);
                long endColor = ColorFactory.colorLong(4279983648L);
                list = CollectionHelpers.listOf(new ColorValue[]{startValue, new ColorValue(endColor)});
            } else {
                long startColor = ColorFactory.colorLong(4285235176L);
                ColorValue startValue = new ColorValue(startColor);
                long endColor = ColorFactory.colorLong(4279903102L);
                list = CollectionHelpers.listOf(new ColorValue[]{startValue, new ColorValue(endColor)});
            }
            // The two-colour list is turned into a Brush by gradientBrush; the 0L, 0.0F and 14
            // arguments are passed unchanged.
            Brush gradientBrush = VerticalArrangement.gradientBrush(list, 0L, 0.0F, 14);
            CornerShapeHolder cornerShapeHolder = CornerRadii.circle;
            // The badge combines 26 via layout.d.l, the gradient brush on the circle shape, and a
            // 2-wide white border at 15% alpha.
            Modifier modifierA = androidx.compose.foundation.a.a(modifierL, gradientBrush, cornerShapeHolder, 4);
            float railWidth = 2;
            long j = ColorValue.white;
            Modifier modifierBorder = SizeModifiers.border(modifierA, railWidth, ColorValue.withAlpha(0.15F, j),
                    cornerShapeHolder);
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.Center,
                    false);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ModifierLayoutHelper.materialize($composer2, modifierBorder);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composerBadge = ApiFactory.createNodeComposer($composer2, measurePolicyBoxMeasurePolicy,
                    setMeasurePolicy, compositionLocalMap3, setCompositionLocals);
            if (composerBadge.getInserting()
                    || !Intrinsics.areEqual(composerBadge.rememberedValue(), compositeKeyHash3)) {
                ComposeUtils.updateAndApply(compositeKeyHash3, composerBadge, compositeKeyHash3, setCompositeKeyHash);
            }
            Updater.set_impl_2(composerBadge, modifierMaterialize3, setModifier);
            PortalType type = portal.getType();
            // switchMap turns a PortalType ordinal into case 1, 2 or 3. A type with no mapped case
            // reaches default and throws NoWhenBranchMatchedException, both here and in the
            // type-name switch further down.
            int[] switchMap = WhenMappings.$SwitchMap$com$appcore$x$client$data$model$PortalType;
            IconVector typeIcon;
            switch (switchMap[type.ordinal()]) {
                case 1:
                    typeIcon = KeyCodeMapper.xtreamIcon();
                    break;
                case 2:
                    typeIcon = ColorFactory.m3uIcon();
                    break;
                case 3:
                    typeIcon = EntryFactory.magIcon();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The type icon is white at 13 and is the only child of the badge box closed on the
            // next line.
            IconComposables.Icon_ww6aTOc(typeIcon, null, androidx.compose.foundation.layout.d.l(modifierCompanion, 13),
                    j, $composer2, 3504, 0);
            $composer2.endNode();
            // The connector sits in a replace group because it appears or disappears with isLast;
            // the group keeps the slot layout consistent either way.
            $composer2.startReplaceGroup(260035780);
            if (!isLast) {
                // Connector line down to the next entry
                BoxComposables.Box(androidx.compose.foundation.a.b(ApiFactory.fillHeight(
                        androidx.compose.foundation.layout.d.o(modifierCompanion, railWidth), 1.0F),
                        ColorValue.withAlpha(0.1F, j), SizeModifiers.circleShape), $composer2, 0);
            }
            $composer2.endReplaceGroup();
            // Closes the rail column, which holds the badge and, for non-last entries, the
            // connector.
            $composer2.endNode();
            // The value 10 sets the gap between rail and card, and is reused for the card's corner
            // radius, its clickable and its final layout.a.j argument.
            float cardSpacing = 10;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifierCompanion, cardSpacing), $composer2,
                    6);
            // The card takes weight(1.0, true) in the row and passes 0 for the last entry and 8
            // for the others into layout.a.n. Its border is successLong at 40% alpha when active
            // and white at 5% when idle. Clicking the card calls onActivate.
            Modifier modifierCard = androidx.compose.foundation.layout.a.j(SizeModifiers.clickable(SizeModifiers.border(
                    androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.n(
                            weightedFill.weight(1.0F, true), 0.0F, 0.0F, 0.0F, isLast ? (float) 0 : 8, 7),
                            AccentRoles.cardSurface, CornerRadii.rounded(cardSpacing)), 1,
                    portal.getActive() ? ColorValue.withAlpha(0.4F, AccentRoles.successLong)
                            : ColorValue.withAlpha(0.05F, j),
                    CornerRadii.rounded(cardSpacing)), cardSpacing, onActivate), cardSpacing);
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnMeasurePolicies.columnMeasurePolicy(
                    arrangementVerticalAlignmentSpec, CompositeAlignmentSpec.Start, $composer2, 0);
            int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap4 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = ModifierLayoutHelper.materialize($composer2, modifierCard);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composerCard = ApiFactory.createNodeComposer($composer2, measurePolicyColumnMeasurePolicy2,
                    setMeasurePolicy, compositionLocalMap4, setCompositionLocals);
            if (composerCard.getInserting()
                    || !Intrinsics.areEqual(composerCard.rememberedValue(), compositeKeyHash4)) {
                ComposeUtils.updateAndApply(compositeKeyHash4, composerCard, compositeKeyHash4, setCompositeKeyHash);
            }
            Updater.set_impl_2(composerCard, modifierMaterialize4, setModifier);
            // The header row centres its children vertically: type name, dot, relative time,
            // weighted spacer, status chip.
            MeasurePolicy measurePolicyRowMeasurePolicy2 = RowMeasurePolicies.rowMeasurePolicy(
                    arrangementHorizontalAlignmentSpec, CompositeAlignmentSpec.CenterVertical, $composer2, 48);
            int compositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap5 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize5 = ModifierLayoutHelper.materialize($composer2, modifierCompanion);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composerHeader = ApiFactory.createNodeComposer($composer2, measurePolicyRowMeasurePolicy2,
                    setMeasurePolicy, compositionLocalMap5, setCompositionLocals);
            if (composerHeader.getInserting()
                    || !Intrinsics.areEqual(composerHeader.rememberedValue(), compositeKeyHash5)) {
                ComposeUtils.updateAndApply(compositeKeyHash5, composerHeader, compositeKeyHash5, setCompositeKeyHash);
            }
            Updater.set_impl_2(composerHeader, modifierMaterialize5, setModifier);
            String portalTypeName;
            // Reuses the same switchMap as the badge icon, so the icon and the label always come
            // from the same case: 1 is XTREAM, 2 is M3U PLAYLIST, 3 is MAG / STALKER.
            switch (switchMap[portal.getType().ordinal()]) {
                case 1:
                    portalTypeName = "XTREAM";
                    break;
                case 2:
                    portalTypeName = "M3U PLAYLIST";
                    break;
                case 3:
                    portalTypeName = "MAG / STALKER";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            long primary = AccentRoles.primary;
            long labelSize = TextUnits.sp(9);
            long letterSpacing = TextUnits.em(0.8);
            FontWeight titleStyle = TextStyleHolder.titleStyle;
            // The type label uses primary at 9sp with titleStyle and 0.8em letter spacing; the
            // flag word is passed as a fixed value.
            TextComposables.Text__4IGK_g(portalTypeName, null, primary, labelSize, null, titleStyle, null,
                    letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 12782976, 0, 130898);
            float dotSpacing = 5;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifierCompanion, dotSpacing), $composer2,
                    6);
            // A 3-sized dot in mutedLong on the circle shape separates the type name from the
            // relative time, with 5 passed to the spacers on both sides.
            Modifier modifierDot = androidx.compose.foundation.layout.d.l(modifierCompanion, 3);
            long j2 = AccentRoles.mutedLong;
            BoxComposables.Box(androidx.compose.foundation.a.b(modifierDot, j2, cornerShapeHolder), $composer2, 0);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifierCompanion, dotSpacing), $composer2,
                    6);
            // Relative time since the portal was last used
            long lastUsed = portal.getLastUsed();
            // Relative time from lastUsed in milliseconds, using integer division. A value of 0 or
            // less gives "never", and any difference under 60000 gives "just now", including a
            // lastUsed in the future. 150000 gives "2m ago", 7200000 "2h ago" and 259200000 "3d
            // ago". From 604800000 (seven days) up, the date is shown as "dd MMM" in the default
            // locale.
            String relativeTime;
            if (lastUsed <= 0L) {
                relativeTime = "never";
            } else {
                long diff = System.currentTimeMillis() - lastUsed;
                if (diff < 60000L) {
                    relativeTime = "just now";
                } else if (diff < 3600000L) {
                    relativeTime = diff / 60000 + "m ago";
                } else if (diff < 86400000L) {
                    relativeTime = diff / 3600000 + "h ago";
                } else if (diff < 604800000L) {
                    relativeTime = diff / 86400000 + "d ago";
                } else {
                    // A new SimpleDateFormat is created on each pass here, so no formatter
                    // instance is shared between calls.
                    relativeTime = new SimpleDateFormat("dd MMM", Locale.getDefault()).format(new Date(lastUsed));
                    Intrinsics.checkNotNullExpressionValue(relativeTime, "format(...)");
                }
            }
            long timeSize = TextUnits.sp(10);
            // The chip colour starts as the muted colour used for the time text and is switched to
            // successLong only for active portals.
            long chipColor = j2;
            TextComposables.Text__4IGK_g(relativeTime, null, j2, timeSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer2, 3456, 0, 131058);
            SpacerComposables.Spacer(weightedFill.weight(1.0F, true), $composer2, 0);
            String status;
            // Each status branch opens its own replace group with a distinct key. Both are closed
            // by the single endReplaceGroup after the chip call, because exactly one of them is
            // open at that point.
            if (portal.getActive()) {
                $composer2.startReplaceGroup(958973161);
                chipColor = AccentRoles.successLong;
                status = "ACTIVE";
            } else {
                $composer2.startReplaceGroup(958974315);
                status = "IDLE";
            }
            // 54 marks both chip arguments static, so the chip itself never compares them; a
            // change of status arrives through the different replace group instead.
            StatusChip_RPmYEkk(status, chipColor, $composer2, 54);
            $composer2.endReplaceGroup();
            // Closes the header row; the name and the last-used texts are children of the card
            // column.
            $composer2.endNode();
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 4), $composer2, 6);
            // Portal name in white at 13sp with titleStyle, the same style as the type label.
            TextComposables.Text__4IGK_g(portal.getName(), null, j, TextUnits.sp(13), null, titleStyle, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer2, 200064, 0, 131026);
            long lastUsed2 = portal.getLastUsed();
            // Absolute last-used line: an em dash when lastUsed is 0 or less, otherwise "dd MMM
            // yyyy, HH:mm" in the default locale, unlike the shorter relative text in the header.
            TextComposables.Text__4IGK_g(lastUsed2 <= 0L ? "Last used: \u2014"
                    : ComposeUtils.concat("Last used: ",
                            new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(new Date(lastUsed2))),
                    null, AccentRoles.onSurfaceLong, TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, $composer2, 3456, 0, 131058);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 8), $composer2, 6);
            // The actions row is built through SvgUtils.rowMeasurePolicyWithSpacing with 6 and top
            // alignment.
            MeasurePolicy measurePolicyRowMeasurePolicyWithSpacing = SvgUtils.rowMeasurePolicyWithSpacing(6, top,
                    $composer2, 6);
            int compositeKeyHash6 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap6 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize6 = ModifierLayoutHelper.materialize($composer2, modifierCompanion);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer composerActions = ApiFactory.createNodeComposer($composer2,
                    measurePolicyRowMeasurePolicyWithSpacing, setMeasurePolicy, compositionLocalMap6,
                    setCompositionLocals);
            if (composerActions.getInserting()
                    || !Intrinsics.areEqual(composerActions.rememberedValue(), compositeKeyHash6)) {
                ComposeUtils.updateAndApply(compositeKeyHash6, composerActions, compositeKeyHash6,
                        setCompositeKeyHash);
            }
            Updater.set_impl_2(composerActions, modifierMaterialize6, setModifier);
            // Connect pill: onActivate's bits move from 0x380 left by 3 to 0x1c00, MiniAction's
            // onClick slot. 0x1b0 marks the label and colour static, and the icon slot stays
            // unknown.
            MiniAction_FNF3uiM(Bounds.connectIcon(), "Connect", AccentRoles.successLong, onActivate, $composer2,
                    $dirty2 << 3 & 0x1c00 | 0x1b0);
            // Remove pill: onDelete's bits already sit at 0x1c00, matching MiniAction's onClick
            // slot, so they are copied without shifting.
            MiniAction_FNF3uiM(IconCatalog.removeIcon(), "Remove", AccentRoles.dangerLong, onDelete, $composer2,
                    $dirty2 & 0x1c00 | 0x1b0);
            // The three endNode calls close, in order, the actions row, the card column and the
            // outer row opened at the top of the compose branch.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope $this$end$iv = $composer2.endRestartGroup();
        if ($this$end$iv != null) {
            // TimelineEntryUpdate stores the portal, isLast, both callbacks and the original
            // $changed for a rerun.
            $this$end$iv.updateScope(new TimelineEntryUpdate(portal, isLast, onActivate, onDelete, $changed));
        }
    }

    /**
     * Public wrapper for the error banner with the composer and flags first and the message last.
     * Bit 0 of changed, the force flag, is set before updateChangedFlags adjusts the word, so the
     * banner's skip test, which needs bit 0 clear, fails and it always composes.
     */
    public static void showErrorBanner(Composer composer, int changed, String message) {
        ErrorBannerPublic(message, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Forwards to EmptyHistory with bit 0 set. Its skip test needs the flags to be exactly 0, so
     * this call always draws the placeholder.
     */
    public static void showEmptyHistory(Composer composer, int changed) {
        EmptyHistory(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Same pattern as the error-banner wrapper, for the loading banner; the message is passed last
     * here and first to the private function.
     */
    public static void showLoadingBanner(Composer composer, int changed, String message) {
        LoadingBannerPublic(message, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Takes the colour before the label and swaps them into the private chip's label-then-colour
     * order, with the force bit set.
     */
    public static void showStatusChip(long color, String label, Composer composer, int changed) {
        StatusChip_RPmYEkk(label, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Forwards every argument with the force bit set; defaults is passed through unchanged, so a
     * set 0x10 bit still makes StatCard use ModifierCompanion in place of the given modifier.
     */
    public static void showStatCard(IconVector icon, String title, String value, long color, Modifier modifier,
            Composer composer, int changed, int defaults) {
        StatCard_uDo3WH8(icon, title, value, color, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    }

    /**
     * Forwards to TimelineEntry with the force bit set, so the entry composes even when all four
     * arguments match the stored ones.
     */
    public static void showTimelineEntry(Portal portal, boolean isLast, Callback onActivate, Callback onDelete,
            Composer composer, int changed) {
        TimelineEntry(portal, isLast, onActivate, onDelete, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Forwards to MiniAction with the force bit set; the callback is passed as given, with none of
     * the remembering that HistoryPanel does for its entries.
     */
    public static void showMiniAction(IconVector vector, String label, long color, Callback onClick, Composer composer,
            int changed) {
        MiniAction_FNF3uiM(vector, label, color, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }
}
