/*
 * Draws a modal app-update dialog with Jetpack Compose, using one private composable for each
 * phase: an update offer, a running download with a progress bar, a ready-to-install prompt and a
 * download failure. UpdateAvailableDialog collects ApkUpdater.state as Compose State and remembers
 * a focus target, a screen effect and a dismiss handler. It then hands the colors, the callbacks
 * and that state to a remembered dialog content lambda. Each phase composable draws a HeaderStrip,
 * then a padded column with an IconRow and action buttons built from GhostActionButton and
 * FilledActionButton. Every composable takes a Composer plus bit-packed changed flags and
 * registers a restart object; the recompose* methods re-enter the composables with the force bit
 * set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.AnimateAsStateKt;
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
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

/**
 * Static holder for the dialog's composables and the formatMegabytes helper. Being abstract, it
 * cannot be instantiated directly. It declares no static fields, so anything the UI keeps between
 * passes lives in the Composer's slot table through remembered values.
 */
public abstract class UpdateAvailableDialogKt {
    // ── Unified update dialog ──────────────────────────────────────────

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void UpdateAvailableDialog(UpdateInfo update, lG onDismiss, Composer $composer, int $changed) {
        // The restart group is keyed by a fixed int so that this call can later be recomposed on
        // its own, and endRestartGroup at the bottom runs on both the skip and the full path.
        // $changed packs three bits per parameter above bit 0, the force bit: update sits in bits
        // 1-3 and onDismiss in bits 4-6.
        Composer $composer2 = $composer.startRestartGroup(-1600637224);
        int $dirty;
        // When update's slot bits are zero (uncertain), the Composer compares update with the
        // value it stored last time, giving 4 for different or 2 for same. Any verdict the caller
        // already supplied is kept unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(update) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // For onDismiss, changedInstance compares by identity rather than equality. A new lambda
        // instance sets 32 (different) and the same instance sets 16 (same), both in slot 1.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        // The body is skipped only when both slots read same and the force bit is clear. The mask
        // 0x13 selects bits 0, 1 and 4, and 18 is 16 + 2. If $changed arrives with bit 0 set, the
        // test fails and the body runs.
        if (($dirty & 0x13) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // traceEventStart here is paired with traceEventEnd at the end of the same branch.
            // Both run only while a trace is in progress, so the two checks must stay symmetric.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1600637224, $dirty, -1,
                        "com.prisator.x.client.ui.common.UpdateAvailableDialog (UpdateAvailableDialog.kt:57)");
            }
            // The LocalContext value is read once for DialogContent and read again below to look
            // for an Activity. Reading a composition local subscribes this scope to changes in it.
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) $composer2.consume(localContext);
            // ZZ.c builds five colors from fixed long values on every composition. background,
            // skyBlue, amber, emerald and red all go into DialogContent and nowhere else in this
            // method.
            long skyBlue = ZZ.c(4279150057L);
            long amber = ZZ.c(4294286859L);
            long emerald = ZZ.c(4279286145L);
            long red = ZZ.c(4293870660L);
            long background = ZZ.c(4279310375L);
            // Subscribes to ApkUpdater.state with the default context. state.getValue() is read
            // during composition below, so every new value the updater publishes recomposes this
            // scope.
            State state = SnapshotStateKt.collectAsState(ApkUpdater.state, null, $composer2, 0, 1);
            // When the replace group's slot is empty, ApiFactory.createFocusRequester supplies
            // focusRequester. Otherwise the remembered object is reused, so every phase composable
            // receives the same focus target across recompositions.
            $composer2.startReplaceGroup(490724330);
            Object rememberedFocus = $composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            QD focusRequester = (QD) (rememberedFocus == companion.getEmpty() ? ApiFactory.createFocusRequester($composer2) : rememberedFocus);
            $composer2.endReplaceGroup();
            // The effect key is the Kotlin class of the current state value, not the value itself.
            // Going from one DownloadProgress to another with more bytes keeps the same key, so
            // the focus effect does not relaunch on every progress tick; it relaunches only when
            // the phase type changes. The value must be non-null because getClass is called on it.
            KClass stateClass = Reflection.getOrCreateKotlinClass(state.getValue().getClass());
            // The RequestFocusEffect object is created once, from the remembered focusRequester,
            // and then kept in the slot. LaunchedEffect restarts that same block each time
            // stateClass changes.
            $composer2.startReplaceGroup(490726890);
            Object rememberedEffect = $composer2.rememberedValue();
            if (rememberedEffect == companion.getEmpty()) {
                rememberedEffect = new RequestFocusEffect(focusRequester, null);
                $composer2.updateRememberedValue(rememberedEffect);
            }
            kotlin.jvm.functions.Function2 focusEffect = (kotlin.jvm.functions.Function2) rememberedEffect;
            $composer2.endReplaceGroup();
            EffectsKt.LaunchedEffect(stateClass, focusEffect, $composer2, 0);
            // activity is the context only when that context is itself an Activity; for any other
            // Context it is null, and that null is what KeepScreenOnEffect receives.
            Object contextValue = $composer2.consume(localContext);
            Activity activity;
            if (contextValue instanceof Activity) {
                activity = (Activity) contextValue;
            } else {
                activity = null;
            }
            View view = (View) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // isDownloading is true only while the state value is a DownloadProgress. Its boxed
            // copy is the DisposableEffect key, so the effect is disposed and set up again each
            // time downloading starts or stops, but not for byte-count updates within a download.
            boolean isDownloading = state.getValue() instanceof DownloadProgress;
            Boolean downloadingKey = isDownloading;
            // The KeepScreenOnEffect lambda is rebuilt on the first composition, or when
            // isDownloading, view or activity changed. The three checks are joined with the
            // non-short-circuit | so that each changed call runs and consumes its slot, which
            // keeps the slot table aligned on every pass.
            $composer2.startReplaceGroup(490757801);
            boolean screenEffectInvalid = $composer2.changed(isDownloading) | $composer2.changedInstance(view)
                    | $composer2.changedInstance(activity);
            Object rememberedScreenEffect = $composer2.rememberedValue();
            if (screenEffectInvalid || rememberedScreenEffect == companion.getEmpty()) {
                rememberedScreenEffect = new KeepScreenOnEffect(isDownloading, view, activity);
                $composer2.updateRememberedValue(rememberedScreenEffect);
            }
            kotlin.jvm.functions.Function1 screenEffect = (kotlin.jvm.functions.Function1) rememberedScreenEffect;
            $composer2.endReplaceGroup();
            EffectsKt.DisposableEffect(downloadingKey, screenEffect, $composer2, 0);
            $composer2.startReplaceGroup(490775158);
            // ($dirty & 0x70) == 32 means onDismiss's slot reads different. Together with
            // changed(state), a new callback or a new State object yields a new DismissHandler;
            // otherwise the remembered handler is reused and the dialog sees a stable callback.
            boolean dismissInvalid = ($dirty & 0x70) == 32 | $composer2.changed(state);
            Object rememberedDismiss = $composer2.rememberedValue();
            if (dismissInvalid || rememberedDismiss == companion.getEmpty()) {
                rememberedDismiss = new DismissHandler(onDismiss, state);
                $composer2.updateRememberedValue(rememberedDismiss);
            }
            lG dismiss = (lG) rememberedDismiss;
            $composer2.endReplaceGroup();
            // H4.Dialog receives the remembered dismiss handler, while DialogContent captures the
            // raw onDismiss. The content lambda is remembered under a fixed key with tracking on,
            // and rememberComposableLambda swaps in the new DialogContent instance each pass
            // without changing the lambda's identity.
            H4.Dialog(dismiss, null,
                    ComposableLambdaKt.rememberComposableLambda(1040157281, true,
                    new DialogContent(background, update, skyBlue, focusRequester, onDismiss, context, amber, emerald, red,
                            state), $composer2, 54), $composer2, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it. When
        // it returns a scope, DialogRecomposer receives the original $changed rather than $dirty,
        // so a restart recomputes the flags from scratch.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogRecomposer(update, onDismiss, $changed, 9));
        }
    }

    /**
     * Phase for an offered update. It draws the UPDATE AVAILABLE strip, then a column padded by 24
     * holding the icon row, the version banner, an optional changelog and a row with Later and
     * Update Now. The changed slots are, in order: update 0, accentColor 1, focusRequester 2,
     * onLater 3 and onUpdate 4.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void AvailableContent_sW7UJKQ(UpdateInfo update, long accentColor, QD focusRequester,
            lG onLater, lG onUpdate, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(66441015);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(update) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(accentColor) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(focusRequester) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(onLater) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInstance(onUpdate) ? 16384 : 8192;
        }
        // The mask 0x2493 selects bit 0 plus the low bit of each of the five slots (bits 1, 4, 7,
        // 10 and 13). 9362 is 0x2492, meaning all five read same and nothing is forced, which is
        // the only case in which the body is skipped.
        if (($dirty & 0x2493) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(66441015, $dirty, -1,
                        "com.prisator.x.client.ui.common.AvailableContent (UpdateAvailableDialog.kt:189)");
            }
            // shifted moves every slot down one position. accentColor's bits 4-6 land in bits 1-3,
            // which is HeaderStrip's slot 0, so HeaderStrip inherits its changed status without
            // comparing again. The added 0x30 marks HeaderStrip's title slot as static, since the
            // title is a literal.
            int shifted = $dirty >> 3;
            HeaderStrip_Iv8Zu3U(accentColor, "UPDATE AVAILABLE", $composer2, shifted & 0xe | 0x30);
            Modifier empty = Modifier.Companion;
            // Emits a column node. The same pattern repeats for every layout below: on the first
            // pass (inserting), createNode builds the node from factory, and later passes reuse it
            // with useNode. The measure policy, composition locals and modifier are then set, and
            // the key hash is written only when inserting or when it differs from the stored one.
            // Each startReusableNode must be closed in the same nesting order.
            Modifier padded = androidx.compose.foundation.layout.a.j(empty, 24);
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.Start, $composer2, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierLayoutHelper.materialize($composer2, padded);
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer columnComposer = Updater.constructor_impl($composer2);
            ViewFactoryFunction setPolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(columnComposer, columnPolicy, setPolicy);
            ViewFactoryFunction setLocals = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(columnComposer, columnLocalMap, setLocals);
            ViewFactoryFunction setKeyHash = ComposeNodeFactories.setKey;
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
                ComposeUtils.updateAndApply(columnKeyHash, columnComposer, columnKeyHash, setKeyHash);
            }
            ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(columnComposer, columnModifier, setModifier);
            IconVector icon = IconCatalog.getSystemUpdate();
            String title = "Vista Stream v" + update.version;
            // accentFlags keeps accentColor's slot 1 bits where they are, because IconRow also
            // takes accentColor as its second parameter. 0xc00 flags IconRow's subtitle slot 3 as
            // static. The title is concatenated at runtime, so its slot 2 stays uncertain and
            // IconRow compares it. For example, update.version "2.1" gives a title ending in
            // "v2.1".
            int accentFlags = $dirty & 0x70;
            IconRow_3IgeMak(icon, accentColor, title, "New version ready \u00b7 ~52 MB download", $composer2,
                    accentFlags | 0xc00);
            float gap = 18;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, gap), $composer2, 6);
            String currentVersion = VersionChecker.currentVersion;
            // When StringsKt.isBlank holds for the running version, the banner shows "?" as the from-version.
            String fromVersion = StringsKt.isBlank(currentVersion) ? "?" : currentVersion;
            // $dirty << 3 & 0x380 moves accentColor from slot 1 to slot 2, the banner's third
            // parameter, and leaves both version slots uncertain. With a current version of "1.9"
            // and an update.version of "2.0", the banner reads v1.9 → v2.0.
            VersionTransitionBanner_XO_JAsU(fromVersion, update.version, accentColor, $composer2, $dirty << 3 & 0x380);
            // The replace group around the conditional block keeps the slot positions of later
            // siblings stable whether or not the changelog spacer and list are emitted on this
            // pass.
            $composer2.startReplaceGroup(1047801191);
            String changelog = update.changelog;
            // The spacer and the list are emitted only when StringsKt.isBlank is false for the changelog, so
            // an absent changelog leaves no gap.
            if (!StringsKt.isBlank(changelog)) {
                SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, 14), $composer2, 6);
                // accentFlags carries accentColor in slot 1, which matches ChangelogList's second
                // parameter. The changelog slot 0 is left uncertain, so ChangelogList compares the
                // string itself.
                ChangelogList_RPmYEkk(changelog, accentColor, $composer2, accentFlags);
            }
            $composer2.endReplaceGroup();
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, gap), $composer2, 6);
            // The button row puts a gap of 8 between its children. Later has weight 0.5 and Update
            // Now has weight 1.0, both with fill, so the width left after the gap splits 1:2. For
            // example, a 308-wide row leaves 300, which becomes 100 and 200.
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedByArrangement(8), CompositeAlignmentSpec.Top, $composer2, 6);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierLayoutHelper.materialize($composer2, empty);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer rowComposer = ApiFactory.createNodeComposer($composer2, rowPolicy, setPolicy, rowLocalMap, setLocals);
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
                ComposeUtils.updateAndApply(rowKeyHash, rowComposer, rowKeyHash, setKeyHash);
            }
            Updater.set_impl_2(rowComposer, rowModifier, setModifier);
            RowScopeWeights rowScope = RowScopeWeights.INSTANCE;
            // $dirty >> 6 & 0x70 moves onLater from slot 3 (bits 10-12) to slot 1,
            // GhostActionButton's onClick. The 6 marks the literal label as static. The modifier
            // slot stays uncertain, and $default 0 means every argument is supplied.
            GhostActionButton("Later", onLater, rowScope.weight(0.5F, true), $composer2, $dirty >> 6 & 0x70 | 6, 0);
            // Only Update Now carries the focusRequester modifier, so focus requests through the
            // shared focusRequester land on it in this phase. The flags combine accentColor in
            // slot 1, a static label (6), and onUpdate moved from slot 4 to slot 3 (shifted &
            // 0x1c00), FilledActionButton's onClick.
            FilledActionButton_sW7UJKQ("Update Now", accentColor,
                    FocusModifiers.focusRequester(rowScope.weight(1.0F, true), focusRequester), onUpdate, $composer2,
                    accentFlags | 6 | shifted & 0x1c00, 0);
            if (ApiFactory.closeNodesAndCheckTrace($composer2)) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // ContentRecomposer receives the five arguments and the original $changed.
            // ReadyContent uses the same class with its own callbacks, and the trailing int, 0
            // here and 1 there, is what distinguishes the two restart targets.
            scope.updateScope(new ContentRecomposer(update, accentColor, focusRequester, onLater, onUpdate, $changed, 0));
        }
    }

    /**
     * Scrollable changelog list with a WHAT'S NEW heading and one row for each non-blank line.
     * changelog is slot 0 and accentColor is slot 1 of the changed flags; the skip test at 0x13 ==
     * 18 mirrors the other two-parameter composables.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void ChangelogList_RPmYEkk(String changelog, long accentColor, Composer $composer,
            int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-591817485);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(changelog) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(accentColor) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-591817485, $dirty, -1,
                        "com.prisator.x.client.ui.common.ChangelogList (UpdateAvailableDialog.kt:497)");
            }
            Modifier empty = Modifier.Companion;
            // The column fills the width and scrolls vertically with a scroll state remembered
            // from offset 0. The offset is kept in the slot table, so a recomposition with new
            // text does not reset it by itself.
            Modifier scrollArea = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.d.i(
                    androidx.compose.foundation.layout.d.e(empty, 1.0F), 0.0F, 140, 1),
                    ScrollModifiers.rememberScrollState(0, $composer2, 0, 1));
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.Start, $composer2, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierLayoutHelper.materialize($composer2, scrollArea);
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer columnComposer = Updater.constructor_impl($composer2);
            Updater.set_impl_2(columnComposer, columnPolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(columnComposer, columnLocalMap, ComposeNodeFactories.setLocals);
            ViewFactoryFunction setKeyHash = ComposeNodeFactories.setKey;
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
                ComposeUtils.updateAndApply(columnKeyHash, columnComposer, columnKeyHash, setKeyHash);
            }
            Updater.set_impl_2(columnComposer, columnModifier, ComposeNodeFactories.setModifier);
            // The heading is white at 45% alpha, 10 sp, with 2 sp letter spacing. It is a literal,
            // so only its styling flags are passed in.
            long headingColor = ColorValue.withAlpha(0.45F, ColorValue.white);
            long headingSize = TextUnits.sp(10);
            long letterSpacing = TextUnits.sp(2);
            TextComposables.Text__4IGK_g("WHAT'S NEW", null, headingColor, headingSize, null, NE.p, null, letterSpacing, null, null,
                    0L, 0, false, 0, 0, null, null, $composer2, 12782982, 0, 130898);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, 8), $composer2, 6);
            $composer2.startReplaceGroup(1702736637);
            // Splits on '\n' only. A limit of 0 means no limit, and empty pieces are kept:
            // "a\n\nb" yields "a", "", "b", and the blank middle piece is dropped below. A
            // trailing '\r' from CRLF text is not a split point but is removed by the trim.
            for (String line : (List<String>) StringsKt.split(changelog, new char[]{'\n'}, false, 0)) {
                // Strip a leading bullet or dash before rendering the entry
                String item = StringsKt.trim(StringsKt.removePrefix(StringsKt.removePrefix(line, "\u2022"), "-")).toString();
                // The bullet is removed before the dash, and only once each. "• Faster start"
                // becomes "Faster start" and "- Fixes" becomes "Fixes", but "-• x" keeps its
                // bullet and ends up as "• x". Every line opens a replace group with the same key,
                // so row slots follow the line's position.
                $composer2.startReplaceGroup(1702739789);
                // Lines that satisfy StringsKt.isBlank after stripping produce no row, so blank lines add no
                // space.
                if (!StringsKt.isBlank(item)) {
                    // Each row fills the width and lays out an accent em dash at 12 sp followed by
                    // the item in 75% white at 12.5 sp with an 18 sp line height. Long items wrap
                    // inside the row.
                    Modifier rowPadding = androidx.compose.foundation.layout.a.l(
                            androidx.compose.foundation.layout.d.e(empty, 1.0F), 0.0F, 3, 1);
                    MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, CompositeAlignmentSpec.Top, $composer2, 0);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                    CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierLayoutHelper.materialize($composer2, rowPadding);
                    NodeFactory rowFactory = ComposeNodeFactories.nodeConstructor;
                    if (!($composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(rowFactory);
                    } else {
                        $composer2.useNode();
                    }
                    Composer rowComposer = Updater.constructor_impl($composer2);
                    Updater.set_impl_2(rowComposer, rowPolicy, ComposeNodeFactories.setMeasurePolicy);
                    Updater.set_impl_2(rowComposer, rowLocalMap, ComposeNodeFactories.setLocals);
                    ViewFactoryFunction rowSetKeyHash = ComposeNodeFactories.setKey;
                    if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
                        ComposeUtils.updateAndApply(rowKeyHash, rowComposer, rowKeyHash, rowSetKeyHash);
                    }
                    Updater.set_impl_2(rowComposer, rowModifier, ComposeNodeFactories.setModifier);
                    long dashSize = TextUnits.sp(12);
                    // $dirty << 3 & 0x380 moves accentColor from slot 1 to slot 2, the color
                    // parameter of Text, so a color change recomposes the dash without another
                    // comparison.
                    TextComposables.Text__4IGK_g("\u2014", androidx.compose.foundation.layout.a.n(empty, 0.0F, 0.0F, 10, 0.0F, 11),
                            accentColor, dashSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            $composer2, $dirty << 3 & 0x380 | 0xc36, 0, 131056);
                    TextComposables.Text__4IGK_g(item, null, ColorValue.withAlpha(0.75F, ColorValue.white), TextUnits.sp(12.5), null, null, null, 0L, null, null,
                            TextUnits.sp(18), 0, false, 0, 0, null, null, $composer2, 3456, 6, 130034);
                    $composer2.endNode();
                }
                $composer2.endReplaceGroup();
            }
            if (SharedHelpers.closeGroupsAndCheckTrace($composer2)) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart passes $changed, accentColor and changelog to TextBlockRecomposer, which
            // HeaderStrip also uses with a different argument order; recomposeChangelogList
            // reorders them back.
            scope.updateScope(new TextBlockRecomposer($changed, 6, accentColor, changelog));
        }
    }

    /**
     * Draws an 8-size dot filled with accentColor, whose alpha animates between 0.4 and 1.0 in 600
     * ms tweens that repeat without end. Because the alpha is read during composition, this
     * function recomposes on every animation frame while it is shown.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void DotPulse_ek8zF_U(long accentColor, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(993292544);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(accentColor) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // With a single parameter, the mask 3 selects the force bit and accentColor's low bit; 2
        // means same and not forced.
        if (($dirty & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(993292544, $dirty, -1,
                        "com.prisator.x.client.ui.common.DotPulse (UpdateAvailableDialog.kt:534)");
            }
            State<Float> dotAlpha = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("dlSpinner", $composer2, 6, 0), 0.4F,
                    1.0F, SizeModifiers.infiniteRepeatable(SizeModifiers.tween(600, 0, null, 6), 2, 0L, 4), "dotA", $composer2, 29112, 0);
            BoxComposables.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.l(Modifier.Companion, 8),
                    ColorValue.withAlpha(dotAlpha.getValue().floatValue(), accentColor), CornerRadii.shape), $composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColorRecomposer(accentColor, $changed, 1));
        }
    }

    /**
     * Phase while bytes are downloading. The changed slots are update 0, progress 1, accentColor
     * 2, focusRequester 3 and onCancel 4. It draws the strip, an icon row, a progress track, a
     * size-and-percent row, a pulsing status strip and a full-width Cancel Download button.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void DownloadingContent_cf5BqRc(UpdateInfo update, DownloadProgress progress,
            long accentColor, QD focusRequester, lG onCancel, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(446109612);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(update) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(progress) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(accentColor) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(focusRequester) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInstance(onCancel) ? 16384 : 8192;
        }
        if (($dirty & 0x2493) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(446109612, $dirty, -1,
                        "com.prisator.x.client.ui.common.DownloadingContent (UpdateAvailableDialog.kt:236)");
            }
            // accentFlags moves accentColor from slot 2 to slot 0 (>> 6). It is reused for both
            // HeaderStrip and DotPulse, whose first parameter is the color.
            int accentFlags = $dirty >> 6 & 0xe;
            HeaderStrip_Iv8Zu3U(accentColor, "DOWNLOADING UPDATE", $composer2, accentFlags | 0x30);
            Modifier empty = Modifier.Companion;
            Modifier padded = androidx.compose.foundation.layout.a.j(empty, 24);
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.Start, $composer2, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierLayoutHelper.materialize($composer2, padded);
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer columnComposer = Updater.constructor_impl($composer2);
            ViewFactoryFunction setPolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(columnComposer, columnPolicy, setPolicy);
            ViewFactoryFunction setLocals = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(columnComposer, columnLocalMap, setLocals);
            ViewFactoryFunction setKeyHash = ComposeNodeFactories.setKey;
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
                ComposeUtils.updateAndApply(columnKeyHash, columnComposer, columnKeyHash, setKeyHash);
            }
            ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(columnComposer, columnModifier, setModifier);
            // $dirty >> 3 & 0x70 moves accentColor from slot 2 to IconRow's slot 1, and 0xc00
            // marks the literal subtitle as static. The title changes with update.version, so it
            // stays uncertain.
            IconRow_3IgeMak(IconCatalog.getDownload(), accentColor, "Installing v" + update.version, "Please keep the app open",
                    $composer2, $dirty >> 3 & 0x70 | 0xc00);
            float gap = 18;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, gap), $composer2, 6);
            // Both byte counts are read straight from progress, which must be non-null. A changed
            // progress object reruns the body, because its slot reads different.
            long totalBytes = progress.totalBytes;
            long downloadedBytes = progress.downloadedBytes;
            int percent;
            // The percentage is computed in long arithmetic before the int cast, truncated toward
            // zero and clamped to 0..100. For example, 5,242,880 of 54,525,952 bytes gives
            // 524,288,000 / 54,525,952 = 9 (9.6 truncated). A total of zero or less yields 0 with
            // no division, and more downloaded than total still shows 100.
            if (totalBytes > 0L) {
                percent = RangesKt.coerceIn((int) (100 * downloadedBytes / totalBytes), 0, 100);
            } else {
                percent = 0;
            }
            // The track fills the width at a height of 6, is clipped to a rounded shape of 3 and
            // gets an 8% white fill. Its box aligns children TopStart, so the fill grows from the
            // left edge.
            Modifier track = ClipModifiers.clip(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(empty, 1.0F),
                    6), RoundedShapes.rounded(3));
            long textColor = ColorValue.white;
            long trackColor = ColorValue.withAlpha(0.08F, textColor);
            Shape rectangle = ShapeModifiers.rectangleShape;
            Modifier trackBackground = androidx.compose.foundation.a.b(track, trackColor, rectangle);
            MeasurePolicy trackPolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.TopStart, false);
            int trackKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap trackLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier trackModifier = ModifierLayoutHelper.materialize($composer2, trackBackground);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer trackComposer = ApiFactory.createNodeComposer($composer2, trackPolicy, setPolicy, trackLocalMap, setLocals);
            if (trackComposer.getInserting() || !Intrinsics.areEqual(trackComposer.rememberedValue(), trackKeyHash)) {
                ComposeUtils.updateAndApply(trackKeyHash, trackComposer, trackKeyHash, setKeyHash);
            }
            Updater.set_impl_2(trackComposer, trackModifier, setModifier);
            // fillFraction is percent / 100, so 9 gives 0.09. The fill box is emitted only for a
            // positive fraction, inside its own replace group so later slots line up whether or
            // not it appears; at 0% the track is shown empty.
            float fillFraction = RangesKt.coerceIn(percent, 0, 100) / 100.0F;
            $composer2.startReplaceGroup(2145537676);
            if (fillFraction > 0.0F) {
                Modifier fill = androidx.compose.foundation.layout.d.b(
                        androidx.compose.foundation.layout.d.e(empty, fillFraction), 1.0F);
                // The fill is painted from a list of two Xj values, accentColor and accentColor at
                // 70% alpha, passed through M9.z. Its width fraction goes to the same d.e call
                // that the other layouts use with 1.0 for full width.
                Xj gradientStart = new Xj(accentColor);
                long gradientEnd = ColorValue.withAlpha(0.7F, accentColor);
                BoxComposables.Box(androidx.compose.foundation.a.a(fill, M9.z(CollectionsKt.listOf(new Xj[]{gradientStart, new Xj(gradientEnd)})),
                        null, 6), $composer2, 0);
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, 8), $composer2, 6);
            Modifier fullWidth = androidx.compose.foundation.layout.d.e(empty, 1.0F);
            Arrangement.Horizontal horizontalStart = Arrangements.start;
            MeasurePolicy sizeRowPolicy = RowMeasurePolicies.rowMeasurePolicy(horizontalStart, CompositeAlignmentSpec.Top, $composer2, 0);
            int sizeRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap sizeRowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier sizeRowModifier = ModifierLayoutHelper.materialize($composer2, fullWidth);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer sizeRowComposer = ApiFactory.createNodeComposer($composer2, sizeRowPolicy, setPolicy, sizeRowLocalMap, setLocals);
            if (sizeRowComposer.getInserting() || !Intrinsics.areEqual(sizeRowComposer.rememberedValue(), sizeRowKeyHash)) {
                ComposeUtils.updateAndApply(sizeRowKeyHash, sizeRowComposer, sizeRowKeyHash, setKeyHash);
            }
            Updater.set_impl_2(sizeRowComposer, sizeRowModifier, setModifier);
            // The size text joins two formatMegabytes results, for example "5.0 MB of 52 MB". When
            // the total is zero or negative, the right side reads "0 MB".
            TextComposables.Text__4IGK_g(formatMegabytes(downloadedBytes) + " of " + formatMegabytes(progress.totalBytes), null,
                    ColorValue.withAlpha(0.5F, textColor), TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer2, 3456, 0, 131058);
            if (!(1.0F > 0.0)) {
                String message = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            // A weighted spacer with weight 1 and fill takes all the width left in the row,
            // pushing the percentage text to the right edge opposite the size text.
            SpacerComposables.Spacer(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), $composer2, 0);
            // The percentage is plain white at 11 sp, for example "9%". It is rebuilt from percent
            // on every pass, so it tracks each new DownloadProgress.
            TextComposables.Text__4IGK_g(percent + "%", null, textColor, TextUnits.sp(11), null, NE.p, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, $composer2, 200064, 0, 131026);
            $composer2.endNode();
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, 16), $composer2, 6);
            Alignment.Vertical centerVertically = CompositeAlignmentSpec.CenterVertical;
            Modifier statusWidth = androidx.compose.foundation.layout.d.e(empty, 1.0F);
            float radius = 10;
            // The status strip fills the width, is clipped to a rounded shape of 10 and has a 6%
            // accent fill. Its children, DotPulse, a 10-wide spacer and the waiting text, are
            // centered vertically.
            Modifier statusBackground = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(
                    ClipModifiers.clip(statusWidth, RoundedShapes.rounded(radius)), ColorValue.withAlpha(0.06F, accentColor), rectangle), 14, 12);
            MeasurePolicy statusPolicy = RowMeasurePolicies.rowMeasurePolicy(horizontalStart, centerVertically, $composer2, 48);
            int statusKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap statusLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier statusModifier = ModifierLayoutHelper.materialize($composer2, statusBackground);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer statusComposer = ApiFactory.createNodeComposer($composer2, statusPolicy, setPolicy, statusLocalMap, setLocals);
            if (statusComposer.getInserting() || !Intrinsics.areEqual(statusComposer.rememberedValue(), statusKeyHash)) {
                ComposeUtils.updateAndApply(statusKeyHash, statusComposer, statusKeyHash, setKeyHash);
            }
            Updater.set_impl_2(statusComposer, statusModifier, setModifier);
            // accentFlags already holds accentColor in slot 0, which is the only slot DotPulse
            // reads.
            DotPulse_ek8zF_U(accentColor, $composer2, accentFlags);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(empty, radius), $composer2, 6);
            TextComposables.Text__4IGK_g("Downloading update \u2014 please wait", null, ColorValue.withAlpha(0.8F, textColor), TextUnits.sp(12), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3462, 0, 131058);
            ApiFactory.columnSpacer($composer2, empty, gap, $composer2, 6);
            // In this phase Cancel Download carries the focusRequester modifier and fills the
            // width, so focus requests land on it. $dirty >> 9 & 0x70 moves onCancel from slot 4
            // to slot 1, and 6 marks the label as static.
            GhostActionButton("Cancel Download", onCancel,
                    FocusModifiers.focusRequester(androidx.compose.foundation.layout.d.e(empty, 1.0F), focusRequester),
                    $composer2, $dirty >> 9 & 0x70 | 6, 0);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // DownloadingRecomposer receives all five arguments and the original $changed, so a
            // restart redraws with the same progress object until the parent passes a new one.
            scope.updateScope(new DownloadingRecomposer(update, progress, accentColor, focusRequester, onCancel,
                    $changed, 1));
        }
    }

    /**
     * Phase after a failed download. The changed slots are update 0, error 1, accentColor 2,
     * focusRequester 3, onRetry 4 and onClose 5. error is shown verbatim as the icon row's
     * subtitle under a title built from update.version.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void FailedContent_T042LqI(UpdateInfo update, String error, long accentColor,
            QD focusRequester, lG onRetry, lG onClose, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1956722476);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(update) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(error) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(accentColor) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(focusRequester) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInstance(onRetry) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changedInstance(onClose) ? 131072 : 65536;
        }
        // The mask 0x12493 selects bit 0 plus the low bits of six slots (bits 1, 4, 7, 10, 13 and
        // 16). 74898 is 0x12492, meaning all six read same and nothing is forced.
        if ((0x12493 & $dirty) == 74898 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1956722476, $dirty, -1,
                        "com.prisator.x.client.ui.common.FailedContent (UpdateAvailableDialog.kt:386)");
            }
            HeaderStrip_Iv8Zu3U(accentColor, "DOWNLOAD FAILED", $composer2, $dirty >> 6 & 0xe | 0x30);
            Modifier empty = Modifier.Companion;
            Modifier padded = androidx.compose.foundation.layout.a.j(empty, 24);
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.Start, $composer2, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierLayoutHelper.materialize($composer2, padded);
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer columnComposer = Updater.constructor_impl($composer2);
            ViewFactoryFunction setPolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(columnComposer, columnPolicy, setPolicy);
            ViewFactoryFunction setLocals = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(columnComposer, columnLocalMap, setLocals);
            ViewFactoryFunction setKeyHash = ComposeNodeFactories.setKey;
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
                ComposeUtils.updateAndApply(columnKeyHash, columnComposer, columnKeyHash, setKeyHash);
            }
            ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(columnComposer, columnModifier, setModifier);
            IconVector icon = IconCatalog.getErrorOutline();
            String title = "Couldn't download v" + update.version;
            int shifted = $dirty >> 3;
            int accentFlags = shifted & 0x70;
            // accentColor moves from slot 2 to IconRow's slot 1 (>> 3 & 0x70), and error moves
            // from slot 1 to IconRow's subtitle slot 3 (<< 6 & 0x1c00). Because the error text can
            // differ from one failure to the next, its flag is forwarded rather than marked
            // static.
            IconRow_3IgeMak(icon, accentColor, title, error, $composer2, accentFlags | $dirty << 6 & 0x1c00);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, 18), $composer2, 6);
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedByArrangement(8), CompositeAlignmentSpec.Top, $composer2, 6);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierLayoutHelper.materialize($composer2, empty);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer rowComposer = ApiFactory.createNodeComposer($composer2, rowPolicy, setPolicy, rowLocalMap, setLocals);
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
                ComposeUtils.updateAndApply(rowKeyHash, rowComposer, rowKeyHash, setKeyHash);
            }
            Updater.set_impl_2(rowComposer, rowModifier, setModifier);
            RowScopeWeights rowScope = RowScopeWeights.INSTANCE;
            // onClose moves from slot 5 (bits 16-18) to GhostActionButton's slot 1 with >> 12.
            // Close has weight 0.5 and Retry weight 1.0, so Retry gets two thirds of the row.
            GhostActionButton("Close", onClose, rowScope.weight(0.5F, true), $composer2, $dirty >> 12 & 0x70 | 6, 0);
            // Retry carries the focusRequester modifier, and shifted & 0x1c00 moves onRetry from
            // slot 4 to slot 3, FilledActionButton's onClick.
            FilledActionButton_sW7UJKQ("Retry", accentColor,
                    FocusModifiers.focusRequester(rowScope.weight(1.0F, true), focusRequester), onRetry, $composer2,
                    accentFlags | 6 | shifted & 0x1c00, 0);
            if (ApiFactory.closeNodesAndCheckTrace($composer2)) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FailedRecomposer(update, error, accentColor, focusRequester, onRetry, onClose,
                    $changed));
        }
    }

    /**
     * Primary button. It is a box scaled by an animated factor and clipped to a rounded 10 shape,
     * filled with accentColor when focused and with 28% accent otherwise, and bordered 3 wide in
     * white when focused or 1 wide in 12% white otherwise. The label is centered. Bits 1, 2, 4 and
     * 8 of $default mark label, accentColor, modifier and onClick as omitted; every call shown
     * passes 0.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void FilledActionButton_sW7UJKQ(String label, long accentColor, Modifier modifier, lG onClick,
            Composer $composer, int $changed, int $default) {
        Composer $composer2 = $composer.startRestartGroup(-747620642);
        int $dirty;
        // An omitted parameter is flagged static (6, 0x30, 0x180 or 0xc00), so it never triggers
        // recomposition on its own. Only modifier gets a real default value, Modifier.Companion,
        // and that is applied after the skip test.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(accentColor) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            actualModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            actualModifier = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 2048 : 1024;
        }
        // The mask 0x493 selects bit 0 and the low bits of slots 0-3, and 1170 is 0x492: all four
        // read same and nothing is forced.
        if (($dirty & 0x493) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            actualModifier = modifierDefault != 0 ? Modifier.Companion : actualModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-747620642, $dirty, -1,
                        "com.prisator.x.client.ui.common.FilledActionButton (UpdateAvailableDialog.kt:557)");
            }
            // interactionSource is remembered in its own replace group and created by
            // ApiFactory.rememberInteractionSource only when the slot is empty. The same source is
            // handed to the modifier chain and to collectIsFocusedAsState, so focus events on the
            // button drive the focused State read below.
            $composer2.startReplaceGroup(1642313068);
            Object remembered = $composer2.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? ApiFactory.rememberInteractionSource($composer2) : remembered);
            $composer2.endReplaceGroup();
            State<Boolean> focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, $composer2, 6);
            // The scale target is 1.05 when focused and 1.0 otherwise, and animateFloatAsState
            // moves toward it after each focus change, so a focused button grows by 5%. Reading
            // the value during composition recomposes the button on each animation frame.
            State<Float> scale = AnimateAsStateKt.animateFloatAsState(focused.getValue().booleanValue() ? 1.05F : 1.0F, null, 0.0F,
                    "focusScale", null, $composer2, 3072, 22);
            Alignment center = CompositeAlignmentSpec.Center;
            Modifier scaled = ScaleModifiers.scale(actualModifier, scale.getValue().floatValue());
            float radius = 10;
            // The chain starts from scaled, so the clip, fill, border and click handling all sit
            // on the scaled box. The clip comes before the fill call, so the fill takes the
            // rounded shape rather than the rectangle passed with it.
            Modifier buttonModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.d.c(
                    androidx.compose.foundation.a.e(ShapeModifiers.border(androidx.compose.foundation.a.b(ClipModifiers.clip(scaled,
                    RoundedShapes.rounded(radius)), focused.getValue().booleanValue() ? accentColor : ColorValue.withAlpha(0.28F, accentColor), ShapeModifiers.rectangleShape),
                    focused.getValue().booleanValue() ? (float) 3 : 1,
                    focused.getValue().booleanValue() ? ColorValue.white : ColorValue.withAlpha(0.12F, ColorValue.white), RoundedShapes.rounded(radius)), interactionSource,
                    false, onClick, 28), false, interactionSource, 1), 0.0F, 13, 1);
            MeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(center, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierLayoutHelper.materialize($composer2, buttonModifier);
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer boxComposer = Updater.constructor_impl($composer2);
            Updater.set_impl_2(boxComposer, boxPolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(boxComposer, currentCompositionLocalMap, ComposeNodeFactories.setLocals);
            ViewFactoryFunction setKeyHash = ComposeNodeFactories.setKey;
            if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, boxComposer, currentCompositeKeyHash, setKeyHash);
            }
            Updater.set_impl_2(boxComposer, boxModifier, ComposeNodeFactories.setModifier);
            // The label is white with weight NE.q when focused, and 65% white with NE.o otherwise.
            // $dirty & 0xe forwards the label's slot 0 unchanged to Text.
            TextComposables.Text__4IGK_g(label, null, focused.getValue().booleanValue() ? ColorValue.white : ColorValue.withAlpha(0.65F, ColorValue.white), TextUnits.sp(13), null,
                    focused.getValue().booleanValue() ? NE.q : NE.o, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer2, $dirty & 0xe | 0xc00, 0, 131026);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // actualModifier already holds Modifier.Companion after a run in which $default & 4 was set.
            scope.updateScope(new FilledButtonRecomposer(label, accentColor, actualModifier, onClick, $changed,
                    $default));
        }
    }

    /**
     * Secondary button with the same structure as FilledActionButton but no accent color. The fill
     * is white when focused and 4% white otherwise, the border is 3 wide in white or 1 wide in 18%
     * white, and the label switches to a fixed ZZ.c color when focused and 70% white otherwise.
     * The slots are label 0, onClick 1 and modifier 2.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void GhostActionButton(String label, lG onClick, Modifier modifier, Composer $composer,
            int $changed, int $default) {
        Composer $composer2 = $composer.startRestartGroup(301159566);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            actualModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            actualModifier = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // The mask 0x93 selects bit 0 and slots 0-2, and 146 is 0x92: all three read same and
        // nothing is forced.
        if (($dirty & 0x93) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The default modifier is substituted only when the body runs. GhostButtonRecomposer
            // also receives $default, so a restart applies the default again.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(301159566, $dirty, -1,
                        "com.prisator.x.client.ui.common.GhostActionButton (UpdateAvailableDialog.kt:595)");
            }
            $composer2.startReplaceGroup(689210083);
            Object remembered = $composer2.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? ApiFactory.rememberInteractionSource($composer2) : remembered);
            $composer2.endReplaceGroup();
            State<Boolean> focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, $composer2, 6);
            State<Float> scale = AnimateAsStateKt.animateFloatAsState(focused.getValue().booleanValue() ? 1.05F : 1.0F, null, 0.0F,
                    "ghostScale", null, $composer2, 3072, 22);
            Alignment center = CompositeAlignmentSpec.Center;
            Modifier scaled = ScaleModifiers.scale(actualModifier, scale.getValue().floatValue());
            float radius = 10;
            Modifier buttonModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.d.c(
                    androidx.compose.foundation.a.e(ShapeModifiers.border(androidx.compose.foundation.a.b(ClipModifiers.clip(scaled,
                    RoundedShapes.rounded(radius)), focused.getValue().booleanValue() ? ColorValue.white : ColorValue.withAlpha(0.04F, ColorValue.white), ShapeModifiers.rectangleShape),
                    focused.getValue().booleanValue() ? (float) 3 : 1,
                    focused.getValue().booleanValue() ? ColorValue.white : ColorValue.withAlpha(0.18F, ColorValue.white), RoundedShapes.rounded(radius)), interactionSource,
                    false, onClick, 28), false, interactionSource, 1), 0.0F, 13, 1);
            MeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(center, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierLayoutHelper.materialize($composer2, buttonModifier);
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer boxComposer = Updater.constructor_impl($composer2);
            Updater.set_impl_2(boxComposer, boxPolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(boxComposer, currentCompositionLocalMap, ComposeNodeFactories.setLocals);
            ViewFactoryFunction setKeyHash = ComposeNodeFactories.setKey;
            if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, boxComposer, currentCompositeKeyHash, setKeyHash);
            }
            Updater.set_impl_2(boxComposer, boxModifier, ComposeNodeFactories.setModifier);
            TextComposables.Text__4IGK_g(label, null,
                    focused.getValue().booleanValue() ? ZZ.c(4279310375L) : ColorValue.withAlpha(0.7F, ColorValue.white), TextUnits.sp(13), null,
                    focused.getValue().booleanValue() ? NE.q : NE.n, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer2, $dirty & 0xe | 0xc00, 0, 131026);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GhostButtonRecomposer(label, onClick, actualModifier, $changed, $default, 7));
        }
    }

    /**
     * Full-width strip with a fill built from accentColor and ColorValue.transparent. It holds a
     * 6-size white dot whose alpha animates between 1.0 and 0.3 in 750 ms tweens, followed by the
     * title in white with 3 sp letter spacing. The slots are accentColor 0 and title 1, and the
     * animated alpha recomposes the strip on each frame.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void HeaderStrip_Iv8Zu3U(long accentColor, String title, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1096791756);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(accentColor) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(title) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1096791756, $dirty, -1,
                        "com.prisator.x.client.ui.common.HeaderStrip (UpdateAvailableDialog.kt:417)");
            }
            State<Float> dotAlpha = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("stripPulse", $composer2, 6, 0), 1.0F,
                    0.3F, SizeModifiers.infiniteRepeatable(SizeModifiers.tween(750, 0, null, 6), 2, 0L, 4), "dotAlpha", $composer2, 29112, 0);
            Alignment.Vertical centerVertically = CompositeAlignmentSpec.CenterVertical;
            Modifier empty = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.d.e(empty, 1.0F);
            Xj gradientStart = new Xj(accentColor);
            long gradientEnd = ColorValue.transparent;
            // The strip background is a gradient from accentColor to ColorValue.transparent, behind the pulsing dot
            // and the title.
            Modifier stripModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.a(fullWidth,
                    M9.z(CollectionsKt.listOf(new Xj[]{gradientStart, new Xj(gradientEnd)})), null, 6), 20, 12);
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerVertically, $composer2, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierLayoutHelper.materialize($composer2, stripModifier);
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer rowComposer = Updater.constructor_impl($composer2);
            Updater.set_impl_2(rowComposer, rowPolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(rowComposer, currentCompositionLocalMap, ComposeNodeFactories.setLocals);
            ViewFactoryFunction setKeyHash = ComposeNodeFactories.setKey;
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, rowComposer, currentCompositeKeyHash, setKeyHash);
            }
            Updater.set_impl_2(rowComposer, rowModifier, ComposeNodeFactories.setModifier);
            Modifier dot = androidx.compose.foundation.layout.d.l(empty, 6);
            long textColor = ColorValue.white;
            BoxComposables.Box(androidx.compose.foundation.a.b(dot, ColorValue.withAlpha(dotAlpha.getValue().floatValue(), textColor), CornerRadii.shape),
                    $composer2, 0);
            long fontSize = SvgUtils.spacerWidth(empty, 8, $composer2, 6, 10);
            long letterSpacing = TextUnits.sp(3);
            // $dirty >> 3 & 0xe moves the title from slot 1 to Text's slot 0, so a new phase title
            // such as DOWNLOADING UPDATE recomposes the text without another comparison.
            TextComposables.Text__4IGK_g(title, null, textColor, fontSize, null, NE.p, null, letterSpacing, null, null, 0L, 0, false,
                    0, 0, null, null, $composer2, $dirty >> 3 & 0xe | 0xc30d80, 0, 130898);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextBlockRecomposer(accentColor, title, $changed));
        }
    }

    /**
     * Row centered vertically, made of a 56 box clipped to a rounded 14 shape with a fixed ZZ.c
     * fill and a 1-wide border in 30% accent, holding a 28-size icon tinted accentColor. After a
     * 16 spacer comes a column with the title at 17 sp and the subtitle at 12 sp in 45% white. The
     * slots are icon 0, accentColor 1, title 2 and subtitle 3.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void IconRow_3IgeMak(IconVector icon, long accentColor, String title, String subtitle,
            Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1440786375);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(accentColor) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(title) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(subtitle) ? 2048 : 1024;
        }
        if (($dirty & 0x493) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1440786375, $dirty, -1,
                        "com.prisator.x.client.ui.common.IconRow (UpdateAvailableDialog.kt:457)");
            }
            Alignment.Vertical centerVertically = CompositeAlignmentSpec.CenterVertical;
            Modifier empty = Modifier.Companion;
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerVertically, $composer2, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierLayoutHelper.materialize($composer2, empty);
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer rowComposer = Updater.constructor_impl($composer2);
            ViewFactoryFunction setPolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(rowComposer, rowPolicy, setPolicy);
            ViewFactoryFunction setLocals = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(rowComposer, rowLocalMap, setLocals);
            ViewFactoryFunction setKeyHash = ComposeNodeFactories.setKey;
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
                ComposeUtils.updateAndApply(rowKeyHash, rowComposer, rowKeyHash, setKeyHash);
            }
            ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(rowComposer, rowModifier, setModifier);
            Modifier iconBox = androidx.compose.foundation.layout.d.l(empty, 56);
            float radius = 14;
            Modifier iconBoxBackground = ShapeModifiers.border(androidx.compose.foundation.a.b(ClipModifiers.clip(iconBox, RoundedShapes.rounded(radius)),
                    ZZ.c(4280166715L), ShapeModifiers.rectangleShape), 1, ColorValue.withAlpha(0.3F, accentColor), RoundedShapes.rounded(radius));
            MeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.Center, false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap boxLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierLayoutHelper.materialize($composer2, iconBoxBackground);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer boxComposer = ApiFactory.createNodeComposer($composer2, boxPolicy, setPolicy, boxLocalMap, setLocals);
            if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), boxKeyHash)) {
                ComposeUtils.updateAndApply(boxKeyHash, boxComposer, boxKeyHash, setKeyHash);
            }
            Updater.set_impl_2(boxComposer, boxModifier, setModifier);
            // $dirty & 0xe keeps the icon in slot 0, and 0x1b0 marks slots 1 and 2 (the null
            // description and the fixed modifier) as static. $dirty << 6 & 0x1c00 moves
            // accentColor from slot 1 to slot 3, the tint.
            IconComposables.Icon_ww6aTOc(icon, null, androidx.compose.foundation.layout.d.l(empty, 28), accentColor, $composer2,
                    $dirty & 0xe | 0x1b0 | $dirty << 6 & 0x1c00, 0);
            $composer2.endNode();
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(empty, 16), $composer2, 6);
            if (!(1.0F > 0.0)) {
                String message = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            // A weight of 1 with fill gives the text column all the width left after the 56 box
            // and the 16 spacer, so a long title or error subtitle wraps inside that column
            // instead of widening the row.
            LayoutWeightElement element = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.Start, $composer2, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierLayoutHelper.materialize($composer2, element);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer columnComposer = ApiFactory.createNodeComposer($composer2, columnPolicy, setPolicy, columnLocalMap, setLocals);
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
                ComposeUtils.updateAndApply(columnKeyHash, columnComposer, columnKeyHash, setKeyHash);
            }
            Updater.set_impl_2(columnComposer, columnModifier, setModifier);
            long textColor = ColorValue.white;
            // $dirty >> 6 & 0xe moves the title from slot 2 to Text's slot 0. The subtitle below
            // uses >> 9 to move slot 3 to slot 0 in the same way.
            TextComposables.Text__4IGK_g(title, null, textColor, TextUnits.sp(17), null, NE.p, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer2, $dirty >> 6 & 0xe | 0x30d80, 0, 131026);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, 2), $composer2, 6);
            TextComposables.Text__4IGK_g(subtitle, null, ColorValue.withAlpha(0.45F, textColor), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer2, 0xe & $dirty >> 9 | 0xd80, 0, 131058);
            if (ApiFactory.closeNodesAndCheckTrace($composer2)) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRowRecomposer(icon, accentColor, title, subtitle, $changed));
        }
    }

    /**
     * Phase after the download completes. It draws the READY TO INSTALL strip, an icon row titled
     * Update downloaded, a tinted note box explaining the system confirmation, and a row with
     * Later and Install Now. The slots are update 0, accentColor 1, focusRequester 2, onInstall 3
     * and onLater 4.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void ReadyContent_sW7UJKQ(UpdateInfo update, long accentColor, QD focusRequester,
            lG onInstall, lG onLater, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1841087133);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(update) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(accentColor) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(focusRequester) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(onInstall) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInstance(onLater) ? 16384 : 8192;
        }
        if (($dirty & 0x2493) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1841087133, $dirty, -1,
                        "com.prisator.x.client.ui.common.ReadyContent (UpdateAvailableDialog.kt:331)");
            }
            HeaderStrip_Iv8Zu3U(accentColor, "READY TO INSTALL", $composer2, $dirty >> 3 & 0xe | 0x30);
            Modifier empty = Modifier.Companion;
            Modifier padded = androidx.compose.foundation.layout.a.j(empty, 24);
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.Start, $composer2, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap columnLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierLayoutHelper.materialize($composer2, padded);
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer columnComposer = Updater.constructor_impl($composer2);
            ViewFactoryFunction setPolicy = ComposeNodeFactories.setMeasurePolicy;
            Updater.set_impl_2(columnComposer, columnPolicy, setPolicy);
            ViewFactoryFunction setLocals = ComposeNodeFactories.setLocals;
            Updater.set_impl_2(columnComposer, columnLocalMap, setLocals);
            ViewFactoryFunction setKeyHash = ComposeNodeFactories.setKey;
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
                ComposeUtils.updateAndApply(columnKeyHash, columnComposer, columnKeyHash, setKeyHash);
            }
            ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
            Updater.set_impl_2(columnComposer, columnModifier, setModifier);
            IconVector icon = IconCatalog.getCheckCircle();
            String subtitle = "Tap Install to apply v" + update.version;
            int accentFlags = $dirty & 0x70;
            // accentFlags keeps accentColor in slot 1, and 0x180 marks the literal title as
            // static. The subtitle carries update.version, for example "Tap Install to apply
            // v2.0", so it stays uncertain.
            IconRow_3IgeMak(icon, accentColor, "Update downloaded", subtitle, $composer2, accentFlags | 0x180);
            float gap = 18;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, gap), $composer2, 6);
            Modifier fullWidth = androidx.compose.foundation.layout.d.e(empty, 1.0F);
            float radius = 10;
            // The note box fills the width, is clipped to a rounded 10 shape, has an 8% accent
            // fill and 14 of padding. Its text uses an 18 sp line height so the two-clause
            // sentence wraps evenly.
            Modifier noteBackground = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(
                    ClipModifiers.clip(fullWidth, RoundedShapes.rounded(radius)), ColorValue.withAlpha(0.08F, accentColor), ShapeModifiers.rectangleShape), 14);
            MeasurePolicy notePolicy = BoxComposables.boxMeasurePolicy(CompositeAlignmentSpec.TopStart, false);
            int noteKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap noteLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier noteModifier = ModifierLayoutHelper.materialize($composer2, noteBackground);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer noteComposer = ApiFactory.createNodeComposer($composer2, notePolicy, setPolicy, noteLocalMap, setLocals);
            if (noteComposer.getInserting() || !Intrinsics.areEqual(noteComposer.rememberedValue(), noteKeyHash)) {
                ComposeUtils.updateAndApply(noteKeyHash, noteComposer, noteKeyHash, setKeyHash);
            }
            Updater.set_impl_2(noteComposer, noteModifier, setModifier);
            TextComposables.Text__4IGK_g("After tapping Install, the system will ask you to confirm \u2014 your portals, favorites, and settings stay intact.",
                    null, ColorValue.withAlpha(0.75F, ColorValue.white), TextUnits.sp(12), null, null, null, 0L, null, null, TextUnits.sp(18), 0, false, 0, 0,
                    null, null, $composer2, 3462, 6, 130034);
            $composer2.endNode();
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(empty, gap), $composer2, 6);
            // The button gap reuses radius, so Ready spaces its buttons 10 apart while the other
            // phases use 8.
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedByArrangement(radius), CompositeAlignmentSpec.Top, $composer2, 6);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierLayoutHelper.materialize($composer2, empty);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer rowComposer = ApiFactory.createNodeComposer($composer2, rowPolicy, setPolicy, rowLocalMap, setLocals);
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
                ComposeUtils.updateAndApply(rowKeyHash, rowComposer, rowKeyHash, setKeyHash);
            }
            Updater.set_impl_2(rowComposer, rowModifier, setModifier);
            RowScopeWeights rowScope = RowScopeWeights.INSTANCE;
            // onLater moves from slot 4 to GhostActionButton's slot 1 with >> 9. Later keeps
            // weight 0.5 against Install Now's 1.0.
            GhostActionButton("Later", onLater, rowScope.weight(0.5F, true), $composer2, $dirty >> 9 & 0x70 | 6, 0);
            // onInstall already sits in slot 3, which is FilledActionButton's onClick slot, so
            // $dirty & 0x1c00 is passed on without a shift. The focusRequester modifier makes
            // Install Now the focus target.
            FilledActionButton_sW7UJKQ("Install Now", accentColor,
                    FocusModifiers.focusRequester(rowScope.weight(1.0F, true), focusRequester), onInstall, $composer2,
                    accentFlags | 6 | $dirty & 0x1c00, 0);
            if (ApiFactory.closeNodesAndCheckTrace($composer2)) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The callbacks go to ContentRecomposer in this method's order, onInstall then
            // onLater, so a restart calls back with them in the same positions.
            scope.updateScope(new ContentRecomposer(update, accentColor, focusRequester, onInstall, onLater, $changed,
                    1));
        }
    }

    /**
     * Tinted rounded row that reads "v<from> → v<to>". Both versions are in accentColor with
     * weight NE.p, and the arrow is in 30% white. The slots are fromVersion 0, toVersion 1 and
     * accentColor 2.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void VersionTransitionBanner_XO_JAsU(String fromVersion, String toVersion, long accentColor,
            Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1479785587);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(fromVersion) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(toVersion) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(accentColor) ? 256 : 128;
        }
        if (($dirty & 0x93) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1479785587, $dirty, -1,
                        "com.prisator.x.client.ui.common.VersionTransitionBanner (UpdateAvailableDialog.kt:479)");
            }
            Alignment.Vertical centerVertically = CompositeAlignmentSpec.CenterVertical;
            Modifier empty = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.d.e(empty, 1.0F);
            float radius = 10;
            Modifier bannerBackground = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(
                    ClipModifiers.clip(fullWidth, RoundedShapes.rounded(radius)), ColorValue.withAlpha(0.08F, accentColor), ShapeModifiers.rectangleShape), 14, radius);
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerVertically, $composer2, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierLayoutHelper.materialize($composer2, bannerBackground);
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer rowComposer = Updater.constructor_impl($composer2);
            Updater.set_impl_2(rowComposer, rowPolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(rowComposer, currentCompositionLocalMap, ComposeNodeFactories.setLocals);
            ViewFactoryFunction setKeyHash = ComposeNodeFactories.setKey;
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeUtils.updateAndApply(currentCompositeKeyHash, rowComposer, currentCompositeKeyHash, setKeyHash);
            }
            Updater.set_impl_2(rowComposer, rowModifier, ComposeNodeFactories.setModifier);
            String fromLabel = "v" + fromVersion;
            long fontSize = TextUnits.sp(13);
            androidx.compose.ui.text.font.FontWeight weight = NE.p;
            // versionFlags keeps accentColor in slot 2, which is Text's color slot. 0x30c00 marks
            // slot 3 (fontSize) and slot 5 (fontWeight) as static. Both version texts share these
            // flags, and their text slot stays uncertain because each label is concatenated.
            int versionFlags = $dirty & 0x380 | 0x30c00;
            TextComposables.Text__4IGK_g(fromLabel, null, accentColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, $composer2, versionFlags, 0, 131026);
            float spacing = 8;
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(empty, spacing), $composer2, 6);
            TextComposables.Text__4IGK_g("\u2192", null, ColorValue.withAlpha(0.3F, ColorValue.white), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer2, 3462, 0, 131058);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(empty, spacing), $composer2, 6);
            TextComposables.Text__4IGK_g("v" + toVersion, null, accentColor, TextUnits.sp(13), null, weight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer2, versionFlags, 0, 131026);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BannerRecomposer(accentColor, fromVersion, $changed, 1, toVersion));
        }
    }

    /**
     * The recompose* methods are what the restart objects call. They OR in bit 0, the force bit,
     * and pass the result through updateChangedFlags, so the re-entered composable fails its skip
     * test and runs its body even when every slot reads same.
     */
    public static void recomposeIconRow(IconVector icon, long accentColor, String title, String subtitle, Composer composer,
            int changed) {
        IconRow_3IgeMak(icon, accentColor, title, subtitle, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Re-enters HeaderStrip with the force bit set, keeping accentColor and title in their
     * original order.
     */
    public static void recomposeHeaderStrip(long accentColor, String title, Composer composer, int changed) {
        HeaderStrip_Iv8Zu3U(accentColor, title, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Besides the forced flags, the original defaults mask is passed through unchanged, so an
     * omitted modifier is replaced by Modifier.Companion again on the restart.
     */
    public static void recomposeFilledActionButton(String label, long accentColor, Modifier modifier, lG onClick,
            Composer composer, int changed, int defaults) {
        FilledActionButton_sW7UJKQ(label, accentColor, modifier, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    }

    /**
     * Re-enters VersionTransitionBanner with the force bit set, keeping fromVersion, toVersion and
     * accentColor in the banner's own order.
     */
    public static void recomposeVersionTransitionBanner(String fromVersion, String toVersion, long accentColor,
            Composer composer, int changed) {
        VersionTransitionBanner_XO_JAsU(fromVersion, toVersion, accentColor, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Takes accentColor before changelog and swaps them into ChangelogList's parameter order,
     * matching the argument order TextBlockRecomposer receives.
     */
    public static void recomposeChangelogList(long accentColor, String changelog, Composer composer, int changed) {
        ChangelogList_RPmYEkk(changelog, accentColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * As with the filled button, defaults is forwarded so GhostActionButton can apply its default
     * modifier again on a restart.
     */
    public static void recomposeGhostActionButton(String label, lG onClick, Modifier modifier, Composer composer,
            int changed, int defaults) {
        GhostActionButton(label, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
    }

    /**
     * Re-enters ReadyContent with the force bit set; onInstall and onLater stay in ReadyContent's
     * order.
     */
    public static void recomposeReadyContent(UpdateInfo update, long accentColor, QD focusRequester, lG onInstall,
            lG onLater, Composer composer, int changed) {
        ReadyContent_sW7UJKQ(update, accentColor, focusRequester, onInstall, onLater, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Re-enters FailedContent with the force bit set, forwarding all six arguments in
     * FailedContent's order.
     */
    public static void recomposeFailedContent(UpdateInfo update, String error, long accentColor, QD focusRequester,
            lG onRetry, lG onClose, Composer composer, int changed) {
        FailedContent_T042LqI(update, error, accentColor, focusRequester, onRetry, onClose, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Re-enters DotPulse with the force bit set. Its animation state stays in DotPulse's own
     * slots.
     */
    public static void recomposeDotPulse(long accentColor, Composer composer, int changed) {
        DotPulse_ek8zF_U(accentColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Re-enters AvailableContent with the force bit set; onLater comes before onUpdate, as in
     * AvailableContent.
     */
    public static void recomposeAvailableContent(UpdateInfo update, long accentColor, QD focusRequester, lG onLater,
            lG onUpdate, Composer composer, int changed) {
        AvailableContent_sW7UJKQ(update, accentColor, focusRequester, onLater, onUpdate, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Re-enters DownloadingContent with the force bit set, forwarding the same progress object the
     * restart captured.
     */
    public static void recomposeDownloadingContent(UpdateInfo update, DownloadProgress progress, long accentColor,
            QD focusRequester, lG onCancel, Composer composer, int changed) {
        DownloadingContent_cf5BqRc(update, progress, accentColor, focusRequester, onCancel, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    }

    /**
     * Entry point with $changed 432, which is 0x30 | 0x180: accentColor and focusRequester are
     * flagged static. update and both callbacks stay uncertain, so AvailableContent compares them
     * itself. The force bit is not set.
     */
    public static final void availableContent(UpdateInfo update, long accentColor, QD focusRequester, lG onLater,
            lG onUpdate, Composer composer) {
        AvailableContent_sW7UJKQ(update, accentColor, focusRequester, onLater, onUpdate, composer, 432);
    }

    public static final void downloadingContent(UpdateInfo update, DownloadProgress progress, long accentColor,
            QD focusRequester, lG onCancel, Composer composer) {
        // 3456 is 0x180 | 0xc00, which flags slots 2 and 3, accentColor and focusRequester, as
        // static. update, progress and onCancel are compared inside DownloadingContent.
        DownloadingContent_cf5BqRc(update, progress, accentColor, focusRequester, onCancel, composer, 3456);
    }

    public static final void failedContent(UpdateInfo update, String error, long accentColor, QD focusRequester,
            lG onRetry, lG onClose, Composer composer) {
        // Uses the same 3456 as downloadingContent, because slots 2 and 3 are again accentColor
        // and focusRequester in FailedContent. error and both callbacks are compared inside.
        FailedContent_T042LqI(update, error, accentColor, focusRequester, onRetry, onClose, composer, 3456);
    }

    public static final void readyContent(UpdateInfo update, long accentColor, QD focusRequester, lG onInstall,
            lG onLater, Composer composer) {
        // Uses the same 432 as availableContent, because accentColor and focusRequester again sit
        // in slots 1 and 2.
        ReadyContent_sW7UJKQ(update, accentColor, focusRequester, onInstall, onLater, composer, 432);
    }

    /**
     * Converts bytes to binary megabytes by dividing by 1,048,576. Zero or negative input returns
     * "0 MB". Below 10 the result shows one decimal, and from 10 upward it shows a whole number,
     * for example 5,242,880 gives "5.0 MB" and 54,525,952 gives "52 MB". String.format uses the
     * default locale, so the decimal separator may be a comma.
     */
    public static final String formatMegabytes(long bytes) {
        if (bytes <= 0L) {
            return "0 MB";
        }
        double mb = bytes / 1.048576E06;
        Double boxed = mb;
        Object[] objArr = new Object[1];
        String str;
        // The branch test uses the unrounded value. 10,485,759 bytes is 9.999999 and prints as
        // "10.0 MB" through "%.1f", while 10,485,760 is exactly 10.0 and prints as "10 MB".
        if (mb < 10.0) {
            objArr[0] = boxed;
            str = String.format("%.1f MB", Arrays.copyOf(objArr, 1));
        } else {
            objArr[0] = boxed;
            str = String.format("%.0f MB", Arrays.copyOf(objArr, 1));
        }
        return str;
    }

    /** downloadingContent as ComposableLambdaInvoker's restart calls it: a Callback for onCancel, and its changed flags. */
    public static final void downloadingContent(UpdateInfo update, DownloadProgress progress, long accentColor,
            QD focusRequester, Callback onCancel, Composer composer, int changed) {
        // onCancel::invoke captures onCancel, so each call builds a new lG object.
        // DownloadingContent then sees a different instance whenever changed leaves slot 4
        // uncertain.
        DownloadingContent_cf5BqRc(update, progress, accentColor, focusRequester, (lG) onCancel::invoke, composer, changed);
    }
}
