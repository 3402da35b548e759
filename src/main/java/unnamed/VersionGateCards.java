/*
 * Renders a full-screen gate that shows nothing, an update-required card or a maintenance card,
 * chosen by the status ordinal of a MaintenanceState. VersionGateScreen draws a gradient box and
 * passes the state to UpdateCard or MaintenanceCard. Each of these derives an icon, accent, title,
 * message, optional details and optional action, then hands them to GateCard, the layout both
 * share. Each composable opens a restart group, packs per-argument change flags, skips its body
 * when nothing changed, and on exit registers a recomposer with its original arguments. Every node
 * start and replace-group start must stay paired with its end, in order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class VersionGateCards {
    /**
     * Lays out one card: a scrolling column, centred horizontally, holding a tinted icon box, the
     * title and the message. A details panel appears only when details is non-null and non-blank,
     * and a gradient button only when action is non-null. Change flags follow Compose's encoding:
     * bit 0 forces a rerun, and argument i has a three-bit slot starting at bit 3i+1. So icon is
     * at mask 0xe, tint at 0x70, title at 0x380, message at 0x1c00, details at 0xe000 and action
     * at 0x70000.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void GateCard_8V94_ZQ(IconVector icon, long tint, String title, String message, String details,
            GateAction action, Composer composer, int changed) {
        Composer scopeComposer = composer.startRestartGroup(144353452);
        // Record which arguments changed since the last composition
        int dirty;
        // A zero slot means the caller gave no change information, so the composer compares the
        // argument itself. For icon, 4 marks it changed and 2 unchanged, and each later slot uses
        // the same two bits shifted up by three.
        if ((changed & 6) == 0) {
            dirty = changed | (scopeComposer.changed(icon) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= scopeComposer.changed(tint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= scopeComposer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= scopeComposer.changed(message) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= scopeComposer.changed(details) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (scopeComposer.changed(action) ? 131072 : 65536) : dirty;
        // The mask keeps bit 0 plus the low, unchanged bit of every slot. The body is skipped only
        // when bit 0 is clear and every such bit is set. For example, all six arguments unchanged
        // gives 2+16+128+1024+8192+65536 = 74898.
        if ((dirtyAll & 0x12493) == 74898 && scopeComposer.getSkipping()) {
            scopeComposer.skipToGroupEnd();
        } else {
            // A trace event is started only while a trace is active, and the matching end is
            // decided after the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(144353452, dirtyAll, -1,
                        "com.prisator.x.client.firebase.ui.GateCard (VersionGateScreen.kt:115)");
            }
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            BaseModifier baseModifier = BaseModifier.instance;
            UiModifier widthLimited = androidx.compose.foundation.layout.d.q(baseModifier, 0.0F, 520, 1);
            float outerPadding = 32;
            UiModifier padded = androidx.compose.foundation.layout.a.j(widthLimited, outerPadding);
            float cardRadius = 24;
            UiModifier clipped = ClipModifiers.clip(padded, RoundedShapes.rounded(cardRadius));
            // The background is a fixed colour at 92% alpha, applied after the clip so it follows
            // the rounded corners of radius 24.
            long cardColor = ColorValue.withAlpha(0.92F, ColorParser.fromArgb(4279505951L));
            PlainShape rectangle = ShapeModifiers.rectangleShape;
            UiModifier cardBackground = androidx.compose.foundation.a.b(clipped, cardColor, rectangle);
            long white = ColorValue.white;
            // The 1-unit border is white at 8% alpha and uses the same radius as the clip. A
            // remembered vertical scroll state wraps the chain, so content taller than the card
            // can scroll.
            UiModifier cardModifier = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.a.k(
                    ShapeModifiers.border(cardBackground, 1, ColorValue.withAlpha(0.08F, white), RoundedShapes.rounded(cardRadius)),
                    outerPadding, 36),
                    ScrollModifiers.rememberScrollState(0, scopeComposer, 0, 1));
            StyleFactory top = Arrangements.top;
            // Children are arranged from the top and centred horizontally.
            LayoutPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, scopeComposer, 48);
            // Key hash, composition locals and the materialized modifier are read before the node
            // starts, because the setters below write them into that node.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
            CompositionLocalMap localMap = scopeComposer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(scopeComposer, cardModifier);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeOps.constructor;
            // The check runs before each node is started and calls invalidApplier when the
            // composer's applier is not an Applier.
            if (!(scopeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A node is created only while inserting, on first composition. On recomposition the
            // existing node is reused and the setters below update it in place.
            scopeComposer.startReusableNode();
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(constructor);
            } else {
                scopeComposer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(scopeComposer);
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            Updater.set_impl_2(columnUpdater, localMap, setLocals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged node skips that write.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), keyHash)) {
                SharedHelpers.updateCompositeKeyHash(keyHash, columnUpdater, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Updater.set_impl_2(columnUpdater, materialized, setModifier);
            // The icon box is 88 units with corner radius 26, filled with the tint at 14% alpha
            // and bordered in the tint at 40% alpha, so its colours always follow the tint
            // argument.
            UiModifier boxSized = androidx.compose.foundation.layout.d.l(baseModifier, 88);
            float boxRadius = 26;
            UiModifier iconBox = ShapeModifiers.border(androidx.compose.foundation.a.b(
                    ClipModifiers.clip(boxSized, RoundedShapes.rounded(boxRadius)), ColorValue.withAlpha(0.14F, tint), rectangle),
                    (float) 1.5, ColorValue.withAlpha(0.4F, tint), RoundedShapes.rounded(boxRadius));
            BoxAlignment center = Alignments.center;
            LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(center, false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
            CompositionLocalMap boxLocalMap = scopeComposer.getCurrentCompositionLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(scopeComposer, iconBox);
            if (!(scopeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scopeComposer.startReusableNode();
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(constructor);
            } else {
                scopeComposer.useNode();
            }
            // initNode applies the measure policy and locals in one call. The key-hash and
            // modifier steps that follow mirror those of the column.
            Composer boxUpdater = NodeUpdates.initNode(scopeComposer, boxPolicy, setMeasurePolicy, boxLocalMap, setLocals);
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                SharedHelpers.updateCompositeKeyHash(boxKeyHash, boxUpdater, boxKeyHash, setKeyHash);
            }
            Updater.set_impl_2(boxUpdater, boxMaterialized, setModifier);
            UiModifier iconSize = androidx.compose.foundation.layout.d.l(baseModifier, 44);
            int changedTrue = 1;
            // Shifting dirtyAll left by 6 moves tint's slot from 0x70 to 0x1c00, Icon's fourth
            // slot, while icon's slot stays at 0xe. The constant 0x1b0 puts value 3 (static) in
            // the second and third slots, for the null description and the fixed size modifier.
            IconComposables.Icon_ww6aTOc(icon, null, iconSize, tint, scopeComposer,
                    dirtyAll << 6 & 0x1c00 | (dirtyAll & 0xe | 0x1b0), 0);
            // Closes the icon box, so the spacer and texts that follow become children of the
            // column again.
            scopeComposer.endNode();
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(baseModifier, 20), scopeComposer, 6);
            // Shifting dirtyAll right by 6 and masking with 0xe moves the title slot (0x380) into
            // Text's first slot. 0x30d80 marks colour, font size and weight as static because they
            // are fixed here.
            TextComposables.Text__4IGK_g(title, null, white, TextUnits.sp(26), null, TextStyleHolder.titleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, scopeComposer, dirtyAll >> 6 & 0xe | 0x30d80, 0, 131026);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(baseModifier, 12), scopeComposer, 6);
            // The message uses the same scheme: its slot 0x1c00 shifted right by 9 lands at 0xe.
            // It is drawn in white at 78% alpha.
            TextComposables.Text__4IGK_g(message, null, ColorValue.withAlpha(0.78F, white), TextUnits.sp(15), null,
                    TextStyleHolder.bodyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scopeComposer,
                    dirtyAll >> 9 & 0xe | 0x30d80, 0, 131026);
            // The replace group around the optional details lets the composer insert or drop that
            // content when details switches between blank and non-blank.
            scopeComposer.startReplaceGroup(927822268);
            if (details != null && !StringsKt.isBlank(details)) {
                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(baseModifier, 18), scopeComposer, 6);
                UiModifier fullWidth = androidx.compose.foundation.layout.d.e(baseModifier, 1.0F);
                float detailsRadius = 14;
                // The panel is clipped to radius 14 and tinted white at 5% alpha, and
                // detailsRadius is also passed to the outer wrapper call.
                UiModifier detailsModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(
                        ClipModifiers.clip(fullWidth, RoundedShapes.rounded(detailsRadius)),
                        ColorValue.withAlpha(0.05F, white), rectangle), detailsRadius);
                // Details content is start-aligned, unlike the centred outer column.
                LayoutPolicy detailsPolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.start, scopeComposer, 0);
                int detailsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
                CompositionLocalMap detailsLocalMap = scopeComposer.getCurrentCompositionLocalMap();
                UiModifier detailsMaterialized = ModifierMaterializer.materialize(scopeComposer, detailsModifier);
                if (!(scopeComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                scopeComposer.startReusableNode();
                if (scopeComposer.getInserting()) {
                    scopeComposer.createNode(constructor);
                } else {
                    scopeComposer.useNode();
                }
                Composer detailsUpdater = NodeUpdates.initNode(scopeComposer, detailsPolicy, setMeasurePolicy,
                        detailsLocalMap, setLocals);
                if (detailsUpdater.getInserting()
                        || !Intrinsics.areEqual(detailsUpdater.rememberedValue(), detailsKeyHash)) {
                    SharedHelpers.updateCompositeKeyHash(detailsKeyHash, detailsUpdater, detailsKeyHash, setKeyHash);
                }
                Updater.set_impl_2(detailsUpdater, detailsMaterialized, setModifier);
                // The details slot 0xe000 shifted right by 12 becomes 0xe. 0xd80 marks only colour
                // and size as static, since no weight is passed.
                TextComposables.Text__4IGK_g(details, null, ColorValue.withAlpha(0.7F, white), TextUnits.sp(13), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scopeComposer,
                        dirtyAll >> 12 & 0xe | 0xd80, 0, 131058);
                scopeComposer.endNode();
            }
            scopeComposer.endReplaceGroup();
            // The optional button sits in its own replace group with a separate key, so adding or
            // removing it does not disturb the details group.
            scopeComposer.startReplaceGroup(927837046);
            if (action != null) {
                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(baseModifier, cardRadius), scopeComposer, 6);
                // The button is clipped to radius 14 and painted with a horizontal gradient
                // between two fixed colours.
                UiModifier buttonShape = ClipModifiers.clip(androidx.compose.foundation.layout.d.g(
                        androidx.compose.foundation.layout.d.e(baseModifier, 1.0F), 52), RoundedShapes.rounded(14));
                long startColor = ColorParser.fromArgb(4293200148L);
                ColorValue start = new ColorValue(startColor);
                long endColor = ColorParser.fromArgb(4289725967L);
                UiModifier gradientButton = androidx.compose.foundation.a.a(buttonShape,
                        StyleFactory.horizontalGradient(ArrayLists.listOf(new ColorValue[]{start, new ColorValue(endColor)})),
                        null, 6);
                scopeComposer.startReplaceGroup(927851635);
                // This is 1 only when the action slot holds exactly 131072 (0x20000, changed). An
                // unchanged or static action keeps the cached callback.
                int actionChanged = (0x70000 & dirtyAll) != 131072 ? 0 : changedTrue;
                // The click callback is cached in the composer's slot. A new AppPrefsAction is
                // built only when the action changed or nothing is stored yet, so later
                // compositions reuse the same callback object.
                Object remembered = scopeComposer.rememberedValue();
                if (actionChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new AppPrefsAction(action, 26);
                    scopeComposer.updateRememberedValue(remembered);
                }
                Callback onClick = (Callback) remembered;
                scopeComposer.endReplaceGroup();
                UiModifier clickable = androidx.compose.foundation.a.f(gradientButton, false, null, onClick, 7);
                LayoutPolicy buttonPolicy = BoxPolicies.measurePolicy(center, false);
                int buttonKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
                CompositionLocalMap buttonLocalMap = scopeComposer.getCurrentCompositionLocalMap();
                UiModifier buttonMaterialized = ModifierMaterializer.materialize(scopeComposer, clickable);
                if (!(scopeComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                scopeComposer.startReusableNode();
                if (scopeComposer.getInserting()) {
                    scopeComposer.createNode(constructor);
                } else {
                    scopeComposer.useNode();
                }
                Composer buttonUpdater = NodeUpdates.initNode(scopeComposer, buttonPolicy, setMeasurePolicy,
                        buttonLocalMap, setLocals);
                if (buttonUpdater.getInserting() || !Intrinsics.areEqual(buttonUpdater.rememberedValue(), buttonKeyHash)) {
                    SharedHelpers.updateCompositeKeyHash(buttonKeyHash, buttonUpdater, buttonKeyHash, setKeyHash);
                }
                Updater.set_impl_2(buttonUpdater, buttonMaterialized, setModifier);
                // The flags are exactly 0x30d80 (200064): the literal label's slot is left at 0,
                // while colour, size and weight are marked static.
                TextComposables.Text__4IGK_g("\u2b07 Download Update", null, white, TextUnits.sp(15), null,
                        TextStyleHolder.buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scopeComposer,
                        200064, 0, 131026);
                scopeComposer.endNode();
            }
            // This runs only on the non-skipped path, and the helper's result decides whether the
            // trace event is closed.
            if (SharedHelpers.closeGroupsAndCheckTrace(scopeComposer)) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null. When it does not, the scope gets a GateCardRecomposer
        // holding every argument and the original changed value rather than dirtyAll, so the card
        // can be rerun on its own.
        ScopeUpdateScope scope = scopeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GateCardRecomposer(icon, tint, title, message, details, action, changed));
        }
    }

    /**
     * Shows the maintenance form of GateCard: a cached vector icon, a fixed accent and the title
     * Under Maintenance. The message is the state's text, or a default when that text is blank,
     * and the ETA becomes the details unless it is blank. No action is passed, so no button is
     * drawn.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void MaintenanceCard(MaintenanceState state, Composer composer, int changed) {
        Composer scopeComposer = composer.startRestartGroup(68865556);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (scopeComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single argument, (dirty & 3) == 2 holds only when the force bit is clear and
        // state's slot reports unchanged or static. Only then may the body be skipped.
        if ((dirty & 3) == 2 && scopeComposer.getSkipping()) {
            scopeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(68865556, dirty, -1,
                        "com.prisator.x.client.firebase.ui.MaintenanceCard (VersionGateScreen.kt:62)");
            }
            // Build the wrench icon once and cache it
            IconVector buildIcon = FilledIcons.buildIcon;
            // The field is static and shared by all callers, so after the first build every later
            // composition skips path construction. The outline is closed before it is added with a
            // solid black fill.
            if (buildIcon == null) {
                IconBuilder builder = new IconBuilder("Filled.Build", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = PathDefaults.fillType;
                SolidFill fill = new SolidFill(ColorValue.black);
                PathCommands path = new PathCommands(3, (byte) 0);
                path.moveTo(22.7F, 19.0F);
                path.lineToRelative(-9.1F, -9.1F);
                path.curveToRelative(0.9F, -2.3F, 0.4F, -5.0F, -1.5F, -6.9F);
                path.curveToRelative(-2.0F, -2.0F, -5.0F, -2.4F, -7.4F, -1.3F);
                path.lineTo(9.0F, 6.0F);
                path.lineTo(6.0F, 9.0F);
                path.lineTo(1.6F, 4.7F);
                path.curveTo(0.4F, 7.1F, 0.9F, 10.1F, 2.9F, 12.1F);
                path.curveToRelative(1.9F, 1.9F, 4.6F, 2.4F, 6.9F, 1.5F);
                path.lineToRelative(9.1F, 9.1F);
                path.curveToRelative(0.4F, 0.4F, 1.0F, 0.4F, 1.4F, 0.0F);
                path.lineToRelative(2.3F, -2.3F);
                path.curveToRelative(0.5F, -0.4F, 0.5F, -1.1F, 0.1F, -1.4F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, 0, fill);
                buildIcon = FilledIcons.buildIcon = builder.build();
            }
            long accent = ColorParser.fromArgb(4294947584L);
            String maintenanceMessage = state.maintenanceMessage;
            // A blank message, including one of only whitespace, falls back to the built-in
            // sentence; any other text is shown as stored.
            String shownMessage = StringsKt.isBlank(maintenanceMessage)
                    ? "We're making things better. Please check back shortly." : maintenanceMessage;
            String eta = state.maintenanceEta;
            // 197040 is 0x301b0, which puts value 3 (static) in the tint, title and action slots
            // because they are constants or null here. The icon, message and details slots are 0,
            // so GateCard compares those itself. A blank ETA becomes null, which hides the details
            // panel.
            GateCard_8V94_ZQ(buildIcon, accent, "Under Maintenance", shownMessage, StringsKt.isBlank(eta) ? null : eta,
                    null, scopeComposer, 197040);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = scopeComposer.endRestartGroup();
        if (scope != null) {
            // CardRecomposer gets 1 here, where UpdateCard passes 0 and VersionGateScreen passes
            // 2.
            scope.updateScope(new CardRecomposer(state, changed, 1));
        }
    }

    /**
     * Shows the update-required form: rocket icon, fixed accent, and a message built from the
     * running and latest versions. Notes become the details when non-blank, and a download action
     * is added only when the update has a non-blank download URL.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void UpdateCard(MaintenanceState state, Composer composer, int changed) {
        Composer scopeComposer = composer.startRestartGroup(-1679738906);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (scopeComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && scopeComposer.getSkipping()) {
            scopeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1679738906, dirty, -1,
                        "com.prisator.x.client.firebase.ui.UpdateCard (VersionGateScreen.kt:74)");
            }
            // The current Android Context comes from LocalContext and is handed to the cached
            // download callback below.
            Context context = (Context) scopeComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            UpdateInfo update = state.update;
            // This is 1 only when an update exists and its downloadUrl is non-blank, and it alone
            // decides whether a button is offered.
            int hasDownload = update != null && !StringsKt.isBlank(update.downloadUrl) ? 1 : 0;
            IconVector rocket = IconCatalog.getRocket();
            long accent = ColorParser.fromArgb(4283417591L);
            // For example, versionName 1.2 and latestVersion 1.5 give "You're on version 1.2 —
            // please update to 1.5.". A blank versionName prints unknown, and a missing or blank
            // latestVersion ends with the generic required-version sentence instead.
            StringBuilder builder = new StringBuilder("You're on version ");
            String currentVersion = AppConfig2.versionName;
            builder.append(StringsKt.isBlank(currentVersion) ? "unknown" : currentVersion);
            String latestVersion;
            if (update != null && (latestVersion = update.latestVersion) != null && !StringsKt.isBlank(latestVersion)) {
                builder.append(" \u2014 please update to ");
                builder.append(latestVersion);
                builder.append(".");
            } else {
                builder.append(" \u2014 a newer version is required to continue.");
            }
            String message = builder.toString();
            String notes;
            // A missing update, null notes or blank notes all collapse to null, so GateCard omits
            // the details panel.
            if (update == null || (notes = update.notes) == null || StringsKt.isBlank(notes)) {
                notes = null;
            }
            // The outer replace group spans both branches, so the inner remember group exists only
            // while a download is offered.
            scopeComposer.startReplaceGroup(1413386790);
            GateAction action;
            if (hasDownload != 0) {
                scopeComposer.startReplaceGroup(1413388599);
                // The DownloadAction is rebuilt when the Context instance changes or the update
                // compares unequal. The non-short-circuit | makes both change checks run on every
                // pass, keeping the composer's slots in step.
                boolean inputsChanged = scopeComposer.changedInstance(context) | scopeComposer.changed(update);
                Object remembered = scopeComposer.rememberedValue();
                if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new DownloadAction(context, update, 2);
                    scopeComposer.updateRememberedValue(remembered);
                }
                Callback onDownload = (Callback) remembered;
                scopeComposer.endReplaceGroup();
                action = new GateAction(onDownload);
            } else {
                action = null;
            }
            scopeComposer.endReplaceGroup();
            // 432 is 0x1b0, which marks tint and title static. The icon, message, details and
            // action slots are 0, so GateCard compares them.
            GateCard_8V94_ZQ(rocket, accent, "Update Required", message, notes, action, scopeComposer, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = scopeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRecomposer(state, changed, 0));
        }
    }

    /**
     * Fills the screen with a vertical gradient box that centres its content, then picks the card
     * from state.status.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void VersionGateScreen(MaintenanceState state, Composer composer, int changed) {
        Composer scopeComposer = composer.startRestartGroup(-1660722720);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (scopeComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && scopeComposer.getSkipping()) {
            scopeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1660722720, dirty, -1,
                        "com.prisator.x.client.firebase.ui.VersionGateScreen (VersionGateScreen.kt:42)");
            }
            // The first and last gradient stops use the same colour value around a different
            // middle stop.
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            long topColor = ColorParser.fromArgb(4278848018L);
            ColorValue topValue = new ColorValue(topColor);
            long middleColor = ColorParser.fromArgb(4279897630L);
            ColorValue middleValue = new ColorValue(middleColor);
            long bottomColor = ColorParser.fromArgb(4278848018L);
            UiModifier background = androidx.compose.foundation.a.a(fillMaxSize,
                    StyleFactory.verticalGradient(ArrayLists.listOf(new ColorValue[]{topValue, middleValue, new ColorValue(bottomColor)})),
                    null, 6);
            LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.center, false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
            CompositionLocalMap localMap = scopeComposer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(scopeComposer, background);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeOps.constructor;
            if (!(scopeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scopeComposer.startReusableNode();
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(constructor);
            } else {
                scopeComposer.useNode();
            }
            Composer boxUpdater = Updater.constructor_impl(scopeComposer);
            Updater.set_impl_2(boxUpdater, boxPolicy, NodeOps.setMeasurePolicy);
            Updater.set_impl_2(boxUpdater, localMap, NodeOps.setLocals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), keyHash)) {
                SharedHelpers.updateCompositeKeyHash(keyHash, boxUpdater, keyHash, setKeyHash);
            }
            Updater.set_impl_2(boxUpdater, materialized, NodeOps.setModifier);
            // Branches on the status ordinal: 0 adds nothing inside the box, 1 shows UpdateCard
            // and 2 shows MaintenanceCard. Each branch has its own replace-group key, so a status
            // change replaces the previous content.
            int ordinal = state.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any other ordinal opens and closes its group before throwing
                        // NoWhenBranchMatchedException, so groups stay balanced up to the throw.
                        scopeComposer.startReplaceGroup(-2135109584);
                        scopeComposer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    scopeComposer.startReplaceGroup(-2135107489);
                    // dirty & 0xe forwards only state's change slot, letting the child skip when
                    // state is unchanged without comparing it again.
                    MaintenanceCard(state, scopeComposer, dirty & 0xe);
                    scopeComposer.endReplaceGroup();
                } else {
                    scopeComposer.startReplaceGroup(-2135105094);
                    UpdateCard(state, scopeComposer, dirty & 0xe);
                    scopeComposer.endReplaceGroup();
                }
            } else {
                scopeComposer.startReplaceGroup(-2135102867);
                scopeComposer.endReplaceGroup();
            }
            // Closes the gradient box after whichever branch ran.
            scopeComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = scopeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRecomposer(state, changed, 2));
        }
    }

    /**
     * Re-enters GateCard with bit 0 set via updateChangedFlags, which forces the body to run
     * instead of skipping. showUpdateCard and showMaintenanceCard do the same for their cards.
     */
    public static void showGateCard(IconVector icon, long tint, String title, String message, String details,
            GateAction action, Composer composer, int changed) {
        GateCard_8V94_ZQ(icon, tint, title, message, details, action, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    public static void showUpdateCard(MaintenanceState state, Composer composer, int changed) {
        UpdateCard(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    public static void showMaintenanceCard(MaintenanceState state, Composer composer, int changed) {
        MaintenanceCard(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }
}
