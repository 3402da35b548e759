/*
 * Builds the settings panels with Jetpack Compose, one panel per stored preference. Each public
 * panel collects one AppPrefs flow as State. It draws a PrefHeader with a title, a hint and the
 * current value, then emits a column with one PrefRow per choice; the row whose value matches the
 * collected one is marked selected. Each row's click action is remembered per choice, so PrefRow
 * sees the same instance on every pass and can skip when nothing it shows has changed.
 * PlayerRetryTimePanel differs: it reads two integer flows and offers fixed number lists in two
 * sections. Every composable opens a restart group and tests its change flags to decide whether to
 * skip. On exit it hands the runtime a restart object, and the recompose helpers re-enter the
 * private composables with bit 0 of the flags set.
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
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.prisator.x.client.data.session.AppPrefs;
import com.prisator.x.client.data.session.AspectRatioPref;
import com.prisator.x.client.data.session.AudioDecoder;
import com.prisator.x.client.data.session.BannerTime;
import com.prisator.x.client.data.session.DownThreshold;
import com.prisator.x.client.data.session.EpgOffset;
import com.prisator.x.client.data.session.LiveEngine;
import com.prisator.x.client.data.session.TrackLanguage;
import com.prisator.x.client.data.session.XtreamStreamFormat;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only static composables and their restart helpers. Being abstract and field-free, it is
 * never instantiated, and all shared state comes from the AppPrefs flows the panels collect.
 */
public abstract class PreferencesPanels {

    /**
     * Shows the aspect-ratio choices as a header plus a column of rows. The method has no
     * parameters of its own, so i only carries the force bit. With i equal to 0 and a composer
     * that allows skipping, it jumps to the group end; any nonzero i makes it compose in full.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AspectRatioPanel(Composer composer, int i) {
        // Opens the restart group under this method's own key. The endRestartGroup call at the
        // bottom runs on both branches, which keeps the group start and end balanced whether the
        // body runs or is skipped.
        Composer restartComposer = composer.startRestartGroup(1200544201);
        if (i != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1200544201, i, -1, "com.prisator.x.client.ui.settings.AspectRatioPanel (PreferencesPanels.kt:197)");
            }
            // Subscribes to the aspect-ratio flow. Reading getValue later in this pass registers
            // the panel as a reader, so each emission recomposes it and both the header value and
            // the selected row follow the stored preference.
            State collectAsState = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getAspectRatioFlow(), null, restartComposer, 0, 1);
            // One accent colour for this panel, shared by the header badge and every row so they
            // match; it is passed down as a packed colour long.
            long color = ColorMath.fromArgb(4294944550L);
            // Flag value 3126 marks title, hint and colour as static, so PrefHeader only compares
            // the value text. Traced: 3126 & 6 = 6, 3126 & 48 = 48 and 3126 & 3072 = 3072 skip
            // those changed() calls, while 3126 & 384 = 0 makes it check the display name.
            PrefHeader("Aspect Ratio", "How the video fits inside the player", ((AspectRatioPref) collectAsState.getValue()).getDisplayName(), color, restartComposer, 3126);
            HorizontalArrangement horizontalArrangement = Arrangements.Start;
            VerticalArrangement verticalArrangement = new VerticalArrangement(6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Measure policy for the column that stacks the rows. It is built before the node
            // starts because it is the first property written to the node.
            LayoutMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, Alignments.Start, restartComposer, 6);
            // Key hash of the current composition position. It is written to the node further down
            // only when inserting or when it differs from the remembered hash.
            int i2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize = ModifierHelper.materialize(restartComposer, modifierCompanion);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = LayoutNodeSetters.Constructor;
            // Guards node emission: invalidApplier is reached only when the composer's applier is
            // not an Applier, and it stops composition rather than emitting a layout node that
            // cannot be attached.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition a new layout node is created from the constructor. On later
            // passes the existing node is reused, so the setters below only touch properties whose
            // values differ.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // Node properties are written in a fixed order: measure policy, composition locals,
            // key hash and then modifier, all before any child is emitted.
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(nodeComposer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, LayoutNodeSetters.SetLocals);
            ComposerSetter setKeyHash = LayoutNodeSetters.SetKeyHash;
            // Avoids a redundant node update when recomposing with an unchanged hash. The write
            // happens on insert or when the remembered hash is not this int.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), i2)) {
                ComposeUtils.updateAndApply(i2, nodeComposer, i2, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materialize, LayoutNodeSetters.SetModifier);
            // Wraps the whole option loop in one replaceable group, so the loop's slots stay
            // together as a block ahead of anything emitted after them.
            restartComposer.startReplaceGroup(1536335717);
            // values() walks the constants in declaration order, so the rows appear in that order.
            // Selection is an identity test against the collected constant, so at most one row is
            // marked.
            for (AspectRatioPref pref : AspectRatioPref.values()) {
                // Each iteration gets its own group holding one remembered click action. This
                // keeps each option's slot apart from its neighbours'.
                restartComposer.startReplaceGroup(-1726392464);
                boolean changed = restartComposer.changed(pref);
                Object next = restartComposer.rememberedValue();
                // The action is rebuilt only when this option differs from the one the slot was
                // built for, or when the slot is still empty on the first pass. Later passes
                // therefore hand PrefRow the same instance, so its changedInstance test sees no
                // change.
                if (changed || next == Composer.Companion.getEmpty()) {
                    next = new WaveColorSelector(pref, 13);
                    restartComposer.updateRememberedValue(next);
                }
                ClickAction clickAction = (ClickAction) next;
                restartComposer.endReplaceGroup();
                // Flags 384 mark only the colour as static, so PrefRow still compares label,
                // description, selected flag and action instance. A change of stored ratio flips
                // the flag on exactly the old and new rows.
                PrefRow(pref.getDisplayName(), pref.getDescription(), color, pref == ((AspectRatioPref) collectAsState.getValue()), clickAction, restartComposer, 384);
            }
            // Nothing else in this method ends the loop group or the column node opened above, so
            // that is left to this helper. Its result only decides whether the trace event is
            // closed.
            if (ComposeUtils.endGroupsTraceActive(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch: nothing inside the group is re-emitted, and the column and rows from
            // the previous pass stay as they were.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the scope has nothing that could invalidate it. The
        // restart object is attached only when a non-null scope comes back.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart object keeps the original flags i for the rerun. Its integer argument
            // differs in every panel of this class.
            scopeUpdateScopeEndRestartGroup.updateScope(new ShortCodeHintScopeUpdate(i, 12));
        }
    }

    /**
     * Lists the audio decoder choices using the same header-plus-column pattern as the other enum
     * panels. It takes no parameters, so it composes in full only when forced or when the composer
     * cannot skip.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AudioDecoderPanel(Composer composer, int i) {
        // Each composable uses its own group key, so the runtime can tell this panel's restart
        // group from those of the panels beside it.
        Composer restartComposer = composer.startRestartGroup(2030095136);
        if (i != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2030095136, i, -1, "com.prisator.x.client.ui.settings.AudioDecoderPanel (PreferencesPanels.kt:391)");
            }
            // Current decoder preference. The header shows its display name, and the loop compares
            // each AudioDecoder constant against it by identity.
            State collectAsState = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getAudioDecoderFlow(), null, restartComposer, 0, 1);
            // Same accent constant as DownThresholdPanel, so those two panels share one colour
            // while the others each use their own.
            long color = ColorMath.fromArgb(4293874512L);
            // The hint tells the user which decoder to pick when audio fails. Only the value text,
            // the display name, is compared on later passes because of flag 3126.
            PrefHeader("Audio Decoder", "If a channel has no sound or patchy audio, switch to Software (FFmpeg)", ((AudioDecoder) collectAsState.getValue()).getDisplayName(), color, restartComposer, 3126);
            HorizontalArrangement horizontalArrangement = Arrangements.Start;
            VerticalArrangement verticalArrangement = new VerticalArrangement(6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Column policy with start alignment. Rows keep their own full-width modifiers, so the
            // alignment only matters for narrower children.
            LayoutMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, Alignments.Start, restartComposer, 6);
            int i2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize = ModifierHelper.materialize(restartComposer, modifierCompanion);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = LayoutNodeSetters.Constructor;
            // Same applier guard as in every panel: a non-Applier applier stops composition before
            // any node is created.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create-or-reuse step: createNode only on the first insert, useNode on recomposition.
            // This keeps the node and its children stable across stored-value changes.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(nodeComposer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, LayoutNodeSetters.SetLocals);
            ComposerSetter setKeyHash = LayoutNodeSetters.SetKeyHash;
            // The key hash is rewritten only on insert or when the slot's remembered int differs.
            // An unchanged hash costs just one comparison.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), i2)) {
                ComposeUtils.updateAndApply(i2, nodeComposer, i2, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materialize, LayoutNodeSetters.SetModifier);
            // Replaceable group for the decoder loop, keyed separately from every other panel's
            // loop.
            restartComposer.startReplaceGroup(977435877);
            for (AudioDecoder audioDecoder : AudioDecoder.values()) {
                restartComposer.startReplaceGroup(-1351020944);
                // changed() on the enum constant decides whether the remembered action is still
                // valid for this slot. With a fixed enum the same constant lands in the same slot
                // each pass, so the action is normally built only once.
                boolean changed = restartComposer.changed(audioDecoder);
                Object next = restartComposer.rememberedValue();
                if (changed || next == Composer.Companion.getEmpty()) {
                    // Click action built for this decoder. The second argument, 11 here, is one of
                    // the values that set apart the panels sharing WaveColorSelector.
                    next = new WaveColorSelector(audioDecoder, 11);
                    restartComposer.updateRememberedValue(next);
                }
                ClickAction clickAction = (ClickAction) next;
                restartComposer.endReplaceGroup();
                // When the stored decoder changes, only two rows fail PrefRow's skip test: the old
                // selection and the new one, whose flags flip. The rest keep their label,
                // description, flag and action.
                PrefRow(audioDecoder.getDisplayName(), audioDecoder.getDescription(), color, audioDecoder == ((AudioDecoder) collectAsState.getValue()), clickAction, restartComposer, 384);
            }
            // Ends the open loop group and column node, then closes the trace only if tracing is
            // running.
            if (ComposeUtils.endGroupsTraceActive(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped composition keeps the previously emitted header and rows.
            restartComposer.skipToGroupEnd();
        }
        // The restart object is registered only when the runtime returns a scope for this group.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart object for this panel; 7 is its own integer argument, distinct from the
            // other panels'.
            scopeUpdateScopeEndRestartGroup.updateScope(new ShortCodeHintScopeUpdate(i, 7));
        }
    }

    /**
     * Lists every TrackLanguage as an audio-language choice, with each row's description showing
     * the language's ISO code or a dash.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AudioLanguagePanel(Composer composer, int i) {
        // Opens this panel's restart group; both branches below must reach endRestartGroup.
        Composer restartComposer = composer.startRestartGroup(-1344638396);
        if (i != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1344638396, i, -1, "com.prisator.x.client.ui.settings.AudioLanguagePanel (PreferencesPanels.kt:143)");
            }
            // Collects the stored audio language. The header and the identity test in the loop
            // both read this one State, so a single emission refreshes both.
            State collectAsState = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getAudioLanguageFlow(), null, restartComposer, 0, 1);
            // Accent used only by this panel's header badge and rows.
            long color = ColorMath.fromArgb(4282557941L);
            // Header value is the collected language's display name, the only argument PrefHeader
            // compares under flag 3126.
            PrefHeader("Audio Language", "Auto-select this language when a stream has multiple audio tracks", ((TrackLanguage) collectAsState.getValue()).getDisplayName(), color, restartComposer, 3126);
            HorizontalArrangement horizontalArrangement = Arrangements.Start;
            VerticalArrangement verticalArrangement = new VerticalArrangement(6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Column policy for the language rows; it is written as the first property of the
            // column node.
            LayoutMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, Alignments.Start, restartComposer, 6);
            int i2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize = ModifierHelper.materialize(restartComposer, modifierCompanion);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = LayoutNodeSetters.Constructor;
            // Applier guard before emitting the column node.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Node is created on first insert and reused afterwards, keeping the row subtree in
            // place across recompositions.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(nodeComposer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, LayoutNodeSetters.SetLocals);
            ComposerSetter setKeyHash = LayoutNodeSetters.SetKeyHash;
            // Key hash write is skipped when recomposing with the same remembered hash.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), i2)) {
                ComposeUtils.updateAndApply(i2, nodeComposer, i2, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materialize, LayoutNodeSetters.SetModifier);
            // One replaceable group around the whole language loop.
            restartComposer.startReplaceGroup(-440884380);
            for (TrackLanguage trackLanguage : TrackLanguage.values()) {
                String iso = trackLanguage.getIso();
                // Description text: a null or blank code gives an em dash, otherwise "ISO: " plus
                // the code, so a code "de" reads "ISO: de". The blank test means a code made only
                // of spaces also falls back to the dash.
                String strConcat = (iso == null || StringsKt.isBlank(iso)) ? "\u2014" : ComposeUtils.concat("ISO: ", trackLanguage.getIso());
                // Per-language group holding the remembered action. It is opened after the
                // description is computed, because that text needs no slot.
                restartComposer.startReplaceGroup(-1429564838);
                // Rebuild test for the remembered action, keyed on the TrackLanguage constant.
                boolean changed = restartComposer.changed(trackLanguage);
                Object next = restartComposer.rememberedValue();
                if (changed || next == Composer.Companion.getEmpty()) {
                    // Second argument 1 here versus 0 in SubtitleLanguagePanel. The same selector
                    // type serves both language panels and is told apart only by this number.
                    next = new TrackLanguageSelector(trackLanguage, 1);
                    restartComposer.updateRememberedValue(next);
                }
                ClickAction clickAction = (ClickAction) next;
                restartComposer.endReplaceGroup();
                // The description string is rebuilt each pass but is equal text for the same
                // language, so PrefRow's changed() test on it still lets an untouched row skip.
                PrefRow(trackLanguage.getDisplayName(), strConcat, color, trackLanguage == ((TrackLanguage) collectAsState.getValue()), clickAction, restartComposer, 384);
            }
            // Closes the loop group and column node left open above; traceEventEnd runs only while
            // tracing.
            if (ComposeUtils.endGroupsTraceActive(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch of the language panel.
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted, so the restart object below is
        // attached.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart object carrying i; 4 is this panel's own argument.
            scopeUpdateScopeEndRestartGroup.updateScope(new ShortCodeHintScopeUpdate(i, 4));
        }
    }

    /**
     * Lists the banner time choices, with the currently stored one marked selected.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void BannerTimePanel(Composer composer, int i) {
        // Restart group for the banner panel; the group key keeps it apart from the other panels.
        Composer restartComposer = composer.startRestartGroup(1259551083);
        if (i != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1259551083, i, -1, "com.prisator.x.client.ui.settings.BannerTimePanel (PreferencesPanels.kt:224)");
            }
            // Stored banner time, collected as State so the panel recomposes when the preference
            // changes.
            State collectAsState = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getBannerTimeFlow(), null, restartComposer, 0, 1);
            // Accent constant for this panel's badge and rows.
            long color = ColorMath.fromArgb(4289415100L);
            // Header value is the stored option's display name; title and hint stay fixed.
            PrefHeader("Banner Time", "How long the Live TV HUD / info banner stays on screen", ((BannerTime) collectAsState.getValue()).getDisplayName(), color, restartComposer, 3126);
            HorizontalArrangement horizontalArrangement = Arrangements.Start;
            VerticalArrangement verticalArrangement = new VerticalArrangement(6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Measure policy of the row column, written to the node before the locals.
            LayoutMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, Alignments.Start, restartComposer, 6);
            int i2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize = ModifierHelper.materialize(restartComposer, modifierCompanion);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = LayoutNodeSetters.Constructor;
            // Applier guard as in the other panels.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // First composition creates the column node; recompositions reuse it.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(nodeComposer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, LayoutNodeSetters.SetLocals);
            ComposerSetter setKeyHash = LayoutNodeSetters.SetKeyHash;
            // The key hash is written only on insert or on a changed hash.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), i2)) {
                ComposeUtils.updateAndApply(i2, nodeComposer, i2, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materialize, LayoutNodeSetters.SetModifier);
            // Replaceable group around the banner-time loop.
            restartComposer.startReplaceGroup(-1393535144);
            for (BannerTime bannerTime : BannerTime.values()) {
                restartComposer.startReplaceGroup(126964067);
                // changed() on the constant guards the remembered action for this slot.
                boolean changed = restartComposer.changed(bannerTime);
                Object next = restartComposer.rememberedValue();
                if (changed || next == Composer.Companion.getEmpty()) {
                    // Click action for this option; 12 is the second argument that marks this
                    // panel.
                    next = new WaveColorSelector(bannerTime, 12);
                    restartComposer.updateRememberedValue(next);
                }
                ClickAction clickAction = (ClickAction) next;
                restartComposer.endReplaceGroup();
                // Identity comparison with the collected value sets the selected flag; rows use
                // the option's own description text.
                PrefRow(bannerTime.getDisplayName(), bannerTime.getDescription(), color, bannerTime == ((BannerTime) collectAsState.getValue()), clickAction, restartComposer, 384);
            }
            // The helper ends the open loop group and column node, and its result gates the trace
            // end.
            if (ComposeUtils.endGroupsTraceActive(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch keeps the previous rows.
            restartComposer.skipToGroupEnd();
        }
        // A restart object is attached only when a scope is returned.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart object for the banner panel with argument 11.
            scopeUpdateScopeEndRestartGroup.updateScope(new ShortCodeHintScopeUpdate(i, 11));
        }
    }

    /**
     * Lists the download quality cap choices; the stored one is marked.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void DownThresholdPanel(Composer composer, int i) {
        // Restart group for this panel.
        Composer restartComposer = composer.startRestartGroup(653454623);
        if (i != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(653454623, i, -1, "com.prisator.x.client.ui.settings.DownThresholdPanel (PreferencesPanels.kt:368)");
            }
            // Stored threshold as State; each emission recomposes the header value and the row
            // flags.
            State collectAsState = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getDownThresholdFlow(), null, restartComposer, 0, 1);
            // Same accent constant as AudioDecoderPanel.
            long color = ColorMath.fromArgb(4293874512L);
            // Header value is the threshold's display name, the only argument compared on later
            // header passes.
            PrefHeader("Down Threshold", "Cap the maximum video quality (saves bandwidth on weak networks)", ((DownThreshold) collectAsState.getValue()).getDisplayName(), color, restartComposer, 3126);
            HorizontalArrangement horizontalArrangement = Arrangements.Start;
            VerticalArrangement verticalArrangement = new VerticalArrangement(6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Column measure policy, applied first to the new or reused node.
            LayoutMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, Alignments.Start, restartComposer, 6);
            int i2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize = ModifierHelper.materialize(restartComposer, modifierCompanion);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = LayoutNodeSetters.Constructor;
            // Applier check before the column node.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Node reuse on recomposition keeps the existing rows attached.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(nodeComposer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, LayoutNodeSetters.SetLocals);
            ComposerSetter setKeyHash = LayoutNodeSetters.SetKeyHash;
            // Key-hash write only on insert or change.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), i2)) {
                ComposeUtils.updateAndApply(i2, nodeComposer, i2, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materialize, LayoutNodeSetters.SetModifier);
            // Replaceable group around the threshold loop.
            restartComposer.startReplaceGroup(-218106671);
            for (DownThreshold downThreshold : DownThreshold.values()) {
                restartComposer.startReplaceGroup(-269500964);
                // Remembered-action validity test for this constant.
                boolean changed = restartComposer.changed(downThreshold);
                Object next = restartComposer.rememberedValue();
                if (changed || next == Composer.Companion.getEmpty()) {
                    // Action for this threshold, with 10 as the WaveColorSelector argument that
                    // marks this panel.
                    next = new WaveColorSelector(downThreshold, 10);
                    restartComposer.updateRememberedValue(next);
                }
                ClickAction clickAction = (ClickAction) next;
                restartComposer.endReplaceGroup();
                // The row is marked when this constant is the collected one; the other rows keep a
                // false flag and can skip.
                PrefRow(downThreshold.getDisplayName(), downThreshold.getDescription(), color, downThreshold == ((DownThreshold) collectAsState.getValue()), clickAction, restartComposer, 384);
            }
            // Closes the open loop group and column node; the trace ends only while tracing is
            // active.
            if (ComposeUtils.endGroupsTraceActive(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch.
            restartComposer.skipToGroupEnd();
        }
        // Restart registration only when a scope exists.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart object with argument 6.
            scopeUpdateScopeEndRestartGroup.updateScope(new ShortCodeHintScopeUpdate(i, 6));
        }
    }

    /**
     * Lists the EPG time offsets. Unlike the other enum panels, each row's description is built
     * from the offset itself.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void EpgOffsetPanel(Composer composer, int i) {
        // Restart group for the EPG panel.
        Composer restartComposer = composer.startRestartGroup(-1817178747);
        if (i != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1817178747, i, -1, "com.prisator.x.client.ui.settings.EpgOffsetPanel (PreferencesPanels.kt:341)");
            }
            // Stored offset collected as State.
            State collectAsState = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getEpgOffsetFlow(), null, restartComposer, 0, 1);
            // Accent for the EPG panel.
            long color = ColorMath.fromArgb(4293673082L);
            // Header shows the offset's display name as its value.
            PrefHeader("EPG Offset Delay", "Shift EPG times when portal returns a different timezone", ((EpgOffset) collectAsState.getValue()).getDisplayName(), color, restartComposer, 3126);
            HorizontalArrangement horizontalArrangement = Arrangements.Start;
            VerticalArrangement verticalArrangement = new VerticalArrangement(6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Column policy for the offset rows.
            LayoutMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, Alignments.Start, restartComposer, 6);
            int i2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize = ModifierHelper.materialize(restartComposer, modifierCompanion);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = LayoutNodeSetters.Constructor;
            // Applier guard.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the column node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(nodeComposer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, LayoutNodeSetters.SetLocals);
            ComposerSetter setKeyHash = LayoutNodeSetters.SetKeyHash;
            // Key-hash write only when needed.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), i2)) {
                ComposeUtils.updateAndApply(i2, nodeComposer, i2, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materialize, LayoutNodeSetters.SetModifier);
            // Replaceable group around the offset loop.
            restartComposer.startReplaceGroup(-1327661533);
            for (EpgOffset epgOffset : EpgOffset.values()) {
                restartComposer.startReplaceGroup(-126167182);
                // The cached action stays valid while the same constant occupies this slot.
                boolean changed = restartComposer.changed(epgOffset);
                Object next = restartComposer.rememberedValue();
                if (changed || next == Composer.Companion.getEmpty()) {
                    // Action for this offset; 9 is its WaveColorSelector argument.
                    next = new WaveColorSelector(epgOffset, 9);
                    restartComposer.updateRememberedValue(next);
                }
                ClickAction clickAction = (ClickAction) next;
                restartComposer.endReplaceGroup();
                // ZERO gets a fixed text. Every other offset builds its text from getHours placed
                // between "Shift by " and "h", so an offset of 2 hours joins those three parts.
                // The test is by identity, so only the ZERO constant takes the first branch.
                PrefRow(epgOffset.getDisplayName(), epgOffset == EpgOffset.ZERO ? "Use EPG time as-is" : LazyRowHelper.formatIntBetweenStrings(epgOffset.getHours(), "Shift by ", "h"), color, epgOffset == ((EpgOffset) collectAsState.getValue()), clickAction, restartComposer, 384);
            }
            // Closes the open loop group and column node, then the trace if one is running.
            if (ComposeUtils.endGroupsTraceActive(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch.
            restartComposer.skipToGroupEnd();
        }
        // Restart registration.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart object with argument 8.
            scopeUpdateScopeEndRestartGroup.updateScope(new ShortCodeHintScopeUpdate(i, 8));
        }
    }

    /**
     * Lists the engines for Live playback. It collects the live engine flow and marks the matching
     * LiveEngine constant.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void LiveEnginePanel(Composer composer, int i) {
        // Restart group for the live engine panel.
        Composer restartComposer = composer.startRestartGroup(710080864);
        if (i != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(710080864, i, -1, "com.prisator.x.client.ui.settings.LiveEnginePanel (PreferencesPanels.kt:445)");
            }
            // Stored live engine as State; VodEnginePanel reads a separate flow of the same enum
            // type.
            State collectAsState = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getLiveEngineFlow(), null, restartComposer, 0, 1);
            // Same accent constant as VodEnginePanel, so the two engine panels look alike.
            long color = ColorMath.fromArgb(4286336511L);
            // Header value is the live engine's display name.
            PrefHeader("Live TV Player", "Decoder engine for Live channels — VLC handles every codec; ExoPlayer is faster on vanilla HD", ((LiveEngine) collectAsState.getValue()).getDisplayName(), color, restartComposer, 3126);
            HorizontalArrangement horizontalArrangement = Arrangements.Start;
            VerticalArrangement verticalArrangement = new VerticalArrangement(6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Column measure policy.
            LayoutMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, Alignments.Start, restartComposer, 6);
            int i2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize = ModifierHelper.materialize(restartComposer, modifierCompanion);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = LayoutNodeSetters.Constructor;
            // Applier guard.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create-or-reuse of the column node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(nodeComposer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, LayoutNodeSetters.SetLocals);
            ComposerSetter setKeyHash = LayoutNodeSetters.SetKeyHash;
            // Key hash only on insert or change.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), i2)) {
                ComposeUtils.updateAndApply(i2, nodeComposer, i2, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materialize, LayoutNodeSetters.SetModifier);
            // Replaceable group around the engine loop.
            restartComposer.startReplaceGroup(-1565019901);
            for (LiveEngine liveEngine : LiveEngine.values()) {
                restartComposer.startReplaceGroup(-186809714);
                // Change test for the remembered engine action.
                boolean changed = restartComposer.changed(liveEngine);
                Object next = restartComposer.rememberedValue();
                if (changed || next == Composer.Companion.getEmpty()) {
                    // SetEngineAction with 1 here and 0 in VodEnginePanel; that number is the only
                    // difference between the actions the two engine panels build.
                    next = new SetEngineAction(liveEngine, 1);
                    restartComposer.updateRememberedValue(next);
                }
                ClickAction clickAction = (ClickAction) next;
                restartComposer.endReplaceGroup();
                // Selected when the constant is the collected live engine.
                PrefRow(liveEngine.getDisplayName(), liveEngine.getDescription(), color, liveEngine == ((LiveEngine) collectAsState.getValue()), clickAction, restartComposer, 384);
            }
            // Closes the open loop group and column node; traceEventEnd runs only while tracing.
            if (ComposeUtils.endGroupsTraceActive(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch.
            restartComposer.skipToGroupEnd();
        }
        // Restart registration.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart object with argument 10.
            scopeUpdateScopeEndRestartGroup.updateScope(new ShortCodeHintScopeUpdate(i, 10));
        }
    }

    /**
     * Shows two independent integer pickers, retry attempts and retry interval, under one header.
     * The choices come from fixed lists, not an enum, so a stored value outside a list marks no
     * row while the header still shows it. The panel closes every node itself rather than leaving
     * it to a helper.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PlayerRetryTimePanel(Composer composer, int i) {
        // Restart group for the retry panel.
        Composer restartComposer = composer.startRestartGroup(-487257942);
        if (i != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-487257942, i, -1, "com.prisator.x.client.ui.settings.PlayerRetryTimePanel (PreferencesPanels.kt:255)");
            }
            // Both flows are collected up front, so the header and both sections read them in the
            // same pass.
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            State collectAsState = SnapshotStateKt.collectAsState(appPrefs.getPlayerRetryAttemptsFlow(), null, restartComposer, 0, 1);
            // Second State for the interval. Reading either State makes the whole panel recompose
            // when it changes.
            State collectAsState2 = SnapshotStateKt.collectAsState(appPrefs.getPlayerRetryIntervalSecsFlow(), null, restartComposer, 0, 1);
            // Accent shared by the header and all rows of both sections.
            long color = ColorMath.fromArgb(4280731354L);
            // Header value joins both numbers: attempts 5 and interval 10 give "5× · 10s". Flag
            // 3126 means only this text is compared on later header passes.
            PrefHeader("Auto Retry", "Reconnect when the stream drops out — both engines", ((Number) collectAsState.getValue()).intValue() + "× · " + ((Number) collectAsState2.getValue()).intValue() + "s", color, restartComposer, 3126);
            HorizontalArrangement horizontalArrangement = Arrangements.Start;
            // The outer column uses 12 where the enum panels use 6, spacing the two sections apart
            // more than the rows within them.
            VerticalArrangement verticalArrangement = new VerticalArrangement(12);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // One start alignment shared by the outer column and all four inner columns.
            HorizontalAlignment horizontalAlignment = Alignments.Start;
            // Measure policy for the outer column that holds both sections.
            LayoutMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 6);
            // Key hash for the outer node.
            int i2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize = ModifierHelper.materialize(restartComposer, modifierCompanion);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = LayoutNodeSetters.Constructor;
            // Applier guard for the outer column.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the outer column node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            // Setters are held in locals because the attempts section's nodes reuse them.
            ComposerSetter setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy;
            Updater.set_impl_2(nodeComposer, measurePolicy, setMeasurePolicy);
            ComposerSetter setLocals = LayoutNodeSetters.SetLocals;
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, setLocals);
            ComposerSetter setKeyHash = LayoutNodeSetters.SetKeyHash;
            // Outer node's key-hash write, only on insert or change.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), i2)) {
                ComposeUtils.updateAndApply(i2, nodeComposer, i2, setKeyHash);
            }
            ComposerSetter setModifier = LayoutNodeSetters.SetModifier;
            // The modifier is written last on the outer node, matching the order used everywhere
            // in this class.
            Updater.set_impl_2(nodeComposer, materialize, setModifier);
            // Spacing of 6 shared by the section columns and the row columns of both sections.
            float spacing = 6;
            // Attempts section: title, hint and one row per choice.
            LayoutMeasurePolicy measurePolicy2 = LazyRowHelper.spacedColumnPolicy(spacing, horizontalAlignment, restartComposer, 6);
            // Key hash for the attempts section column.
            int i3 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize2 = ModifierHelper.materialize(restartComposer, modifierCompanion);
            // Applier guard for the section column.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the attempts section column.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // startLayoutNode writes the measure policy and locals in one call; the key hash and
            // modifier are still set after it, in the same order as for the outer node.
            Composer nodeComposer2 = ComposerHelper.startLayoutNode(restartComposer, measurePolicy2, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            // Section column's key-hash write.
            if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), i3)) {
                ComposeUtils.updateAndApply(i3, nodeComposer2, i3, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer2, materialize2, setModifier);
            long textColor = ColorValue.White;
            // Section title in white with medium weight.
            TextComposables.Text("Max Attempts", null, textColor, TextUnits.sp(11), null, FontWeights.Medium, null, TextUnits.em(1.4), null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 12782982, 0, 130898);
            // Hint text uses white copied with 0.55, dimmer than the title.
            TextComposables.Text("How many reconnect tries before showing an error", null, ColorValue.copy(0.55f, textColor), TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3462, 0, 131058);
            // Attempt choices in display order. The list is fixed, so 10 is the largest count a
            // user can pick here.
            List<Integer> listAsList = ArrayLists.asList(new Integer[]{1, 3, 5, 7, 10});
            // Inner column that stacks the attempt rows under the title and hint.
            LayoutMeasurePolicy measurePolicy3 = LazyRowHelper.spacedColumnPolicy(spacing, horizontalAlignment, restartComposer, 6);
            int i4 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize3 = ModifierHelper.materialize(restartComposer, modifierCompanion);
            // Applier guard for the inner row column.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the attempts row column.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // Inner node gets its policy and locals through the helper.
            Composer nodeComposer3 = ComposerHelper.startLayoutNode(restartComposer, measurePolicy3, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
            // Key-hash write for the row column.
            if (nodeComposer3.getInserting() || !Intrinsics.areEqual(nodeComposer3.rememberedValue(), i4)) {
                ComposeUtils.updateAndApply(i4, nodeComposer3, i4, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer3, materialize3, setModifier);
            // Replaceable group around the attempts loop, closed explicitly after the loop.
            restartComposer.startReplaceGroup(-1038337012);
            for (Integer num : listAsList) {
                int iIntValue = num.intValue();
                // Pluralises the label: 1 gives "1 attempt", 3 gives "3 attempts".
                String strConcat = iIntValue + " attempt" + (iIntValue == 1 ? "" : "s");
                // The starting text covers any count without its own branch, which in this list is
                // only 10. The counts 1, 3, 5 and 7 replace it through the nested checks.
                String str = "Aggressive — keep trying";
                if (iIntValue != 1) {
                    if (iIntValue != 3) {
                        if (iIntValue != 5) {
                            if (iIntValue == 7) {
                                str = "Patient — Stalker / slow servers";
                            }
                        } else {
                            str = "Recommended — covers ~30s outages";
                        }
                    } else {
                        str = "Light — short outages only";
                    }
                } else {
                    str = "Fail fast — show error after first drop";
                }
                // Selected when the count equals the stored attempts. A stored value of 4 would
                // leave every row unselected while the header still shows "4×".
                boolean z = iIntValue == ((Number) collectAsState.getValue()).intValue();
                // Per-count group holding the remembered action.
                restartComposer.startReplaceGroup(2069574933);
                // changed(int) compares the primitive, so the action survives recomposition as
                // long as the same count stays in this slot.
                boolean changed = restartComposer.changed(iIntValue);
                Object next = restartComposer.rememberedValue();
                if (changed || next == Composer.Companion.getEmpty()) {
                    // RetrySelector built with 0 here and 1 in the interval loop; that number
                    // separates the two sections' actions.
                    next = new RetrySelector(iIntValue, 0);
                    restartComposer.updateRememberedValue(next);
                }
                ClickAction clickAction = (ClickAction) next;
                restartComposer.endReplaceGroup();
                // Rows pass flag 384 like the enum panels, so only the colour is treated as
                // static.
                PrefRow(strConcat, str, color, z, clickAction, restartComposer, 384);
            }
            // Closes the loop group, then the row column and the section column, in reverse order
            // of opening. A missing endNode would nest the interval section inside the attempts
            // section.
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            restartComposer.endNode();
            // Interval section, built the same way.
            HorizontalArrangement horizontalArrangement2 = Arrangements.Start;
            // The interval section repeats the attempts layout; its constructor and setters are
            // read again into fresh locals.
            LayoutMeasurePolicy measurePolicy4 = LazyRowHelper.spacedColumnPolicy(spacing, horizontalAlignment, restartComposer, 6);
            // Key hash for the interval section column.
            int i5 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap4 = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize4 = ModifierHelper.materialize(restartComposer, modifierCompanion);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor2 = LayoutNodeSetters.Constructor;
            // Applier guard for the interval section.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the interval section column.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor2);
            } else {
                restartComposer.useNode();
            }
            // The interval section column is set up through the updater directly, with the full
            // property order.
            Composer nodeComposer4 = Updater.constructor_impl(restartComposer);
            ComposerSetter setMeasurePolicy2 = LayoutNodeSetters.SetMeasurePolicy;
            Updater.set_impl_2(nodeComposer4, measurePolicy4, setMeasurePolicy2);
            ComposerSetter setLocals2 = LayoutNodeSetters.SetLocals;
            Updater.set_impl_2(nodeComposer4, currentCompositionLocalMap4, setLocals2);
            ComposerSetter setKeyHash2 = LayoutNodeSetters.SetKeyHash;
            // Section column's key-hash write.
            if (nodeComposer4.getInserting() || !Intrinsics.areEqual(nodeComposer4.rememberedValue(), i5)) {
                ComposeUtils.updateAndApply(i5, nodeComposer4, i5, setKeyHash2);
            }
            ComposerSetter setModifier2 = LayoutNodeSetters.SetModifier;
            // The modifier goes on last, as for every node here.
            Updater.set_impl_2(nodeComposer4, materialize4, setModifier2);
            long textColor2 = ColorValue.White;
            // Interval title, styled like the attempts title.
            TextComposables.Text("Retry Interval", null, textColor2, TextUnits.sp(11), null, FontWeights.Medium, null, TextUnits.em(1.4), null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 12782982, 0, 130898);
            // Interval hint, dimmed with 0.55 like the attempts hint.
            TextComposables.Text("Seconds between retries", null, ColorValue.copy(0.55f, textColor2), TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3462, 0, 131058);
            // Interval choices in seconds; 30 is the largest offered.
            List<Integer> listAsList2 = ArrayLists.asList(new Integer[]{2, 3, 5, 10, 15, 30});
            // Inner column for the interval rows.
            LayoutMeasurePolicy measurePolicy5 = LazyRowHelper.spacedColumnPolicy(spacing, horizontalAlignment, restartComposer, 6);
            int i6 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap5 = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize5 = ModifierHelper.materialize(restartComposer, modifierCompanion);
            // Applier guard for the interval row column.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the interval row column.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor2);
            } else {
                restartComposer.useNode();
            }
            // Policy and locals for the interval rows through the helper.
            Composer nodeComposer5 = ComposerHelper.startLayoutNode(restartComposer, measurePolicy5, setMeasurePolicy2, currentCompositionLocalMap5, setLocals2);
            // Key-hash write for the interval row column.
            if (nodeComposer5.getInserting() || !Intrinsics.areEqual(nodeComposer5.rememberedValue(), i6)) {
                ComposeUtils.updateAndApply(i6, nodeComposer5, i6, setKeyHash2);
            }
            Updater.set_impl_2(nodeComposer5, materialize5, setModifier2);
            // Replaceable group around the interval loop.
            restartComposer.startReplaceGroup(-1038291786);
            for (Integer num2 : listAsList2) {
                int iIntValue2 = num2.intValue();
                // Label built by the helper from the number and the unit "s".
                String strFormatIntWithUnit = ComposerHelper.formatIntWithUnit(iIntValue2, "s");
                // The starting text covers values without their own branch, which in this list is
                // only 30. The values 2, 3, 5, 10 and 15 replace it below.
                String str2 = "Patient — flaky links";
                if (iIntValue2 != 2) {
                    if (iIntValue2 != 3) {
                        if (iIntValue2 != 5) {
                            if (iIntValue2 != 10) {
                                if (iIntValue2 == 15) {
                                    str2 = "Conservative";
                                }
                            } else {
                                str2 = "Relaxed";
                            }
                        } else {
                            str2 = "Recommended";
                        }
                    } else {
                        str2 = "Quick";
                    }
                } else {
                    str2 = "Snappy — fast networks";
                }
                // Selected when the value equals the stored interval in seconds; a stored value
                // missing from the list marks no row.
                boolean z2 = iIntValue2 == ((Number) collectAsState2.getValue()).intValue();
                // Per-value group for the interval action.
                restartComposer.startReplaceGroup(2069618392);
                // Rebuild test keyed on the primitive interval.
                boolean changed2 = restartComposer.changed(iIntValue2);
                Object next2 = restartComposer.rememberedValue();
                if (changed2 || next2 == Composer.Companion.getEmpty()) {
                    // Interval action, told apart from the attempts action by its second argument,
                    // 1.
                    next2 = new RetrySelector(iIntValue2, 1);
                    restartComposer.updateRememberedValue(next2);
                }
                ClickAction clickAction2 = (ClickAction) next2;
                restartComposer.endReplaceGroup();
                // Interval row with the same flags as every other row.
                PrefRow(strFormatIntWithUnit, str2, color, z2, clickAction2, restartComposer, 384);
            }
            // Three endNode calls close the interval row column, the interval section column and
            // finally the outer column opened first. This leaves the composer at the depth it had
            // before the panel's own node.
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            restartComposer.endNode();
            restartComposer.endNode();
            // Every group and node has been closed explicitly above, so only the trace remains to
            // be ended.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch for the retry panel.
            restartComposer.skipToGroupEnd();
        }
        // Restart registration.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart object with argument 5.
            scopeUpdateScopeEndRestartGroup.updateScope(new ShortCodeHintScopeUpdate(i, 5));
        }
    }

    /**
     * Draws a panel header: title and hint stacked in a weighted column on the left, then a badge
     * with a small accent mark and the current value in the accent colour, then a gap before the
     * rows. The flags int i holds three bits per parameter: str at 6, str2 at 48, str3 at 384 and
     * j at 3072. A parameter is compared with changed() only when its bits in i are zero;
     * otherwise the caller's bits are kept.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void PrefHeader(String str, String str2, String str3, long j, Composer composer, int i) {
        int i2;
        UiModifier modifierK;
        Composer restartComposer = composer.startRestartGroup(367579250);
        if ((i & 6) == 0) {
            // Bit 4 means changed and 2 means same. The result is ORed onto i, so the caller's
            // bits for the other parameters survive.
            i2 = (restartComposer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Hint slot: 32 when changed, 16 when same.
        if ((i & 48) == 0) {
            i2 |= restartComposer.changed(str2) ? 32 : 16;
        }
        // Value text slot: 256 when changed, 128 when same; the panels leave only this slot unset.
        if ((i & 384) == 0) {
            i2 |= restartComposer.changed(str3) ? 256 : 128;
        }
        // Colour slot: 2048 when changed, 1024 when same.
        if ((i & 3072) == 0) {
            i2 |= restartComposer.changed(j) ? 2048 : 1024;
        }
        // Skips only when every parameter is marked same and bit 0 is clear. 1171 keeps bit 0 plus
        // each slot's same-bit, and 1170 is those same-bits alone. With i = 3126 and an unchanged
        // value text, i2 & 1171 = 2 + 16 + 128 + 1024 = 1170, so the header skips.
        if ((i2 & 1171) != 1170 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(367579250, i2, -1, "com.prisator.x.client.ui.settings.PrefHeader (PreferencesPanels.kt:116)");
            }
            // Compact devices get smaller text and tighter spacing throughout. The flag is read
            // each time the header composes.
            boolean zIsCompact = DeviceType.Companion.isCompact();
            VerticalAlignment verticalAlignment = Alignments.CenterVertical;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            HorizontalArrangement horizontalArrangement = Arrangements.Start;
            // Outer row is centred vertically, so the two-line title column and the badge line up
            // on their middles.
            LayoutMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 48);
            int i3 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            // Plain modifier for the outer header row.
            UiModifier materialize = ModifierHelper.materialize(restartComposer, modifierCompanion);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = LayoutNodeSetters.Constructor;
            // Applier guard for the header row.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the header row node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            ComposerSetter setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy;
            Updater.set_impl_2(nodeComposer, measurePolicy, setMeasurePolicy);
            ComposerSetter setLocals = LayoutNodeSetters.SetLocals;
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, setLocals);
            ComposerSetter setKeyHash = LayoutNodeSetters.SetKeyHash;
            // Header row's key-hash write.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), i3)) {
                ComposeUtils.updateAndApply(i3, nodeComposer, i3, setKeyHash);
            }
            ComposerSetter setModifier = LayoutNodeSetters.SetModifier;
            Updater.set_impl_2(nodeComposer, materialize, setModifier);
            if (!(1.0f > 0.0)) {
                String message = ComposeUtils.concatFloat("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Title and subtitle fill the width left next to the value badge.
            LayoutWeightElement weightElement = new LayoutWeightElement(FloatRanges.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            // Column that stacks the title over the hint.
            LayoutMeasurePolicy measurePolicy2 = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, restartComposer, 0);
            int i4 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = restartComposer.getCurrentCompositionLocalMap();
            // The weight element becomes this column's modifier, so the column takes the space
            // left in the row.
            UiModifier materialize2 = ModifierHelper.materialize(restartComposer, weightElement);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // Title column's policy and locals through the helper.
            Composer nodeComposer2 = ComposerHelper.startLayoutNode(restartComposer, measurePolicy2, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            // Title column's key-hash write.
            if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), i4)) {
                ComposeUtils.updateAndApply(i4, nodeComposer2, i4, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer2, materialize2, setModifier);
            // The title gets str's change bits (i2 & 14), so the text can skip when the title is
            // the same. Compact devices use 13 sp instead of 16.
            TextComposables.Text(str, null, ColorValue.White, zIsCompact ? TextUnits.sp(13) : TextUnits.sp(16), null, FontWeights.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, (i2 & 14) | 196992, 0, 131026);
            // Shifting by 3 moves the hint's bits 16/32 down to the first slot at 2/4, so a
            // changed hint marked 32 becomes 4. The same shift moves j's bits 1024/2048 to
            // 128/256, which the value text uses below.
            int i5 = i2 >> 3;
            // The hint uses the secondary accent role, not the panel colour; compact devices use 9
            // sp instead of 10.
            TextComposables.Text(str2, null, AccentRoles.Secondary, zIsCompact ? TextUnits.sp(9) : TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, i5 & 14, 0, 131058);
            // Closes the title column before the badge is emitted beside it.
            restartComposer.endNode();
            // The badge's fill and border are both derived from the accent j, with 0.2 and 0.4, so
            // each panel's badge follows its own colour.
            long jCopy = ColorValue.copy(0.2f, j);
            float cornerRadius = 16;
            UiModifier modifierBorder = UiHelpers.border(androidx.compose.foundation.a.b(modifierCompanion, jCopy, CornerShapes.rounded(cornerRadius)), 1, ColorValue.copy(0.4f, j), CornerShapes.rounded(cornerRadius));
            // Compact screens pass 6 and 3 instead of 8 and 4 to the badge modifier.
            if (zIsCompact) {
                modifierK = androidx.compose.foundation.layout.a.k(modifierBorder, 6, 3);
            } else {
                modifierK = androidx.compose.foundation.layout.a.k(modifierBorder, 8, 4);
            }
            // Badge row, also centred vertically, holding the accent mark, a spacer and the value
            // text.
            LayoutMeasurePolicy measurePolicy3 = RowLayout.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 48);
            int i6 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = restartComposer.getCurrentCompositionLocalMap();
            // The badge modifier is materialised into the badge row node.
            UiModifier materialize3 = ModifierHelper.materialize(restartComposer, modifierK);
            // Applier guard for the badge row.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the badge row node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer3 = ComposerHelper.startLayoutNode(restartComposer, measurePolicy3, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
            // Badge row's key-hash write.
            if (nodeComposer3.getInserting() || !Intrinsics.areEqual(nodeComposer3.rememberedValue(), i6)) {
                ComposeUtils.updateAndApply(i6, nodeComposer3, i6, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer3, materialize3, setModifier);
            // Accent mark drawn from j with CornerShapes.Rectangle; compact devices pass 4 where
            // others pass 5.
            BoxLayout.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.l(modifierCompanion, zIsCompact ? (float) 4 : 5), j, CornerShapes.Rectangle), restartComposer, 0);
            // Gap between the mark and the value text, again 4 or 5.
            SpacerLayout.Spacer(androidx.compose.foundation.layout.d.o(modifierCompanion, zIsCompact ? (float) 4 : 5), restartComposer, 0);
            // (i2 >> 6) & 14 moves the value text's bits 128/256 down to 2/4. i5 & 896 carries j's
            // bits into the colour slot, since the accent is also the text colour.
            TextComposables.Text(str3, null, j, zIsCompact ? TextUnits.sp(9) : TextUnits.sp(10), null, FontWeights.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, ((i2 >> 6) & 14) | 196608 | (i5 & 896), 0, 131026);
            // Closes the badge row, then the header row, in reverse order of opening.
            restartComposer.endNode();
            restartComposer.endNode();
            // Gap of 6 or 8 emitted after the header row closes, so it separates the header from
            // the panel's column.
            SpacerLayout.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, zIsCompact ? 6 : 8), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch for the header.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart object holds every argument and the original flags, so a rerun redraws
            // the same header.
            scopeUpdateScopeEndRestartGroup.updateScope(new CastChipScopeUpdate(str, str2, str3, i, j, 1));
        }
    }

    /**
     * Draws one selectable option: a full-width row whose look depends on focus and on z, the
     * selected flag. Label and description sit on the left and a square indicator on the right,
     * which gets an inner mark when selected. The click action is wired to the row along with a
     * remembered interaction source, and that source also drives the focus animations.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final void PrefRow(String str, String str2, long j, boolean z, final ClickAction clickAction, Composer composer, int i) {
        int i2;
        Composer restartComposer = composer.startRestartGroup(1808712524);
        // Each of the five parameters has a 3-bit slot at 6, 48, 384, 3072 and 24576. A slot is
        // tested only when the caller left it zero.
        if ((i & 6) == 0) {
            i2 = (restartComposer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= restartComposer.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // The colour slot is skipped for every panel's call, because they pass 384.
            i2 |= restartComposer.changed(j) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= restartComposer.changed(z) ? 2048 : 1024;
        }
        // The action uses changedInstance, so only a different object counts as a change. This is
        // why the panels remember their actions.
        if ((i & 24576) == 0) {
            i2 |= restartComposer.changedInstance(clickAction) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus each slot's same-bit (2, 16, 128, 1024, 8192), and 9362 is those bits
        // without bit 0. With the panels' 384 the colour slot already reads same, so the row skips
        // when label, description, selection and action instance all match.
        if ((i2 & 9363) != 9362 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1808712524, i2, -1, "com.prisator.x.client.ui.settings.PrefRow (PreferencesPanels.kt:39)");
            }
            restartComposer.startReplaceGroup(654841819);
            // The interaction source comes from the slot when one is there. On the first pass the
            // helper receives the composer to create one, so focus is tracked on one source across
            // recompositions.
            Object next = restartComposer.rememberedValue();
            MutableInteractions interactionSource = (MutableInteractions) (next == Composer.Companion.getEmpty() ? ComposerHelper.newInteractionSource(restartComposer) : next);
            restartComposer.endReplaceGroup();
            // Focus state read from the shared source; it drives scale, border colour and border
            // width below.
            State<Boolean> focusedState = FocusInteractions.collectIsFocusedAsState(interactionSource, restartComposer, 6);
            // Focused rows animate to 1.015 with a spring and ease back to 1.0 on losing focus.
            State<Float> scaleState = StateKeys.animateFloatAsState(focusedState.getValue().booleanValue() ? 1.015f : 1.0f, UiHelpers.spring(0.5f, 0.0f, null, 6), 0.0f, "prefScale", null, restartComposer, 3120, 20);
            // Border colour priority: focus wins with white, then a selected row takes the accent
            // j, otherwise white copied with 0.22.
            State<ColorValue> borderColorState = ColorAnimator.animateColorAsState_euL9pac(focusedState.getValue().booleanValue() ? ColorValue.White : z ? j : ColorValue.copy(0.22f, ColorValue.White), null, "prefBorder", null, restartComposer, 384, 10);
            // Border width follows the same priority: 2 when focused, 1.5 when selected, 1
            // otherwise. A selected row gaining focus goes from 1.5 to 2.
            float f = focusedState.getValue().booleanValue() ? 2 : z ? 1.5f : 1;
            // 10 is both the corner radius and the non-compact value passed as the last size of
            // the row chain; compact rows pass 8 there.
            float f1 = 10;
            RoundedShape shape = CornerShapes.rounded(f1);
            GradientBrush brush;
            // Selected rows get an accent gradient, the others a dark one.
            if (z) {
                Float f2 = 0.0f;
                long c = ColorValue.copy(0.22f, j);
                ColorValue colorValue = new ColorValue(c);
                Pair pair = new Pair(f2, colorValue);
                Float f3 = 1.0f;
                long c1 = ColorValue.copy(0.4f, ColorValue.Base);
                ColorValue colorValue1 = new ColorValue(c1);
                // Selected: the accent at 0.22 on top fading to the base colour at 0.4 at the
                // bottom, through the vertical brush.
                brush = BrushFactory.createVerticalBrush(new Pair[]{pair, new Pair(f3, colorValue1)}, 0.0f, 14);
            } else {
                Float f2 = 0.0f;
                long base = ColorValue.Base;
                long c = ColorValue.copy(0.45f, base);
                ColorValue colorValue = new ColorValue(c);
                Pair pair = new Pair(f2, colorValue);
                Float f3 = 1.0f;
                long c1 = ColorValue.copy(0.3f, base);
                ColorValue colorValue1 = new ColorValue(c1);
                // Unselected: the base colour from 0.45 to 0.3 through the linear brush factory,
                // with the end offset passed as a packed long.
                brush = BrushFactory.createLinearBrush(new Pair[]{pair, new Pair(f3, colorValue1)}, 0L, 9187343241974906880L, 0);
            }
            // The compact flag picks the smaller numbers in the row chain and in the texts and
            // indicator below.
            boolean zIsCompact = DeviceType.Companion.isCompact();
            VerticalAlignment verticalAlignment = Alignments.CenterVertical;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The chain takes the gradient brush and shape, UiHelpers.border with width f and the
            // animated border colour, and the interaction source with clickAction, so focus and
            // click share one source. Compact devices pass 38 and 8, wide ones 46 and 10.
            UiModifier rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.d.c(androidx.compose.foundation.a.e(UiHelpers.border(androidx.compose.foundation.a.a(AlphaModifierFactory.alpha(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f), zIsCompact ? 38 : 46), scaleState.getValue().floatValue()), brush, shape, 4), f, borderColorState.getValue().value, shape), interactionSource, false, clickAction, 28), false, interactionSource, 1), zIsCompact ? 8 : f1, 0.0f, 2);
            // Row centred vertically, so the text column and the indicator line up.
            LayoutMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, verticalAlignment, restartComposer, 48);
            int i3 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize = ModifierHelper.materialize(restartComposer, rowModifier);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = LayoutNodeSetters.Constructor;
            // Applier guard for the row node.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the row node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            ComposerSetter setMeasurePolicy = LayoutNodeSetters.SetMeasurePolicy;
            Updater.set_impl_2(nodeComposer, measurePolicy, setMeasurePolicy);
            ComposerSetter setLocals = LayoutNodeSetters.SetLocals;
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, setLocals);
            ComposerSetter setKeyHash = LayoutNodeSetters.SetKeyHash;
            // Row node's key-hash write.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), i3)) {
                ComposeUtils.updateAndApply(i3, nodeComposer, i3, setKeyHash);
            }
            ComposerSetter setModifier = LayoutNodeSetters.SetModifier;
            Updater.set_impl_2(nodeComposer, materialize, setModifier);
            if (!(1.0f > 0.0)) {
                String message = ComposeUtils.concatFloat("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Label and description fill the width left next to the radio indicator.
            LayoutWeightElement weightElement = new LayoutWeightElement(FloatRanges.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            // Column stacking the label over the description.
            LayoutMeasurePolicy measurePolicy2 = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, restartComposer, 0);
            int i4 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = restartComposer.getCurrentCompositionLocalMap();
            // The weight element is materialised into the text column's modifier.
            UiModifier materialize2 = ModifierHelper.materialize(restartComposer, weightElement);
            // Applier guard for the text column.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the text column node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer2 = ComposerHelper.startLayoutNode(restartComposer, measurePolicy2, setMeasurePolicy, currentCompositionLocalMap2, setLocals);
            // Text column's key-hash write.
            if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), i4)) {
                ComposeUtils.updateAndApply(i4, nodeComposer2, i4, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer2, materialize2, setModifier);
            long textColor = ColorValue.White;
            // The label gets str's change bits (i2 & 14); compact devices use 10 sp instead of 12.
            TextComposables.Text(str, null, textColor, TextUnits.sp(zIsCompact ? 10 : 12), null, FontWeights.Medium, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, restartComposer, (i2 & 14) | 196992, 3072, 122834);
            // One-unit gap between label and description.
            SpacerLayout.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, 1), restartComposer, 6);
            // The description is white copied with 0.75, and (i2 >> 3) & 14 carries its change
            // bits. Compact devices use 8 sp instead of 9.
            TextComposables.Text(str2, null, ColorValue.copy(0.75f, textColor), zIsCompact ? TextUnits.sp(8) : TextUnits.sp(9), null, FontWeights.Normal, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, restartComposer, ((i2 >> 3) & 14) | 196992, 3072, 122834);
            // Closes the text column before the spacer and indicator.
            restartComposer.endNode();
            // Gap before the indicator: 6 compact, 8 otherwise.
            SpacerLayout.Spacer(androidx.compose.foundation.layout.d.o(modifierCompanion, zIsCompact ? (float) 6 : 8), restartComposer, 0);
            BoxAlignment center = Alignments.Center;
            // Indicator box: 13 on compact devices, 16 otherwise.
            UiModifier indicatorSize = androidx.compose.foundation.layout.d.l(modifierCompanion, zIsCompact ? 13 : 16);
            float ringWidth = 2;
            // Ring colour: the accent when selected, white at 0.22 otherwise; focus does not
            // change it.
            long ringColor = z ? j : ColorValue.copy(0.22f, textColor);
            RoundedShape indicatorShape = CornerShapes.Rectangle;
            // The ring is a 2-wide border with the Rectangle shape.
            UiModifier indicatorModifier = UiHelpers.border(indicatorSize, ringWidth, ringColor, indicatorShape);
            // The box policy centres the inner mark inside the ring.
            LayoutMeasurePolicy measurePolicy3 = BoxLayout.boxMeasurePolicy(center, false);
            int i5 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize3 = ModifierHelper.materialize(restartComposer, indicatorModifier);
            // Applier guard for the indicator box.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the indicator box.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer3 = ComposerHelper.startLayoutNode(restartComposer, measurePolicy3, setMeasurePolicy, currentCompositionLocalMap3, setLocals);
            // Indicator box's key-hash write.
            if (nodeComposer3.getInserting() || !Intrinsics.areEqual(nodeComposer3.rememberedValue(), i5)) {
                ComposeUtils.updateAndApply(i5, nodeComposer3, i5, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer3, materialize3, setModifier);
            // The replace group around the optional mark keeps the slot layout stable whether or
            // not the mark is present on this pass.
            restartComposer.startReplaceGroup(1859843605);
            if (z) {
                // Inner mark drawn from the accent j with the indicator shape: 6 on compact
                // devices, 8 otherwise.
                BoxLayout.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.l(modifierCompanion, zIsCompact ? (float) 6 : 8), j, indicatorShape), restartComposer, 0);
            }
            restartComposer.endReplaceGroup();
            // Closes the indicator box and then the row.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch for the row.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart object keeps all six arguments, so a rerun draws the same option with
            // the same action.
            scopeUpdateScopeEndRestartGroup.updateScope(new PrefRowScopeUpdate(str, str2, j, z, clickAction, i));
        }
    }

    /**
     * Lists every TrackLanguage as a subtitle choice, with ISO codes like AudioLanguagePanel but
     * reading the subtitle flow.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void SubtitleLanguagePanel(Composer composer, int i) {
        // Restart group for the subtitle panel.
        Composer restartComposer = composer.startRestartGroup(-868861534);
        if (i != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-868861534, i, -1, "com.prisator.x.client.ui.settings.SubtitleLanguagePanel (PreferencesPanels.kt:170)");
            }
            // Stored subtitle language as State, separate from the audio language.
            State collectAsState = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getSubtitleLanguageFlow(), null, restartComposer, 0, 1);
            // Accent for the subtitle panel.
            long color = ColorMath.fromArgb(4284922730L);
            // Header value is the collected language's display name.
            PrefHeader("Subtitle Language", "Auto-enable this subtitle track when available", ((TrackLanguage) collectAsState.getValue()).getDisplayName(), color, restartComposer, 3126);
            HorizontalArrangement horizontalArrangement = Arrangements.Start;
            VerticalArrangement verticalArrangement = new VerticalArrangement(6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Column policy for the subtitle rows.
            LayoutMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, Alignments.Start, restartComposer, 6);
            int i2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize = ModifierHelper.materialize(restartComposer, modifierCompanion);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = LayoutNodeSetters.Constructor;
            // Applier guard.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the column node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(nodeComposer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, LayoutNodeSetters.SetLocals);
            ComposerSetter setKeyHash = LayoutNodeSetters.SetKeyHash;
            // Key-hash write only on insert or change.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), i2)) {
                ComposeUtils.updateAndApply(i2, nodeComposer, i2, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materialize, LayoutNodeSetters.SetModifier);
            // Replaceable group around the subtitle loop.
            restartComposer.startReplaceGroup(-190415425);
            for (TrackLanguage trackLanguage : TrackLanguage.values()) {
                String iso = trackLanguage.getIso();
                // Same dash-or-code rule as the audio panel: null or blank gives an em dash,
                // otherwise "ISO: " plus the code.
                String strConcat = (iso == null || StringsKt.isBlank(iso)) ? "\u2014" : ComposeUtils.concat("ISO: ", trackLanguage.getIso());
                // Per-language group holding the remembered subtitle action.
                restartComposer.startReplaceGroup(-473978699);
                boolean changed = restartComposer.changed(trackLanguage);
                Object next = restartComposer.rememberedValue();
                if (changed || next == Composer.Companion.getEmpty()) {
                    // The selector is built with 0, which separates it from the audio panel's
                    // selector built with 1.
                    next = new TrackLanguageSelector(trackLanguage, 0);
                    restartComposer.updateRememberedValue(next);
                }
                ClickAction clickAction = (ClickAction) next;
                restartComposer.endReplaceGroup();
                // Selected when the constant is the collected subtitle language.
                PrefRow(trackLanguage.getDisplayName(), strConcat, color, trackLanguage == ((TrackLanguage) collectAsState.getValue()), clickAction, restartComposer, 384);
            }
            // Closes the open loop group and column node; the trace end runs only while tracing.
            if (ComposeUtils.endGroupsTraceActive(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch.
            restartComposer.skipToGroupEnd();
        }
        // Restart registration.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart object with argument 14.
            scopeUpdateScopeEndRestartGroup.updateScope(new ShortCodeHintScopeUpdate(i, 14));
        }
    }

    /**
     * Lists the engines for VOD playback. It offers the same LiveEngine constants as
     * LiveEnginePanel but reads and marks the stored VOD engine.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void VodEnginePanel(Composer composer, int i) {
        // Restart group for the VOD panel.
        Composer restartComposer = composer.startRestartGroup(-853694941);
        if (i != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-853694941, i, -1, "com.prisator.x.client.ui.settings.VodEnginePanel (PreferencesPanels.kt:472)");
            }
            // The VOD engine flow is read and its value cast to LiveEngine, so both engine panels
            // list identical choices.
            State collectAsState = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getVodEngineFlow(), null, restartComposer, 0, 1);
            // Same accent constant as LiveEnginePanel.
            long color = ColorMath.fromArgb(4286336511L);
            // Header value is the VOD engine's display name.
            PrefHeader("VOD Player", "Decoder engine for Movies, Series & Catchup — VLC handles every codec; ExoPlayer is faster and HW-decodes 4K", ((LiveEngine) collectAsState.getValue()).getDisplayName(), color, restartComposer, 3126);
            HorizontalArrangement horizontalArrangement = Arrangements.Start;
            VerticalArrangement verticalArrangement = new VerticalArrangement(6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Column policy for the engine rows.
            LayoutMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, Alignments.Start, restartComposer, 6);
            int i2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize = ModifierHelper.materialize(restartComposer, modifierCompanion);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = LayoutNodeSetters.Constructor;
            // Applier guard.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the column node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(nodeComposer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, LayoutNodeSetters.SetLocals);
            ComposerSetter setKeyHash = LayoutNodeSetters.SetKeyHash;
            // Key-hash write only when needed.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), i2)) {
                ComposeUtils.updateAndApply(i2, nodeComposer, i2, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materialize, LayoutNodeSetters.SetModifier);
            // Replaceable group around the VOD engine loop, keyed apart from the live panel's
            // loop.
            restartComposer.startReplaceGroup(233511721);
            for (LiveEngine liveEngine : LiveEngine.values()) {
                restartComposer.startReplaceGroup(659147316);
                // Change test for the remembered engine action.
                boolean changed = restartComposer.changed(liveEngine);
                Object next = restartComposer.rememberedValue();
                if (changed || next == Composer.Companion.getEmpty()) {
                    // SetEngineAction with 0, against 1 in LiveEnginePanel.
                    next = new SetEngineAction(liveEngine, 0);
                    restartComposer.updateRememberedValue(next);
                }
                ClickAction clickAction = (ClickAction) next;
                restartComposer.endReplaceGroup();
                // Selected when the constant is the collected VOD engine, independent of the live
                // engine choice.
                PrefRow(liveEngine.getDisplayName(), liveEngine.getDescription(), color, liveEngine == ((LiveEngine) collectAsState.getValue()), clickAction, restartComposer, 384);
            }
            // Closes the open loop group and column node, then the trace if active.
            if (ComposeUtils.endGroupsTraceActive(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch.
            restartComposer.skipToGroupEnd();
        }
        // Restart registration.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart object with argument 9.
            scopeUpdateScopeEndRestartGroup.updateScope(new ShortCodeHintScopeUpdate(i, 9));
        }
    }

    /**
     * Lists the stream format choices for Xtream/M3U playback, marking the stored format.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void XtreamFormatPanel(Composer composer, int i) {
        // Restart group for the format panel.
        Composer restartComposer = composer.startRestartGroup(-519347964);
        if (i != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-519347964, i, -1, "com.prisator.x.client.ui.settings.XtreamFormatPanel (PreferencesPanels.kt:418)");
            }
            // Stored stream format as State.
            State collectAsState = SnapshotStateKt.collectAsState(AppPrefs.INSTANCE.getXtreamStreamFormatFlow(), null, restartComposer, 0, 1);
            // Accent for the format panel.
            long color = ColorMath.fromArgb(4280723098L);
            // Header value is the format's display name; the longer hint is fixed and never
            // compared.
            PrefHeader("Xtream Stream Format", "If an Xtream/M3U channel won't play (error 405/401), switch the format. Default TS works on most servers.", ((XtreamStreamFormat) collectAsState.getValue()).getDisplayName(), color, restartComposer, 3126);
            HorizontalArrangement horizontalArrangement = Arrangements.Start;
            VerticalArrangement verticalArrangement = new VerticalArrangement(6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Column policy for the format rows.
            LayoutMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, Alignments.Start, restartComposer, 6);
            int i2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materialize = ModifierHelper.materialize(restartComposer, modifierCompanion);
            ComposeNodeHolder.INSTANCE.getClass();
            ComposeNodeFactory constructor = LayoutNodeSetters.Constructor;
            // Applier guard.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the column node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(nodeComposer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, LayoutNodeSetters.SetLocals);
            ComposerSetter setKeyHash = LayoutNodeSetters.SetKeyHash;
            // Key-hash write only on insert or change.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), i2)) {
                ComposeUtils.updateAndApply(i2, nodeComposer, i2, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materialize, LayoutNodeSetters.SetModifier);
            // Replaceable group around the format loop.
            restartComposer.startReplaceGroup(-950294841);
            for (XtreamStreamFormat xtreamStreamFormat : XtreamStreamFormat.values()) {
                restartComposer.startReplaceGroup(-1296355758);
                // Change test for the remembered format action.
                boolean changed = restartComposer.changed(xtreamStreamFormat);
                Object next = restartComposer.rememberedValue();
                if (changed || next == Composer.Companion.getEmpty()) {
                    // Action for this format, with 14 as its WaveColorSelector argument.
                    next = new WaveColorSelector(xtreamStreamFormat, 14);
                    restartComposer.updateRememberedValue(next);
                }
                ClickAction clickAction = (ClickAction) next;
                restartComposer.endReplaceGroup();
                // Selected when the constant is the collected format; rows use each format's own
                // description.
                PrefRow(xtreamStreamFormat.getDisplayName(), xtreamStreamFormat.getDescription(), color, xtreamStreamFormat == ((XtreamStreamFormat) collectAsState.getValue()), clickAction, restartComposer, 384);
            }
            // Closes the open loop group and column node; traceEventEnd only while tracing.
            if (ComposeUtils.endGroupsTraceActive(restartComposer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip branch.
            restartComposer.skipToGroupEnd();
        }
        // Restart registration.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart object with argument 13.
            scopeUpdateScopeEndRestartGroup.updateScope(new ShortCodeHintScopeUpdate(i, 13));
        }
    }

    // Restart entry point for a row; forces recomposition of its scope.
    public static void recomposePrefRow(String str, String str2, long j, boolean z, ClickAction clickAction, Composer composer, int i) {
        // Setting bit 0 makes PrefRow's skip test fail. From the panels' 384, i becomes 385, and
        // 385 & 9363 keeps bit 0, so the result can never equal 9362.
        PrefRow(str, str2, j, z, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    // Restart entry point for a header; forces recomposition of its scope.
    public static void recomposePrefHeader(String str, String str2, String str3, long j, Composer composer, int i) {
        // The same forcing applies to the header: 3126 becomes 3127, and 3127 & 1171 keeps bit 0,
        // so it never equals 1170 and the header composes in full.
        PrefHeader(str, str2, str3, j, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }
}
