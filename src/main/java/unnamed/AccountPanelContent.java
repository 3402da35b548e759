/*
 * Builds the account and app-info screens in Jetpack Compose from a paywall status.
 * buildAccountInfo turns the status and the current time into a Validity record, and
 * AccountLeftPanel and AccountPanel both collect ConfigRefresher.status and pass that record to
 * their children. The left panel shows it as a hero card (StampHero, which draws a rotated Stamp),
 * and the right panel shows a heading over CompactRows, a bordered column of Row1 label/value
 * lines separated by Divider1 rules. TwoTiles lays out two InfoTile cards; its hexagon icon is
 * cached in the shared static UiUtils.hexagonIcon. Every composable opens a restart group, works
 * out a "dirty" bitmask from its changed flags to decide whether it may skip, emits its layout
 * nodes, and then closes the group and registers an update object so the runtime can call it again
 * through the matching restart method.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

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

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.prisator.x.client.AppCoreXApp;
import com.prisator.x.client.data.shortcode.SnGenerator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.joins.account.Alignment;
import unnamed.joins.account.Box;
import unnamed.joins.account.Color;
import unnamed.joins.account.Colors;
import unnamed.joins.account.ComposableScreenLambda;
import unnamed.joins.account.FontFamilies;
import unnamed.joins.account.FontFamily;
import unnamed.joins.account.FontWeights;
import unnamed.joins.account.IconCatalog;
import unnamed.joins.account.IconComposables;
import unnamed.joins.account.ImageVector;
import unnamed.joins.account.ImageVectorBuilder;
import unnamed.joins.account.InfoTileUpdate;
import unnamed.joins.account.NamedFontFamily;
import unnamed.joins.account.PathClose;
import unnamed.joins.account.PathMoveTo;
import unnamed.joins.account.PathRelativeLineTo;
import unnamed.joins.account.RowUpdate;
import unnamed.joins.account.ScopeUpdater;
import unnamed.joins.account.SolidColorBrush;
import unnamed.joins.account.Spacer;
import unnamed.joins.account.StampUpdate;
import unnamed.joins.account.Text;
import unnamed.joins.account.TextAlignHolder;

/**
 * Holds nothing but static composables, restart entry points and the status mapper, so no instance
 * is ever needed.
 */
public abstract class AccountPanelContent {
    /**
     * Left-side panel: a column holding one StampHero in its compact form. Bit 1 of defaults means
     * the caller left out the modifier, and the empty ModifierCompanion is used in its place.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AccountLeftPanel(Modifier modifier, Composer composer, int changed, int defaults) {
        // The restart group opened here is closed on every path by the endRestartGroup call after
        // the if/else, so skipping and full runs stay balanced.
        Composer restartComposer = composer.startRestartGroup(795285935);
        int defaultModifier = defaults & 1;
        int dirty;
        // A defaulted modifier gets 6 (both bits of slot 0), which marks it static so it is never
        // compared. Otherwise, if the caller has not already settled the slot, the composer
        // compares it: 4 means it changed, 2 means it is the same.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when slot 0 reads "same" (bit 1) and the force bit 0 is clear. Example: dirty
        // 2 skips; dirty 3 (forced) and dirty 4 (changed, 4 & 3 = 0) both run.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is put in place only on the running path, so a skipped pass never needs
            // the modifier.
            if (defaultModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(795285935, dirty, -1, "com.prisator.x.client.ui.settings.AccountLeftPanel (AccountPanel.kt:47)");
            }
            // Reading the clock does not make this state, so day counts refresh only when this
            // group runs again, for example when the collected status emits a new value.
            Validity validityBuildAccountInfo = buildAccountInfo((PaywallStatus) SnapshotStateKt.collectAsState(ConfigRefresher.status, null, restartComposer, 0, 1).getValue(), System.currentTimeMillis());
            Modifier modifierK = androidx.compose.foundation.layout.a.k(modifier.then(androidx.compose.foundation.layout.d.c), 12, 8);
            HorizontalArrangement startArrangement = Arrangement.Start;
            // Column measure policy built from VerticalArrangement(14) and start alignment; the
            // trailing 6 is the changed mask for its arguments.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(new VerticalArrangement(14), Alignment.Start, restartComposer, 6);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(restartComposer, modifierK);
            UiNodeCompanionHolder.companion.getClass();
            ComposeNodeFactory composeNodeFactory = LayoutNodeSetters.CONSTRUCTOR;
            // Node emission needs a UI applier; any other applier is reported through
            // invalidApplier before a node is created.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Inside a reusable node the first composition creates a fresh layout node with the
            // factory, and later passes reuse the one already in the slot table.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            // Updater writes each property into the node. Measure policy, locals and modifier are
            // set on every pass; set_impl_2 is expected to write only when the value changes.
            Composer composerConstructor_impl = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(composerConstructor_impl, measurePolicyColumnMeasurePolicy, LayoutNodeSetters.MEASURE_POLICY);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, LayoutNodeSetters.LOCAL_MAP);
            ComposerSetter composerSetter = LayoutNodeSetters.KEY_HASH;
            // The composite key hash is applied only on first insertion or when the remembered
            // hash differs, so an unchanged node is not touched.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeKeyUpdater.updateAndApply(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, composerSetter);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, LayoutNodeSetters.MODIFIER);
            // 48 fills slot 1 with value 3 (static) for the literal true, and slot 0 stays 0, so
            // StampHero compares the validity itself.
            StampHero(validityBuildAccountInfo, true, restartComposer, 48, 0);
            // Closes the column opened by startReusableNode; every node start in this file is
            // paired with one end.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the group needs no restart scope; otherwise the update
        // object is stored so the runtime can run this composable again with the same arguments.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Hands back the modifier in use along with the caller's original changed and defaults
            // values.
            scopeUpdateScopeEndRestartGroup.updateScope(new ScreenPanelContent(modifier, changed, defaults, 0));
        }
    }

    /**
     * Right-side panel: a column with a title, a faded subtitle, a spacer and the CompactRows
     * table for the same Validity the left panel derives.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AccountPanel(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-968127027);
        // With no parameters, a nonzero changed value can only mean the force bit is set, so it
        // always runs; otherwise it skips when the composer allows it.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-968127027, changed, -1, "com.prisator.x.client.ui.settings.AccountPanel (AccountPanel.kt:65)");
            }
            // Same status collection and mapping as the left panel, so both panels describe one
            // status snapshot in the same terms.
            Validity validityBuildAccountInfo = buildAccountInfo((PaywallStatus) SnapshotStateKt.collectAsState(ConfigRefresher.status, null, restartComposer, 0, 1).getValue(), System.currentTimeMillis());
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierK = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f), 6, 6);
            HorizontalArrangement startArrangement = Arrangement.Start;
            // VerticalArrangement(8) sets the gap passed to this column's measure policy, smaller
            // than the 14 used by the left panel.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(new VerticalArrangement(8), Alignment.Start, restartComposer, 6);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(restartComposer, modifierK);
            UiNodeCompanionHolder.companion.getClass();
            ComposeNodeFactory composeNodeFactory = LayoutNodeSetters.CONSTRUCTOR;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(composerConstructor_impl, measurePolicyColumnMeasurePolicy, LayoutNodeSetters.MEASURE_POLICY);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, LayoutNodeSetters.LOCAL_MAP);
            ComposerSetter composerSetter = LayoutNodeSetters.KEY_HASH;
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeKeyUpdater.updateAndApply(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, composerSetter);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, LayoutNodeSetters.MODIFIER);
            long jColor = Color.PRIMARY;
            // Heading in the primary color at 16 sp and bold; the flag values mark the literal
            // arguments so Text does not compare them.
            Text.Text__4IGK_g("App Info", null, jColor, TextUnits.sp(16), null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 200070, 0, 131026);
            // Subtitle in the same color at 55% alpha and 10 sp.
            Text.Text__4IGK_g("Device + version details", null, Color.withAlpha(0.55f, jColor), TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3462, 0, 131058);
            Spacer.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 2), restartComposer, 6);
            // A changed value of 0 leaves the validity slot unsettled, so CompactRows compares the
            // record itself.
            CompactRows(validityBuildAccountInfo, restartComposer, 0);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps over the whole group, node included, so the earlier output stays in
            // place untouched.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposableScreenLambda(changed, 1));
        }
    }

    /**
     * Row of two InfoTile cards, one for the device identifier and one for the app version, with
     * 12 passed as the row arrangement value.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void TwoTiles(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1444643215);
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1444643215, changed, -1, "com.prisator.x.client.ui.settings.TwoTiles (AccountPanel.kt:245)");
            }
            AppCoreXApp.Companion.getClass();
            // Collects the MAC-id repository's flow; the holder is null until the first value
            // arrives.
            LongHolder longHolder = (LongHolder) SnapshotStateKt.collectAsState(AppContainer.instance().getMacIdRepo().observe(), null, null, restartComposer, 48, 2).getValue();
            String macId = longHolder == null ? null : longHolder.macId;
            // A missing holder or a missing id both show an em dash rather than an empty tile.
            if (macId == null) {
                macId = "—";
            }
            SnGenerator.INSTANCE.get(AppContainer.instance()).getValue();
            Modifier modifierE = androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE, 1.0f);
            HorizontalArrangement startArrangement = Arrangement.Start;
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(new VerticalArrangement(12), Alignment.Top, restartComposer, 6);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(restartComposer, modifierE);
            UiNodeCompanionHolder.companion.getClass();
            ComposeNodeFactory composeNodeFactory = LayoutNodeSetters.CONSTRUCTOR;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(composerConstructor_impl, measurePolicyRowMeasurePolicy, LayoutNodeSetters.MEASURE_POLICY);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, LayoutNodeSetters.LOCAL_MAP);
            ComposerSetter composerSetter = LayoutNodeSetters.KEY_HASH;
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeKeyUpdater.updateAndApply(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, composerSetter);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, LayoutNodeSetters.MODIFIER);
            // Weights 1.5 and 1.0 with fill split the width left over after spacing in the ratio
            // 1.5 : 2.5, so the device tile gets 60% and the version tile 40%.
            RowScopeInstance weightedFill = RowScopeInstance.INSTANCE;
            // 224304 marks the label, caption and both color slots as static, so only the
            // modifier, the id value and the icon are compared.
            InfoTile(weightedFill.weight(1.5f, true), "DEVICE ID", macId, "", Colors.fromArgb(4282557941L), Colors.fromArgb(4282557941L), IconCatalog.deviceIcon(), restartComposer, 224304);
            Modifier versionModifier = weightedFill.weight(1.0f, true);
            long versionColor = Colors.fromArgb(4294951175L);
            long versionIconColor = Colors.fromArgb(4294951175L);
            // The hexagon icon is built once and cached
            ImageVector hexagonIcon = UiUtils.hexagonIcon;
            // Builds the icon on the first call only; later calls reuse the stored vector.
            if (hexagonIcon == null) {
                // 24 × 24 viewport and default size; the remaining arguments are passed as given.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Hexagon", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = PathDefaults.defaultFillType;
                SolidColorBrush fill = new SolidColorBrush(Color.BASE);
                ArrayList pathNodes = new ArrayList<>(32);
                // Traced from (17.2, 3) with relative lines, the vertices are (6.8, 3), (1.6, 12),
                // (6.8, 21), (17.2, 21) and (22.4, 12), and the close returns to the start: a
                // hexagon with flat top and bottom edges.
                pathNodes.add(new PathMoveTo(17.2F, 3.0F));
                pathNodes.add(new PathRelativeLineTo(-10.4F, 0.0F));
                pathNodes.add(new PathRelativeLineTo(-5.2F, 9.0F));
                pathNodes.add(new PathRelativeLineTo(5.2F, 9.0F));
                pathNodes.add(new PathRelativeLineTo(10.4F, 0.0F));
                pathNodes.add(new PathRelativeLineTo(5.2F, -9.0F));
                pathNodes.add(PathClose.INSTANCE);
                // Adds the path with a solid fill of Color.BASE; the pathNodes list becomes the
                // path's data.
                ImageVectorBuilder.addPath(builder, pathNodes, 0, fill);
                hexagonIcon = builder.build();
                UiUtils.hexagonIcon = hexagonIcon;
            }
            // The version text and caption are fixed literals here, unlike the device tile, whose
            // value comes from collected state.
            InfoTile(versionModifier, "APP VERSION", "1.39.0", "build 39", versionColor, versionIconColor, hexagonIcon, restartComposer, 221616);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposableScreenLambda(changed, 0));
        }
    }

    /**
     * Card row with a tinted icon box on the left and a weighted column of label, value and
     * caption on the right. Each argument can change on its own, so each gets its own changed
     * slot.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void InfoTile(Modifier modifier, final String str, final String str2, final String str3, final long j, final long j2, final ImageVector imageVector, Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(113486568);
        int i2;
        // Slot k uses bits 3k+1 to 3k+3 (6, 48, 384, …). A slot is compared here only when the
        // caller left it zero; otherwise the caller's value is kept.
        if ((i & 6) == 0) {
            i2 = (restartComposer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= restartComposer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= restartComposer.changed(str2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= restartComposer.changed(str3) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= restartComposer.changed(j) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= restartComposer.changed(j2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= restartComposer.changed(imageVector) ? 1048576 : 524288;
        }
        // 599187 picks bit 0 plus the low "same" bit of all seven slots
        // (1+2+16+128+1024+8192+65536+524288); matching 599186 means every slot is unchanged and
        // nothing is forced, so only then may it skip.
        if ((599187 & i2) != 599186 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(113486568, i2, -1, "com.prisator.x.client.ui.settings.InfoTile (AccountPanel.kt:287)");
            }
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            HorizontalArrangement startArrangement = Arrangement.Start;
            // 14 serves as both the child spacing and the corner radius of the card.
            float f = 14;
            VerticalArrangement spacing = new VerticalArrangement(f);
            long primaryColor = Color.PRIMARY;
            // Card background is primary at 4% alpha, with a 1-wide border at 10% alpha on the
            // same rounded shape; 16 and 14 are passed to the outer layout helper.
            Modifier modifierK = androidx.compose.foundation.layout.a.k(Borders.border(androidx.compose.foundation.a.b(modifier, Color.withAlpha(0.04f, primaryColor), CornerShapes.rounded(f)), 1, Color.withAlpha(0.1f, primaryColor), CornerShapes.rounded(f)), 16, f);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, restartComposer, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(restartComposer, modifierK);
            UiNodeCompanionHolder.companion.getClass();
            ComposeNodeFactory composeNodeFactory = LayoutNodeSetters.CONSTRUCTOR;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(restartComposer);
            ComposerSetter measurePolicySetter = LayoutNodeSetters.MEASURE_POLICY;
            Updater.set_impl_2(composerConstructor_impl, measurePolicyRowMeasurePolicy, measurePolicySetter);
            ComposerSetter localMapSetter = LayoutNodeSetters.LOCAL_MAP;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, localMapSetter);
            ComposerSetter composerSetter = LayoutNodeSetters.KEY_HASH;
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeKeyUpdater.updateAndApply(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, composerSetter);
            }
            ComposerSetter composerSetter2 = LayoutNodeSetters.MODIFIER;
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, composerSetter2);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Icon box: 40 is passed to the size helper, with the tint at 18% alpha as its
            // rounded-10 background, centering its single child.
            Modifier iconBoxModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.l(modifierCompanion, 40), Color.withAlpha(0.18f, j), CornerShapes.rounded(10));
            MeasurePolicy measurePolicyBox = Box.boxMeasurePolicy(Alignment.Center, false);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierHelper.materialize(restartComposer, iconBoxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            // Reuses the outer row's setters, so the nested box node is wired up the same way.
            Composer composerConstructor_impl2 = ComposeHelpers.initNode(restartComposer, measurePolicyBox, measurePolicySetter, currentCompositionLocalMap2, localMapSetter);
            if (composerConstructor_impl2.getInserting() || !Intrinsics.areEqual(composerConstructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeKeyUpdater.updateAndApply(currentCompositeKeyHash2, composerConstructor_impl2, currentCompositeKeyHash2, composerSetter);
            }
            Updater.set_impl_2(composerConstructor_impl2, modifierMaterialize2, composerSetter2);
            Modifier iconModifier = androidx.compose.foundation.layout.d.l(modifierCompanion, 20);
            // Shifting by 6 moves the caption's and iconTint's slots down two positions; the value
            // text and the icon call below both pick from it.
            int shifted = i2 >> 6;
            // (i2 >> 18) & 14 moves the icon's slot 6 into the Icon's slot 0; 432 marks slots 1
            // and 2 (null description and fixed modifier) static; shifted & 7168 puts iconTint
            // from slot 5 into the Icon's slot 3.
            IconComposables.Icon_ww6aTOc(imageVector, null, iconModifier, j2, restartComposer, ((i2 >> 18) & 14) | 432 | (shifted & 7168), 0);
            restartComposer.endNode();
            // The weight is the constant 1, which passes; a weight of zero or less would throw
            // here.
            if (!(1.0F > 0.0)) {
                String message = ComposeKeyUpdater.concatWithFloat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with fill lets the text column take all the row width left after the icon
            // box and spacing.
            LayoutWeightElement weightElement = new LayoutWeightElement(UiUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, restartComposer, 0);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ModifierHelper.materialize(restartComposer, weightElement);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer composerConstructor_impl3 = ComposeHelpers.initNode(restartComposer, measurePolicyColumnMeasurePolicy, measurePolicySetter, currentCompositionLocalMap3, localMapSetter);
            if (composerConstructor_impl3.getInserting() || !Intrinsics.areEqual(composerConstructor_impl3.rememberedValue(), currentCompositeKeyHash3)) {
                ComposeKeyUpdater.updateAndApply(currentCompositeKeyHash3, composerConstructor_impl3, currentCompositeKeyHash3, composerSetter);
            }
            Updater.set_impl_2(composerConstructor_impl3, modifierMaterialize3, composerSetter2);
            long labelColor = Color.withAlpha(0.55f, primaryColor);
            long labelSize = TextUnits.sp(10);
            long labelSpacing = TextUnits.em(1.5);
            FontWeights semiBold = FontWeights.SEMI_BOLD;
            // (i2 >> 3) & 14 maps the label from slot 1 to the Text's slot 0. The label is drawn
            // at 55% alpha, 10 sp, semibold, with 1.5 em spacing.
            Text.Text__4IGK_g(str, null, labelColor, labelSize, null, semiBold, null, labelSpacing, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, ((i2 >> 3) & 14) | 12782976, 0, 130898);
            Spacer.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 2), restartComposer, 6);
            long valueSize = TextUnits.sp(11);
            NamedFontFamily fontFamily;
            NamedFontFamily primaryFamily = fontFamily = FontFamilies.PRIMARY;
            // Value text in the primary family; maxLines 1 keeps long ids to one line.
            Text.Text__4IGK_g(str2, null, primaryColor, valueSize, null, semiBold, fontFamily, TextUnits.sp(0), null, null, 0L, 0, false, 1, 0, null, null, restartComposer, (shifted & 14) | 12782976, 3456, 118546);
            // (i2 >> 9) & 14 maps the caption from slot 3 to slot 0; it is drawn at 50% alpha and
            // also held to one line.
            Text.Text__4IGK_g(str3, null, Color.withAlpha(0.5f, primaryColor), TextUnits.sp(10), null, null, primaryFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null, restartComposer, ((i2 >> 9) & 14) | 3456, 3456, 118706);
            // The helper's result decides whether a trace event must be closed after the nested
            // nodes end.
            if (ComposeHelpers.endNodesAndCheckTracing(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures every argument and the original flags so a restart rebuilds the tile
            // unchanged.
            scopeUpdateScopeEndRestartGroup.updateScope(new InfoTileUpdate(modifier, str, str2, str3, j, j2, imageVector, i));
        }
    }

    /**
     * Bordered column listing app, device and package details, with a divider after each row. The
     * last, Status, row appears only when the record carries a non-blank status text.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void CompactRows(Validity validity, Composer composer, int changed) {
        int i;
        Composer restartComposer = composer.startRestartGroup(1250530532);
        if ((changed & 6) == 0) {
            i = changed | (restartComposer.changed(validity) ? 4 : 2);
        } else {
            i = changed;
        }
        // Same single-slot skip rule as the left panel: skip only when the validity reads "same",
        // the force bit is clear and the composer allows it.
        if ((i & 3) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1250530532, i, -1, "com.prisator.x.client.ui.settings.CompactRows (AccountPanel.kt:340)");
            }
            AppCoreXApp.Companion.getClass();
            // Same MAC-id collection and em-dash fallback as TwoTiles.
            LongHolder longHolder = (LongHolder) SnapshotStateKt.collectAsState(AppContainer.instance().getMacIdRepo().observe(), null, null, restartComposer, 48, 2).getValue();
            String macId = longHolder == null ? null : longHolder.macId;
            if (macId == null) {
                macId = "—";
            }
            // Reads the current serial value from the generator each time the group runs.
            String value = SnGenerator.INSTANCE.get(AppContainer.instance()).getValue();
            final boolean zIsTablet = DeviceType.isTablet();
            Modifier modifierE = androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE, 1.0f);
            long backgroundColor = Color.withAlpha(0.45f, Color.BASE);
            float cornerRadius = 10;
            // Background is BASE at 45% alpha, with a 1-wide border of primary at 18% alpha on
            // radius 10; tablets pass 8 to the outer helper instead of 12.
            Modifier modifierM = androidx.compose.foundation.layout.a.l(Borders.border(androidx.compose.foundation.a.b(modifierE, backgroundColor, CornerShapes.rounded(cornerRadius)), 1, Color.withAlpha(0.18f, Color.PRIMARY), CornerShapes.rounded(cornerRadius)), zIsTablet ? 8 : 12, 0.0f, 2);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, restartComposer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(restartComposer, modifierM);
            UiNodeCompanionHolder.companion.getClass();
            ComposeNodeFactory composeNodeFactory = LayoutNodeSetters.CONSTRUCTOR;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(composerConstructor_impl, measurePolicyColumnMeasurePolicy, LayoutNodeSetters.MEASURE_POLICY);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, LayoutNodeSetters.LOCAL_MAP);
            ComposerSetter composerSetter = LayoutNodeSetters.KEY_HASH;
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeKeyUpdater.updateAndApply(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, composerSetter);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, LayoutNodeSetters.MODIFIER);
            // 54 marks both literal strings static; defaults 12 (bits 4 and 8) leave z false and
            // the color at Color.PRIMARY.
            Row1("App name", "AppCore X Client", false, 0L, restartComposer, 54, 12);
            Divider1(restartComposer, 0);
            // 390 marks the label and the literal true static while the value is still compared;
            // defaults 8 only defaults the color. True selects FontFamilies.PRIMARY in Row1.
            Row1("App version", "1.39.0 (39)", true, 0L, restartComposer, 390, 8);
            Divider1(restartComposer, 0);
            Row1("Device ID", macId, true, 0L, restartComposer, 390, 8);
            Divider1(restartComposer, 0);
            Row1("Serial #", value, true, 0L, restartComposer, 390, 8);
            Divider1(restartComposer, 0);
            // Trimming removes the joining space when one part is blank, so an empty model shows
            // just the manufacturer.
            Row1("Device", StringsKt.trim(Build.MANUFACTURER + " " + Build.MODEL).toString(), false, 0L, restartComposer, 6, 12);
            Divider1(restartComposer, 0);
            // Builds text of the form "SDK <level> (<release>)" from the platform build fields.
            StringBuilder sb = new StringBuilder();
            sb.append("SDK ");
            sb.append(Build.VERSION.SDK_INT);
            sb.append(" (");
            sb.append((Object) Build.VERSION.RELEASE);
            sb.append(')');
            Row1("Android", sb.toString(), true, 0L, restartComposer, 390, 8);
            Divider1(restartComposer, 0);
            // Only the label is static (6); defaults 4 leaves z false, and the record's color is
            // passed explicitly so the package text takes the status tint.
            Row1("Package", validity.planLabel, false, validity.color, restartComposer, 6, 4);
            // A replace group around the optional row keeps the slot table consistent whether the
            // Status row is present or not.
            restartComposer.startReplaceGroup(1103134918);
            // A blank status text drops both the divider and the row, so no trailing divider is
            // left.
            if (!StringsKt.isBlank(validity.activatedSub)) {
                Divider1(restartComposer, 0);
                Row1("Status", validity.activatedSub, false, 0L, restartComposer, 6, 12);
            }
            // The helper closes the open groups and nodes; a true result means a trace event is
            // open and must be ended.
            if (ComposeKeyUpdater.endGroupsAndCheckTracing(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ScopeUpdater(changed, 0, validity));
        }
    }

    /**
     * One label/value line: a fixed-size label on the left and a weighted value on the right. z
     * switches the value's font family, and j is its color.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void Row1(final String str, final String str2, boolean z, long j, Composer composer, int i, int i2) {
        int i3;
        Composer restartComposer = composer.startRestartGroup(1573061204);
        // Defaults bits 1, 2, 4 and 8 cover str, str2, z and j; a defaulted slot is marked static
        // (6, 48, 384, 3072) and never compared.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (restartComposer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= restartComposer.changed(str2) ? 32 : 16;
        }
        int defaultZ = i2 & 4;
        if (defaultZ != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= restartComposer.changed(z) ? 256 : 128;
        }
        int defaultColor = i2 & 8;
        if (defaultColor != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= restartComposer.changed(j) ? 2048 : 1024;
        }
        // 1171 picks bit 0 and the "same" bits of the four slots; 1170 means none changed and
        // nothing is forced.
        if ((i3 & 1171) != 1170 || !restartComposer.getSkipping()) {
            // Defaults are applied only on the running path: z becomes false and the color becomes
            // Color.PRIMARY.
            if (defaultZ != 0) {
                z = false;
            }
            if (defaultColor != 0) {
                j = Color.PRIMARY;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1573061204, i3, -1, "com.prisator.x.client.ui.settings.Row1 (AccountPanel.kt:379)");
            }
            final boolean zIsTablet = DeviceType.isTablet();
            VerticalAlignment top = Alignment.Top;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Tablets pass 5 to the layout helper instead of 7, which makes the rows more compact.
            Modifier modifierL = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f), 0.0f, zIsTablet ? 5 : 7, 1);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, top, restartComposer, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(restartComposer, modifierL);
            UiNodeCompanionHolder.companion.getClass();
            ComposeNodeFactory composeNodeFactory = LayoutNodeSetters.CONSTRUCTOR;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(composerConstructor_impl, measurePolicyRowMeasurePolicy, LayoutNodeSetters.MEASURE_POLICY);
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, LayoutNodeSetters.LOCAL_MAP);
            ComposerSetter composerSetter = LayoutNodeSetters.KEY_HASH;
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeKeyUpdater.updateAndApply(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, composerSetter);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, LayoutNodeSetters.MODIFIER);
            long labelColor = Color.withAlpha(0.75f, Color.PRIMARY);
            // Label at 75% alpha primary, 9 sp on tablets and 10 sp otherwise.
            long labelSize = zIsTablet ? TextUnits.sp(9) : TextUnits.sp(10);
            // The label's modifier gets 70 on tablets and 86 otherwise; (i3 & 14) forwards str's
            // own slot.
            Text.Text__4IGK_g(str, androidx.compose.foundation.layout.d.o(modifierCompanion, zIsTablet ? 70 : 86), labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, (i3 & 14) | 384, 0, 131056);
            long branch2 = zIsTablet ? TextUnits.sp(10) : TextUnits.sp(11);
            FontWeights fontWeight = FontWeights.MEDIUM;
            // z true picks FontFamilies.PRIMARY, and false picks FontFamilies.SECONDARY.
            FontFamily fontFamily = z ? FontFamilies.PRIMARY : FontFamilies.SECONDARY;
            if (!(1.0F > 0.0)) {
                String message = ComposeKeyUpdater.concatWithFloat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with fill gives the value the rest of the row after the label.
            LayoutWeightElement weightElement = new LayoutWeightElement(UiUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            TextAlignHolder textAlign = new TextAlignHolder(6);
            int shifted = i3 >> 3;
            // shifted & 14 moves str2 into slot 0, and shifted & 896 moves the color from slot 3
            // to the Text's color slot 2. The value is held to one line.
            Text.Text__4IGK_g(str2, weightElement, j, branch2, null, fontWeight, fontFamily, 0L, null, textAlign, 0L, 2, false, 1, 0, null, null, restartComposer, (shifted & 14) | 196608 | (shifted & 896), 3120, 120208);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Keeps the original i and i2, so defaulted arguments are defaulted again on restart.
            scopeUpdateScopeEndRestartGroup.updateScope(new RowUpdate(str, str2, z, j, i, i2));
        }
    }

    /**
     * Thin rule: a Box filled with primary at 15% alpha on a rectangle shape, with 1 passed to the
     * height-side helper.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void Divider1(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1736210734);
        // No parameters, so a nonzero changed value forces a run.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1736210734, changed, -1, "com.prisator.x.client.ui.settings.Divider1 (AccountPanel.kt:408)");
            }
            Box.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE, 1.0f), 1), Color.withAlpha(0.15f, Color.PRIMARY), Borders.RECTANGLE_SHAPE), restartComposer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposableScreenLambda(changed, 2));
        }
    }

    /**
     * Circular badge drawn from the record's three stamp strings and color, with compact choosing
     * the smaller size.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void Stamp(Validity validity, boolean compact, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(387815087);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(validity) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Defaults bit 2 marks compact as omitted; its slot becomes static and it falls back to
        // false below.
        int defaultCompact = defaults & 2;
        if (defaultCompact != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(compact) ? 32 : 16;
        }
        // 19 picks bit 0 and the "same" bits of both slots; 18 means both unchanged and nothing
        // forced.
        if ((dirty & 19) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (defaultCompact != 0) {
                compact = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(387815087, dirty, -1, "com.prisator.x.client.ui.settings.Stamp (AccountPanel.kt:188)");
            }
            // Outer and inner ring sizes: 80 and 70 when compact, 110 and 96 otherwise.
            float outerSize = compact ? 80 : 110;
            float innerSize = compact ? 70 : 96;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The whole badge is turned by -12 through UiUtils.rotate, so its text is tilted as
            // well.
            Modifier rotated = UiUtils.rotate(androidx.compose.foundation.layout.d.l(modifierCompanion, outerSize), -12.0F);
            long backdrop = Color.BACKDROP;
            CornerShape circle = CornerShapes.CIRCLE;
            // Circle with the BACKDROP fill and a border in the record's color, 2 wide when
            // compact and 3 otherwise.
            Modifier stampModifier = Borders.border(androidx.compose.foundation.a.b(rotated, backdrop, circle), compact ? (float) 2 : 3, validity.color, circle);
            MeasurePolicy measurePolicyBox = Box.boxMeasurePolicy(Alignment.Center, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(restartComposer, stampModifier);
            UiNodeCompanionHolder.companion.getClass();
            ComposeNodeFactory composeNodeFactory = LayoutNodeSetters.CONSTRUCTOR;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(restartComposer);
            ComposerSetter measurePolicySetter = LayoutNodeSetters.MEASURE_POLICY;
            Updater.set_impl_2(composerConstructor_impl, measurePolicyBox, measurePolicySetter);
            ComposerSetter localMapSetter = LayoutNodeSetters.LOCAL_MAP;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, localMapSetter);
            ComposerSetter composerSetter = LayoutNodeSetters.KEY_HASH;
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeKeyUpdater.updateAndApply(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, composerSetter);
            }
            ComposerSetter modifierSetter = LayoutNodeSetters.MODIFIER;
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, modifierSetter);
            // Inner ring drawn first with a 1-wide border at 50% alpha; the box centers it, and
            // the text column is drawn on top.
            Box.Box(Borders.border(androidx.compose.foundation.layout.d.l(modifierCompanion, innerSize), 1, Color.withAlpha(0.5f, validity.color), circle), restartComposer, 0);
            HorizontalAlignment centerHorizontally = Alignment.CenterHorizontally;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, restartComposer, 48);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierHelper.materialize(restartComposer, modifierCompanion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer composerConstructor_impl2 = ComposeHelpers.initNode(restartComposer, measurePolicyColumnMeasurePolicy, measurePolicySetter, currentCompositionLocalMap2, localMapSetter);
            if (composerConstructor_impl2.getInserting() || !Intrinsics.areEqual(composerConstructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeKeyUpdater.updateAndApply(currentCompositeKeyHash2, composerConstructor_impl2, currentCompositeKeyHash2, composerSetter);
            }
            Updater.set_impl_2(composerConstructor_impl2, modifierMaterialize2, modifierSetter);
            long topSize = compact ? TextUnits.sp(7) : TextUnits.sp(8);
            long topSpacing = compact ? TextUnits.em(1.5) : TextUnits.sp(2);
            FontWeights bold = FontWeights.BOLD;
            // Top caption is bold in the record's color, at 7 sp with 1.5 em spacing when compact
            // and at 8 sp with 2 sp spacing otherwise.
            Text.Text__4IGK_g(validity.stampTop, null, validity.color, topSize, null, bold, null, topSpacing, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 196608, 0, 130898);
            float gap;
            if (compact) {
                gap = 2;
            } else {
                gap = 4;
            }
            Spacer.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, gap), restartComposer, 0);
            String stampValue = validity.stampMid;
            // Longer values shrink. A 3-character value is 18 sp compact or 24 sp full, while a
            // single "∞" is 26 sp compact or 36 sp full; line heights follow the same choice (20,
            // 28, 26, 36).
            long valueSize = compact && stampValue.length() > 2 ? TextUnits.sp(18) : compact ? TextUnits.sp(26) : stampValue.length() > 2 ? TextUnits.sp(24) : TextUnits.sp(36);
            FontWeights extraBold = FontWeights.EXTRA_BOLD;
            long valueLineHeight = compact && stampValue.length() > 2 ? TextUnits.sp(20) : compact ? TextUnits.sp(28) : stampValue.length() > 2 ? TextUnits.sp(26) : TextUnits.sp(36);
            Text.Text__4IGK_g(stampValue, null, validity.color, valueSize, null, extraBold, null, 0L, null, null, valueLineHeight, 0, false, 0, 0, null, null, restartComposer, 196608, 0, 130002);
            Spacer.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, compact ? (float) 2 : 4), restartComposer, 0);
            long bottomSize = compact ? TextUnits.sp(7) : TextUnits.sp(8);
            long bottomSpacing = compact ? TextUnits.em(1.5) : TextUnits.sp(2);
            // Bottom caption mirrors the top caption's size and spacing rules.
            Text.Text__4IGK_g(validity.stampBot, null, validity.color, bottomSize, null, bold, null, bottomSpacing, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 196608, 0, 130898);
            if (ComposeHelpers.endNodesAndCheckTracing(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Keeps the caller's compact argument and flags, so a restart reapplies the same
            // defaults.
            scopeUpdateScopeEndRestartGroup.updateScope(new StampUpdate(validity, compact, changed, defaults, 2));
        }
    }

    /**
     * Hero card for the status. Compact gives a centered column with the stamp above the texts;
     * otherwise a row with the stamp beside a weighted text column.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void StampHero(Validity validity, boolean compact, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1811457097);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(validity) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int defaultCompact = defaults & 2;
        if (defaultCompact != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(compact) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (defaultCompact != 0) {
                compact = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1811457097, dirty, -1, "com.prisator.x.client.ui.settings.StampHero (AccountPanel.kt:85)");
            }
            // The replace group starts before the branch; the compact path ends it after its node,
            // and the other path ends it at once, so it is closed on both.
            restartComposer.startReplaceGroup(-1617028179);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (compact) {
                // In this branch the tablet check drives both the stamp size and the text sizes.
                boolean zIsTablet = DeviceType.isTablet();
                HorizontalAlignment centerHorizontally = Alignment.CenterHorizontally;
                Modifier modifierE = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f);
                long edgeTint = Color.withAlpha(0.12F, validity.color);
                Color edgeColor = new Color(edgeTint);
                long backdrop = Color.BACKDROP;
                Color middleColor = new Color(backdrop);
                long accent = validity.color;
                long endTint = Color.withAlpha(0.12F, accent);
                // Horizontal-style gradient: record color at 12% alpha, then BACKDROP, then the
                // same tint again.
                List gradientColors = CollectionsHelper.listOf(new Color[]{edgeColor, middleColor, new Color(endTint)});
                GradientBrush gradient = new GradientBrush(gradientColors, null, 0L, 9187343241974906880L, 0);
                float cornerRadius = 20;
                // Border at 30% alpha on radius 20; tablets pass 10 and 12 to the layout helper
                // instead of 18 and 24.
                Modifier heroModifier = androidx.compose.foundation.layout.a.k(Borders.border(androidx.compose.foundation.a.a(modifierE, gradient, CornerShapes.rounded(cornerRadius), 4), 1, Color.withAlpha(0.3F, accent), CornerShapes.rounded(cornerRadius)), zIsTablet ? (float) 10 : 18, zIsTablet ? 12 : 24);
                MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, restartComposer, 48);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize = ModifierHelper.materialize(restartComposer, heroModifier);
                UiNodeCompanionHolder.companion.getClass();
                ComposeNodeFactory composeNodeFactory = LayoutNodeSetters.CONSTRUCTOR;
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(composeNodeFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer composerConstructor_impl = Updater.constructor_impl(restartComposer);
                Updater.set_impl_2(composerConstructor_impl, measurePolicyColumnMeasurePolicy, LayoutNodeSetters.MEASURE_POLICY);
                Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, LayoutNodeSetters.LOCAL_MAP);
                ComposerSetter composerSetter = LayoutNodeSetters.KEY_HASH;
                if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                    ComposeKeyUpdater.updateAndApply(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, composerSetter);
                }
                Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, LayoutNodeSetters.MODIFIER);
                // The tablet flag is passed as compact, so the stamp is small on tablets even in
                // this compact card. dirty & 14 forwards the validity's slot.
                Stamp(validity, zIsTablet, restartComposer, dirty & 14, 0);
                Spacer.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, zIsTablet ? 6 : 12), restartComposer, 0);
                long headingColor = Color.withAlpha(0.85F, accent);
                long headingSize = zIsTablet ? TextUnits.sp(9) : TextUnits.sp(10);
                long headingSpacing = zIsTablet ? TextUnits.em(1.5) : TextUnits.sp(2);
                FontWeights bold = FontWeights.BOLD;
                // Tag is bold at 85% alpha of the record color, 9 sp with 1.5 em spacing on
                // tablets and 10 sp with 2 sp otherwise.
                Text.Text__4IGK_g(validity.tag, null, headingColor, headingSize, null, bold, null, headingSpacing, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 196608, 0, 130898);
                Spacer.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, zIsTablet ? (float) 4 : 8), restartComposer, 0);
                long primaryColor = Color.PRIMARY;
                long headlineSize = zIsTablet ? TextUnits.sp(18) : TextUnits.sp(30);
                FontWeights extraBold = FontWeights.EXTRA_BOLD;
                long headlineLineHeight = zIsTablet ? TextUnits.sp(20) : TextUnits.sp(32);
                // Title is held to one line; it is 18 sp on tablets and 30 sp otherwise.
                Text.Text__4IGK_g(validity.title, null, primaryColor, headlineSize, null, extraBold, null, 0L, null, null, headlineLineHeight, 2, false, 1, 0, null, null, restartComposer, 196992, 3120, 119762);
                Spacer.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, zIsTablet ? (float) 4 : 8), restartComposer, 0);
                long descriptionColor = Color.withAlpha(0.65F, primaryColor);
                long descriptionSize = TextUnits.sp(zIsTablet ? 9 : 11);
                // Tablets cap the description at two lines, while other devices let it wrap
                // freely.
                int maxLines = zIsTablet ? 2 : Integer.MAX_VALUE;
                TextAlignHolder textAlign = new TextAlignHolder(3);
                Text.Text__4IGK_g(validity.sub, null, descriptionColor, descriptionSize, null, null, null, 0L, null, textAlign, 0L, 2, false, maxLines, 0, null, null, restartComposer, 384, 48, 120306);
                // Ends the column node before the replace group, the reverse of the order they
                // were opened.
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // This branch closes the restart group and returns itself, so the shared close at
                // the end is not reached a second time.
                ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
                if (scopeUpdateScopeEndRestartGroup != null) {
                    scopeUpdateScopeEndRestartGroup.updateScope(new StampUpdate(validity, compact, changed, defaults, 0));
                }
                return;
            }
            // Non-compact path: the replace group is closed empty and the row layout follows.
            restartComposer.endReplaceGroup();
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            HorizontalArrangement startArrangement = Arrangement.Start;
            float spacingSize = 20;
            VerticalArrangement spacing = new VerticalArrangement(spacingSize);
            Modifier modifierE = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f);
            long edgeTint = Color.withAlpha(0.1F, validity.color);
            Color edgeColor = new Color(edgeTint);
            long backdrop = Color.BACKDROP;
            Color middleColor = new Color(backdrop);
            long accent = validity.color;
            long endTint = Color.withAlpha(0.1F, accent);
            // Same three-stop gradient as the compact card, at 10% alpha instead of 12%.
            List gradientColors = CollectionsHelper.listOf(new Color[]{edgeColor, middleColor, new Color(endTint)});
            GradientBrush gradient = new GradientBrush(gradientColors, null, 0L, 9187343241974906880L, 0);
            float cornerRadius = 18;
            // Border at 25% alpha on radius 18; 20 is used both for this helper value and the row
            // spacing.
            Modifier heroModifier = androidx.compose.foundation.layout.a.j(Borders.border(androidx.compose.foundation.a.a(modifierE, gradient, CornerShapes.rounded(cornerRadius), 4), 1, Color.withAlpha(0.25F, accent), CornerShapes.rounded(cornerRadius)), spacingSize);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, restartComposer, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierHelper.materialize(restartComposer, heroModifier);
            UiNodeCompanionHolder.companion.getClass();
            ComposeNodeFactory composeNodeFactory = LayoutNodeSetters.CONSTRUCTOR;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(restartComposer);
            ComposerSetter measurePolicySetter = LayoutNodeSetters.MEASURE_POLICY;
            Updater.set_impl_2(composerConstructor_impl, measurePolicyRowMeasurePolicy, measurePolicySetter);
            ComposerSetter localMapSetter = LayoutNodeSetters.LOCAL_MAP;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, localMapSetter);
            ComposerSetter composerSetter = LayoutNodeSetters.KEY_HASH;
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeKeyUpdater.updateAndApply(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, composerSetter);
            }
            ComposerSetter modifierSetter = LayoutNodeSetters.MODIFIER;
            Updater.set_impl_2(composerConstructor_impl, modifierMaterialize, modifierSetter);
            // Defaults 2 marks compact as omitted, so the stamp takes its full size next to the
            // text.
            Stamp(validity, false, restartComposer, dirty & 14, 2);
            if (!(1.0F > 0.0)) {
                String message = ComposeKeyUpdater.concatWithFloat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with fill gives the text column the width left after the stamp and the 20
            // spacing.
            LayoutWeightElement weightElement = new LayoutWeightElement(UiUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, restartComposer, 0);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierHelper.materialize(restartComposer, weightElement);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer composerConstructor_impl2 = ComposeHelpers.initNode(restartComposer, measurePolicyColumnMeasurePolicy, measurePolicySetter, currentCompositionLocalMap2, localMapSetter);
            if (composerConstructor_impl2.getInserting() || !Intrinsics.areEqual(composerConstructor_impl2.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeKeyUpdater.updateAndApply(currentCompositeKeyHash2, composerConstructor_impl2, currentCompositeKeyHash2, composerSetter);
            }
            Updater.set_impl_2(composerConstructor_impl2, modifierMaterialize2, modifierSetter);
            long headingColor = Color.withAlpha(0.85F, accent);
            long headingSize = TextUnits.sp(10);
            long headingSpacing = TextUnits.sp(2);
            FontWeights bold = FontWeights.BOLD;
            // Tag at 85% alpha and 10 sp, with 2 sp letter spacing.
            Text.Text__4IGK_g(validity.tag, null, headingColor, headingSize, null, bold, null, headingSpacing, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 12782592, 0, 130898);
            float gap = 6;
            Spacer.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, gap), restartComposer, 6);
            long primaryColor = Color.PRIMARY;
            long headlineSize = TextUnits.sp(30);
            FontWeights extraBold = FontWeights.EXTRA_BOLD;
            long headlineLineHeight = TextUnits.sp(32);
            // Title at 30 sp on a 32 sp line height, with no line cap here, unlike the compact
            // card.
            Text.Text__4IGK_g(validity.title, null, primaryColor, headlineSize, null, extraBold, null, 0L, null, null, headlineLineHeight, 0, false, 0, 0, null, null, restartComposer, 200064, 6, 130002);
            Spacer.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, gap), restartComposer, 6);
            long descriptionColor = Color.withAlpha(0.65F, primaryColor);
            long descriptionSize = TextUnits.sp(12);
            // Description at 65% alpha and 12 sp.
            Text.Text__4IGK_g(validity.sub, null, descriptionColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3456, 0, 131058);
            if (ComposeHelpers.endNodesAndCheckTracing(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new StampUpdate(validity, compact, changed, defaults, 1));
        }
    }

    /**
     * Restart entry points: OR-ing in 1 sets the force bit, so the rerun never skips, and
     * updateChangedFlags adjusts the stored slot values for the new pass.
     */
    public static void restartCompactRows(Validity validity, Composer composer, int changed) {
        CompactRows(validity, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Forwards all seven tile arguments unchanged, with the force bit added.
     */
    public static void restartInfoTile(Modifier modifier, String label, String value, String caption, long tint, long iconTint, ImageVector icon, Composer composer, int changed) {
        InfoTile(modifier, label, value, caption, tint, iconTint, icon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Passes defaults through untouched, so omitted arguments are defaulted again.
     */
    public static void restartRow1(String label, String value, boolean z, long color, Composer composer, int changed, int defaults) {
        Row1(label, value, z, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    }

    public static void restartTwoTiles(Composer composer, int changed) {
        TwoTiles(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    public static void restartDivider1(Composer composer, int changed) {
        Divider1(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Reruns the hero card with the force bit set and the same defaults.
     */
    public static void restartStampHero(Validity validity, boolean compact, Composer composer, int changed, int defaults) {
        StampHero(validity, compact, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    }

    /**
     * Reruns the stamp with the force bit set and the same defaults.
     */
    public static void restartStamp(Validity validity, boolean compact, Composer composer, int changed, int defaults) {
        Stamp(validity, compact, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    }

    /**
     * Same call as restartStampHero: the force bit is set and defaults are passed through.
     */
    public static void recomposeStampHero(Validity validity, boolean compact, Composer composer, int changed, int defaults) {
        StampHero(validity, compact, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    }

    /**
     * Maps a paywall status and the current time in epoch milliseconds to the nine display strings
     * and accent color of a Validity. A new record is built on each call, and only the two timed
     * statuses read now.
     */
    public static final Validity buildAccountInfo(PaywallStatus status, long now) {
        // An expiry more than 30 years ahead counts as a lifetime activation
        long oaMillis = now + 946080000000L;
        // Dates print as day, short English month name and four-digit year, whatever the device
        // locale.
        DateFormat simpleDateFormat = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
        // Three accent colors: the first for lifetime, the second for normal activation and trial,
        // and the third for due-soon, which is the same value the expired status uses.
        long jColor = Colors.fromArgb(4284922730L);
        long jColor2 = Colors.fromArgb(4294951175L);
        long jColor3 = Colors.fromArgb(4293874512L);
        if (status instanceof ActiveStatus) {
            ActiveStatus activeStatus = (ActiveStatus) status;
            long oaMillis2 = activeStatus.expiryMillis;
            // The threshold is now plus 10950 days (30 × 365 with no leap days), and an expiry
            // that lands exactly on it already counts as lifetime.
            if (oaMillis2 >= oaMillis) {
                return new Validity("YOUR ACTIVATION", "Life Time", "No expiry — permanent activation on this device", jColor, "VALID", "∞", "LIFETIME", "Lifetime", "Active · never expires");
            }
            // Whole days left: integer division by 86400000 ms drops partial days, and a past
            // expiry is clamped to 0. Example: 45.5 days ahead gives 45.
            long jCoerceAtLeast = UiUtils.coerceAtLeast((oaMillis2 - now) / 86400000L, 0L);
            // "Due soon" includes 30 and 0, so 30 days left or an expiry already passed both take
            // the warning text and color.
            final boolean z = jCoerceAtLeast <= 30L;
            // Label from the day count: 360–370 gives "1 Year", 720–740 gives "2 Years", above 30
            // gives "45 Days" style text, and 30 or fewer gives "20 Days left" style text.
            String str =
                    (jCoerceAtLeast < 360 || jCoerceAtLeast > 370) ? (jCoerceAtLeast < 720 || jCoerceAtLeast > 740) ? jCoerceAtLeast > 30 ? jCoerceAtLeast + " Days" : jCoerceAtLeast + " Days left" : "2 Years" : "1 Year";

            long expiryMillis;
            // When due soon, the heading, the stamp caption, the color and a "contact your service
            // provider" suffix all change together. The day label str is the eighth value, and
            // both date texts format the same expiry.
            return new Validity(z ? "RENEWAL DUE SOON" : "YOUR ACTIVATION", jCoerceAtLeast + " Days", ComposeHelpers.concat("Expires on ", simpleDateFormat.format(new Date(expiryMillis = activeStatus.expiryMillis)), z ? " — contact your service provider" : ""), z ? jColor3 : jColor2, z ? "EXPIRES IN" : "VALID FOR", String.valueOf(jCoerceAtLeast), "DAYS", str, ComposeKeyUpdater.concat("Expires on ", simpleDateFormat.format(new Date(expiryMillis))));
        }
        // Trial works out days left the same way but has no due-soon variant, and always uses the
        // second color.
        if (status instanceof GraceStatus) {
            GraceStatus graceStatus = (GraceStatus) status;
            // Example: a grace end 2.9 days ahead gives 2; an end already passed gives 0.
            long jCoerceAtLeast2 = UiUtils.coerceAtLeast((graceStatus.endMillis - now) / 86400000L, 0L);
            long endMillis;
            return new Validity("TRIAL ACCESS", jCoerceAtLeast2 + " Days", ComposeKeyUpdater.concat("Trial expires on ", simpleDateFormat.format(new Date(endMillis = graceStatus.endMillis))), jColor2, "TRIAL", String.valueOf(jCoerceAtLeast2), "DAYS", "Trial", ComposeKeyUpdater.concat("Trial expires ", simpleDateFormat.format(new Date(endMillis))));
        }
        // Fixed statuses are matched by equality with their singleton instances, and each one
        // returns a constant record.
        if (Intrinsics.areEqual(status, ExpiredStatus.INSTANCE)) {
            return new Validity("ACCESS EXPIRED", "Expired", "Contact your service provider to renew", Colors.fromArgb(4293874512L), "ACCESS", "✕", "EXPIRED", "Expired", "Renewal required");
        }
        if (Intrinsics.areEqual(status, RevokedStatus.INSTANCE)) {
            return new Validity("DEVICE DISABLED", "Disabled", "This device has been disabled by your service provider", Colors.fromArgb(4293874512L), "DEVICE", "✕", "DISABLED", "Disabled", "Contact your service provider");
        }
        if (Intrinsics.areEqual(status, DisabledStatus.INSTANCE)) {
            // Disabled and unknown use primary at 60% alpha and leave the last value empty, so
            // CompactRows leaves out its Status row.
            return new Validity("ADMIN OVERRIDE", "Trial Off", "Trial system disabled by admin", Color.withAlpha(0.6f, Color.PRIMARY), "TRIAL", "—", "DISABLED", "Disabled", "");
        }
        if (Intrinsics.areEqual(status, UnknownStatus.INSTANCE)) {
            return new Validity("CHECKING", "Loading…", "Fetching subscription status", Color.withAlpha(0.6f, Color.PRIMARY), "STATUS", "…", "CHECKING", "—", "");
        }
        // A status of any other kind, including null, matches no branch and ends here with
        // NoBranchMatchedException.
        throw new NoBranchMatchedException(0);
    }

}
