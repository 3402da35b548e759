/*
 * Lays out a player's lower control panel as a column. The column holds a row with a play control,
 * the current position, a seek bar and the duration, followed by a horizontally centered row of
 * option chips. The player, state holders and callbacks arrive through the constructor. The
 * composable invoke reads them, remembers event handlers keyed on the values they capture, and
 * passes those handlers to the child composables. Position and duration are read from long states
 * during composition, so the panel follows them as they change. The seek bar's measured width
 * lives in a remembered state that the tap and drag handlers also receive. Some chips are
 * conditional: Episodes needs an episode callback, and Change Player needs the debug override off
 * and the captured playing flag false.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.media3.exoplayer.ExoPlayer;

import com.prisator.x.client.data.session.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Every input is held in a final field, so one instance captures a fixed set of values. The
 * mutable states among them are shared references that the handlers and the caller both reach.
 */
public final class MoviePlayerPanel implements sG {
    public final QD onBack;
    public final MutableState controlsVisible;
    public final ExoPlayer player;
    /**
     * This is a plain boolean, not a state, so its value is fixed for this instance. It keys the
     * seek handler and hides the Change Player chip when true.
     */
    public final boolean isPlaying;
    /**
     * Keys the seek handler and both touch pointer elements, so a different start position
     * replaces them.
     */
    public final long startPosition;
    public final MutableState seekPosition;
    public final MutableState showSubtitlesOptions;
    public final MutableState episodeSelection;
    public final MutableLongState positionMs;
    public final MutableLongState durationMs;
    public final MutableState pausedByUser;
    /**
     * May be null, which removes the Episodes chip from the chip row.
     */
    public final lG onEpisodeSelected;
    public final QD onSubtitleSelected;
    public final String movieTitle;
    public final String movieId;
    public final MutableState subtitlesExpanded;
    public final MutableState audioExpanded;
    public final MutableState onlineSubtitlesExpanded;
    /**
     * Used only by the Change Player click handler.
     */
    public final MutableLongState zoomScale;

    /**
     * Only references are stored. The state holders stay shared with whoever built this panel, so
     * values the handlers write reach the caller's state.
     */
    public MoviePlayerPanel(QD onBack, MutableState controlsVisible, ExoPlayer player, boolean isPlaying, long startPosition, MutableState seekPosition, MutableState showSubtitlesOptions, MutableState episodeSelection, MutableLongState positionMs, MutableLongState durationMs, MutableState pausedByUser, lG onEpisodeSelected, QD onSubtitleSelected, String movieTitle, String movieId, MutableState subtitlesExpanded, MutableState audioExpanded, MutableState onlineSubtitlesExpanded, MutableLongState zoomScale) {
        this.onBack = onBack;
        this.controlsVisible = controlsVisible;
        this.player = player;
        this.isPlaying = isPlaying;
        this.startPosition = startPosition;
        this.seekPosition = seekPosition;
        this.showSubtitlesOptions = showSubtitlesOptions;
        this.episodeSelection = episodeSelection;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.pausedByUser = pausedByUser;
        this.onEpisodeSelected = onEpisodeSelected;
        this.onSubtitleSelected = onSubtitleSelected;
        this.movieTitle = movieTitle;
        this.movieId = movieId;
        this.subtitlesExpanded = subtitlesExpanded;
        this.audioExpanded = audioExpanded;
        this.onlineSubtitlesExpanded = onlineSubtitlesExpanded;
        this.zoomScale = zoomScale;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Boxed bridge for the three-argument function interface. It unboxes the change bits,
        // draws, and always returns Unit.INSTANCE.
        invoke((u7) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits the layout by hand. Each container node is started, created on first composition or
     * reused afterward, given its measure policy, locals, key hash and modifier, and then filled
     * with children. Handlers are cached in replace groups through rememberedValue, keyed on the
     * values each one captures.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(u7 animatedVisibilityScope, Composer composer, int i) {
        // Throws before anything is emitted if the receiver scope is null.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // A trace section opens only while tracing is running. The check at the bottom of the
        // method decides whether it is ended.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1519311147, i, -1, "com.prisator.x.client.ui.player.MoviePlayerScreen.<anonymous>.<anonymous> (MoviePlayerScreen.kt:957)");
        }
        Modifier modifierCompanion = Modifier.Companion;
        Modifier fillWidth = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
        // Besides serving as the first padding value, 28 is reused for the seek bar area on touch
        // devices.
        float largeSpacing = 28;
        Modifier paddedModifier = androidx.compose.foundation.layout.a.k(fillWidth, largeSpacing, 24);
        QD onBack = this.onBack;
        MutableState controlsVisible = this.controlsVisible;
        ExoPlayer player = this.player;
        boolean isPlaying = this.isPlaying;
        long startPosition = this.startPosition;
        MutableState seekPosition = this.seekPosition;
        MutableState showSubtitlesOptions = this.showSubtitlesOptions;
        MutableState episodeSelection = this.episodeSelection;
        MutableLongState positionMs = this.positionMs;
        LongState durationMs = this.durationMs;
        MutableState pausedByUser = this.pausedByUser;
        lG onEpisodeSelected = this.onEpisodeSelected;
        QD onSubtitleSelected = this.onSubtitleSelected;
        String movieTitle = this.movieTitle;
        String movieId = this.movieId;
        MutableState subtitlesExpanded = this.subtitlesExpanded;
        MutableState audioExpanded = this.audioExpanded;
        MutableState onlineSubtitlesExpanded = this.onlineSubtitlesExpanded;
        MutableLongState zoomScale = this.zoomScale;
        // The outer column stacks its children from the top, aligned to the start edge, and uses
        // the padded modifier built above.
        MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, CompositeAlignmentSpec.Start, composer, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ModifierLayoutHelper.materialize(composer, paddedModifier);
        um.g.getClass();
        NodeFactory nodeFactory = ComposeNodeFactories.nodeConstructor;
        // This guard runs before every node: invalidApplier is called when the composer's applier
        // is not an Applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // Inserting means this group is composed for the first time, so a new node is made. On
        // recomposition the existing node is reused, and only the setters below update it.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer columnComposer = Updater.constructor_impl(composer);
        ViewFactoryFunction setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
        Updater.set_impl_2(columnComposer, columnPolicy, setMeasurePolicy);
        ViewFactoryFunction setCompositionLocalMap = ComposeNodeFactories.setLocals;
        Updater.set_impl_2(columnComposer, currentCompositionLocalMap, setCompositionLocalMap);
        ViewFactoryFunction setCompositeKeyHash = ComposeNodeFactories.setKey;
        // The key hash is written only on insert or when it differs from the remembered value, so
        // unchanged recompositions skip the update.
        if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), currentCompositeKeyHash)) {
            ComposeUtils.updateAndApply(currentCompositeKeyHash, columnComposer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        ViewFactoryFunction setModifier = ComposeNodeFactories.setModifier;
        Updater.set_impl_2(columnComposer, columnModifier, setModifier);
        // Chooses the seek bar kind: touch devices get tap and drag handling, and others get a bar
        // with no pointer input.
        boolean isTouchDevice = DeviceType.isTouchDevice();
        Alignment.Vertical centerVertically = CompositeAlignmentSpec.CenterVertical;
        // The inner row centers its children vertically; it holds the play control, the time
        // labels and the bar.
        MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Modifier rowModifier = ModifierLayoutHelper.materialize(composer, modifierCompanion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // The row's policy and locals are passed together with their setters. The key hash and
        // modifier are then applied as for the column.
        Composer rowComposer = ApiFactory.createNodeComposer(composer, rowPolicy, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocalMap);
        if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), currentCompositeKeyHash2)) {
            ComposeUtils.updateAndApply(currentCompositeKeyHash2, rowComposer, currentCompositeKeyHash2, setCompositeKeyHash);
        }
        Updater.set_impl_2(rowComposer, rowModifier, setModifier);
        RowScopeWeights rowScope = RowScopeWeights.INSTANCE;
        // Read during composition, so a change in this state recomposes the panel and gives
        // playCircle the new flag.
        boolean booleanValue = (Boolean) showSubtitlesOptions.getValue();
        composer.startReplaceGroup(265324339);
        // PlayPauseAction is rebuilt when controlsVisible or the player instance changes, or when
        // the slot still holds the empty sentinel on first composition. Otherwise the cached
        // instance is reused, so playCircle receives the same callback object.
        boolean playPauseChanged = composer.changed(controlsVisible) | composer.changedInstance(player);
        Object rememberedValue = composer.rememberedValue();
        if (playPauseChanged || rememberedValue == Composer.Companion_2.getEmpty()) {
            rememberedValue = new PlayPauseAction(player, episodeSelection, controlsVisible, showSubtitlesOptions);
            composer.updateRememberedValue(rememberedValue);
        }
        lG onPlayPause = (lG) rememberedValue;
        composer.endReplaceGroup();
        MoviePlayerScreenKt.playCircle(booleanValue, onBack, onPlayPause, composer);
        float rowGap = 18;
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifierCompanion, rowGap), composer, 6);
        // Reading the position state here makes this panel recompose on position updates.
        String positionText = MoviePlayerScreenKt.formatTime(positionMs.getLongValue());
        long textColor = ColorValue.white;
        long fontSize = TextUnits.sp(14);
        NE fontWeight = NE.o;
        // Uses the same text style as the duration label at the end of the row: white, 14 sp, with
        // the same weight.
        TextComposables.Text__4IGK_g(positionText, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        float smallGap = 14;
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifierCompanion, smallGap), composer, 6);
        // Duration is kept at least 1 ms so the progress division never divides by zero
        long safeDuration = DP0.j(durationMs.getLongValue(), 1L);
        // This is a float ratio of position to the guarded duration. For example, 30000 ms of
        // 120000 ms gives 0.25, which goes to DP0.n with bounds 0 and 1. The result is passed to
        // the filled bar where the full track passes 1.0.
        float progress = DP0.n((float) positionMs.getLongValue() / safeDuration, 0.0F, 1.0F);
        composer.startReplaceGroup(265375730);
        Object rememberedValue2 = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion_2;
        // The width state is created once and kept across recompositions. The size callback is
        // built around it, and both touch handlers receive it.
        MutableState barWidth = (MutableState) (rememberedValue2 == companion.getEmpty() ? ga0.k(1, null, 2, null, composer) : rememberedValue2);
        composer.endReplaceGroup();
        composer.startReplaceGroup(265398109);
        // The seek function is rebuilt when isPlaying, startPosition, the seekPosition state
        // object or the player instance changes.
        boolean seekChanged = composer.changed(isPlaying) | composer.changed(startPosition) | composer.changed(seekPosition) | composer.changedInstance(player);
        Object rememberedValue3 = composer.rememberedValue();
        if (seekChanged || rememberedValue3 == companion.getEmpty()) {
            rememberedValue3 = new PlayerSeekHandler(isPlaying, startPosition, player, positionMs, seekPosition, episodeSelection, pausedByUser);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function1 onSeek = (Function1) rememberedValue3;
        composer.endReplaceGroup();
        composer.startReplaceGroup(265428217);
        Modifier barModifier;
        if (isTouchDevice) {
            // The touch seek area takes the row's remaining width through weight 1 with fill,
            // between the two time labels.
            Modifier barArea = androidx.compose.foundation.layout.d.g(rowScope.weight(1.0F, true), largeSpacing);
            // Both pointer elements key on the current duration and start position, so their
            // gesture coroutines restart whenever either changes.
            Long durationKey = durationMs.getLongValue();
            Long startKey = startPosition;
            composer.startReplaceGroup(265434696);
            // The tap handler is rebuilt when the guarded duration or the seek function changes,
            // so taps act on current values.
            boolean tapChanged = composer.changed(safeDuration) | composer.changed(onSeek);
            Object rememberedValue4 = composer.rememberedValue();
            if (tapChanged || rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new SeekBarTapHandler(safeDuration, barWidth, positionMs, onSeek, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function2 onTap = (Function2) rememberedValue4;
            composer.endReplaceGroup();
            Jf0 pointerInputDefault = CB0.a;
            // The tap element is applied first, and the drag element is chained after it on the
            // same area.
            Modifier tappableBar = barArea.then(new SuspendPointerInputElement(durationKey, startKey, null, onTap, 4));
            Long durationKey2 = durationMs.getLongValue();
            Long startKey2 = startPosition;
            composer.startReplaceGroup(265464928);
            boolean dragChanged = composer.changed(onSeek) | composer.changed(safeDuration);
            Object rememberedValue5 = composer.rememberedValue();
            if (dragChanged || rememberedValue5 == companion.getEmpty()) {
                SeekBarDragHandler dragHandler = new SeekBarDragHandler(onSeek, safeDuration, barWidth, null);
                composer.updateRememberedValue(dragHandler);
                rememberedValue5 = dragHandler;
            }
            Function2 onDrag = (Function2) rememberedValue5;
            composer.endReplaceGroup();
            barModifier = tappableBar.then(new SuspendPointerInputElement(durationKey2, startKey2, null, onDrag, 4));
        } else {
            barModifier = androidx.compose.foundation.layout.d.g(rowScope.weight(1.0F, true), isTouchDevice ? (float) 8 : 3);
        }
        // The size callback is built once around barWidth. It needs no key because that state
        // object never changes.
        Object rememberedValue6 = Qq.g(composer, 265482078);
        if (rememberedValue6 == companion.getEmpty()) {
            rememberedValue6 = new StateSetterLambda(26, barWidth);
            composer.updateRememberedValue(rememberedValue6);
        }
        Function1 onBarSizeChanged = (Function1) rememberedValue6;
        composer.endReplaceGroup();
        Modifier measuredBar = androidx.compose.ui.layout.a.e(barModifier, onBarSizeChanged);
        // The box holding the bar draws its children in order, so the progress fill paints over
        // the track.
        MeasurePolicy boxPolicy = BoxComposables.boxMeasurePolicy(Xe.f, false);
        int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ModifierLayoutHelper.materialize(composer, measuredBar);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer boxComposer = ApiFactory.createNodeComposer(composer, boxPolicy, setMeasurePolicy, currentCompositionLocalMap3, setCompositionLocalMap);
        if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), currentCompositeKeyHash3)) {
            ComposeUtils.updateAndApply(currentCompositeKeyHash3, boxComposer, currentCompositeKeyHash3, setCompositeKeyHash);
        }
        Updater.set_impl_2(boxComposer, boxModifier, setModifier);
        Modifier trackModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), isTouchDevice ? (float) 4 : 3);
        // The track colour is the label white at 25% alpha.
        long trackColor = ColorValue.withAlpha(0.25F, textColor);
        float cornerRadius = 2;
        BoxComposables.Box(androidx.compose.foundation.a.b(trackModifier, trackColor, RoundedShapes.rounded(cornerRadius)), composer, 0);
        // The filled part follows the track's height rule. It takes its width fraction from
        // progress and is drawn on top of the track.
        BoxComposables.Box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(modifierCompanion, progress), isTouchDevice ? (float) 4 : 3), ak.d, RoundedShapes.rounded(cornerRadius)), composer, 0);
        // Closes the bar box. The next endNode, after the duration label, closes the row.
        composer.endNode();
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.o(modifierCompanion, smallGap), composer, 6);
        TextComposables.Text__4IGK_g(MoviePlayerScreenKt.formatTime(durationMs.getLongValue()), null, textColor, TextUnits.sp(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        composer.endNode();
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, rowGap), composer, 6);
        // Chips are spaced 14 apart and aligned to the top, and the row itself is centered
        // horizontally within the column.
        SpacedByArrangement chipSpacing = new SpacedByArrangement(smallGap);
        Dd centerHorizontally = Xe.w;
        HorizontalAlignElement element = new HorizontalAlignElement(centerHorizontally);
        MeasurePolicy chipRowPolicy = RowMeasurePolicies.rowMeasurePolicy(chipSpacing, CompositeAlignmentSpec.Top, composer, 6);
        int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
        Modifier chipRowModifier = ModifierLayoutHelper.materialize(composer, element);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer chipRowComposer = ApiFactory.createNodeComposer(composer, chipRowPolicy, setMeasurePolicy, currentCompositionLocalMap4, setCompositionLocalMap);
        if (chipRowComposer.getInserting() || !Intrinsics.areEqual(chipRowComposer.rememberedValue(), currentCompositeKeyHash4)) {
            ComposeUtils.updateAndApply(currentCompositeKeyHash4, chipRowComposer, currentCompositeKeyHash4, setCompositeKeyHash);
        }
        Updater.set_impl_2(chipRowComposer, chipRowModifier, setModifier);
        composer.startReplaceGroup(265531595);
        // The Episodes chip exists only with an episode callback, and it then gets
        // onSubtitleSelected as its fourth argument. The Subtitle chip gets that argument only
        // when Episodes is absent, so exactly one chip carries it.
        if (onEpisodeSelected != null) {
            IconVector episodesIcon = ZZ.x();
            long episodesColor = ZZ.c(4294945600L);
            composer.startReplaceGroup(265540073);
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == companion.getEmpty()) {
                // Each chip's focus callback in this row is built once around subtitlesExpanded,
                // with its own first argument.
                rememberedValue7 = new StateSetterLambda(27, subtitlesExpanded);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function1 onEpisodesFocus = (Function1) rememberedValue7;
            composer.endReplaceGroup();
            composer.startReplaceGroup(265541737);
            boolean episodesChanged = composer.changed(onEpisodeSelected);
            Object rememberedValue8 = composer.rememberedValue();
            if (episodesChanged || rememberedValue8 == companion.getEmpty()) {
                // The click handler wraps the episode callback and is rebuilt when that callback
                // changes.
                rememberedValue8 = new ClickLambdaFactory(onEpisodeSelected, 8);
                composer.updateRememberedValue(rememberedValue8);
            }
            lG onEpisodesClick = (lG) rememberedValue8;
            composer.endReplaceGroup();
            MoviePlayerScreenKt.chipButton("Episodes", episodesIcon, episodesColor, onSubtitleSelected, onEpisodesFocus, onEpisodesClick, composer, 28038, 0);
        }
        composer.endReplaceGroup();
        // The icon is built from path data on first use and stored in a static slot, so later
        // compositions skip the build.
        IconVector subtitlesIcon = ow0.a;
        if (subtitlesIcon == null) {
            fK builder = new fK("Filled.Subtitles", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = qL0.a;
            Py0 fill = new Py0(ColorValue.black);
            Kf path = new Kf(3, (byte) 0);
            path.n(20.0F, 4.0F);
            path.l(4.0F, 4.0F);
            path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.r(12.0F);
            path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.k(16.0F);
            path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.l(22.0F, 6.0F);
            path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.g();
            path.n(4.0F, 12.0F);
            path.k(4.0F);
            path.r(2.0F);
            path.l(4.0F, 14.0F);
            path.r(-2.0F);
            path.g();
            path.n(14.0F, 18.0F);
            path.l(4.0F, 18.0F);
            path.r(-2.0F);
            path.k(10.0F);
            path.r(2.0F);
            path.g();
            path.n(20.0F, 18.0F);
            path.k(-4.0F);
            path.r(-2.0F);
            path.k(4.0F);
            path.r(2.0F);
            path.g();
            path.n(20.0F, 14.0F);
            path.l(10.0F, 14.0F);
            path.r(-2.0F);
            path.k(10.0F);
            path.r(2.0F);
            path.g();
            fK.a(builder, path.b, 0, fill);
            subtitlesIcon = builder.b();
            ow0.a = subtitlesIcon;
        }
        long subtitlesColor = ZZ.c(4294961979L);
        QD subtitlesFocus = onEpisodeSelected == null ? onSubtitleSelected : null;
        composer.startReplaceGroup(265551753);
        Object rememberedValue9 = composer.rememberedValue();
        if (rememberedValue9 == companion.getEmpty()) {
            rememberedValue9 = new StateSetterLambda(21, subtitlesExpanded);
            composer.updateRememberedValue(rememberedValue9);
        }
        Function1 onSubtitlesFocus = (Function1) rememberedValue9;
        Object rememberedValue10 = Qq.g(composer, 265553290);
        if (rememberedValue10 == companion.getEmpty()) {
            // This click handler has no keys, so it is built once and kept for the life of its
            // group.
            rememberedValue10 = new DismissCallbackFactory(18, audioExpanded);
            composer.updateRememberedValue(rememberedValue10);
        }
        lG onSubtitlesClick = (lG) rememberedValue10;
        composer.endReplaceGroup();
        MoviePlayerScreenKt.chipButton("Subtitle", subtitlesIcon, subtitlesColor, subtitlesFocus, onSubtitlesFocus, onSubtitlesClick, composer, 221574, 0);
        composer.startReplaceGroup(265560452);
        // The Online Subtitles chip depends on the key from AppConfig.getOpenSubsApiKey(). It is
        // omitted whenever StringsKt.isBlank returns true for that key.
        if (!StringsKt.isBlank(AppConfig.INSTANCE.getOpenSubsApiKey())) {
            IconVector onlineIcon = IconCatalog.getDownload();
            long onlineColor = ZZ.c(4280723098L);
            composer.startReplaceGroup(265568393);
            Object rememberedValue11 = composer.rememberedValue();
            if (rememberedValue11 == companion.getEmpty()) {
                rememberedValue11 = new StateSetterLambda(22, subtitlesExpanded);
                composer.updateRememberedValue(rememberedValue11);
            }
            Function1 onOnlineFocus = (Function1) rememberedValue11;
            Object rememberedValue12 = Qq.g(composer, 265570067);
            if (rememberedValue12 == companion.getEmpty()) {
                rememberedValue12 = new DismissCallbackFactory(19, onlineSubtitlesExpanded);
                composer.updateRememberedValue(rememberedValue12);
            }
            lG onOnlineClick = (lG) rememberedValue12;
            composer.endReplaceGroup();
            // Passes null as the fourth argument; its click handler is built once around
            // onlineSubtitlesExpanded.
            MoviePlayerScreenKt.chipButton("Online Subtitles", onlineIcon, onlineColor, null, onOnlineFocus, onOnlineClick, composer, 221574, 8);
        }
        composer.endReplaceGroup();
        IconVector audioIcon = go0.f();
        long audioColor = ZZ.c(4284790262L);
        composer.startReplaceGroup(265577065);
        Object rememberedValue13 = composer.rememberedValue();
        if (rememberedValue13 == companion.getEmpty()) {
            rememberedValue13 = new StateSetterLambda(23, subtitlesExpanded);
            composer.updateRememberedValue(rememberedValue13);
        }
        Function1 onAudioFocus = (Function1) rememberedValue13;
        Object rememberedValue14 = Qq.g(composer, 265578603);
        if (rememberedValue14 == companion.getEmpty()) {
            rememberedValue14 = new DismissCallbackFactory(20, audioExpanded);
            composer.updateRememberedValue(rememberedValue14);
        }
        lG onAudioClick = (lG) rememberedValue14;
        composer.endReplaceGroup();
        MoviePlayerScreenKt.chipButton("Audio", audioIcon, audioColor, null, onAudioFocus, onAudioClick, composer, 221574, 8);
        composer.startReplaceGroup(265602275);
        DeviceProfileCompanion profileCompanion = DeviceProfile.companion;
        // Change Player appears only when the debug override is off and isPlaying is false.
        // Because isPlaying comes from the constructor, this choice is fixed for each panel
        // instance.
        if (!DeviceProfile.debugOverride && !isPlaying) {
            // Built lazily and cached in a static slot, like the subtitles icon.
            IconVector swapIcon = Rp0.b;
            if (swapIcon == null) {
                fK builder = new fK("Filled.SwapHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = qL0.a;
                Py0 fill = new Py0(ColorValue.black);
                Kf path = new Kf(3, (byte) 0);
                path.n(6.99F, 11.0F);
                path.l(3.0F, 15.0F);
                path.m(3.99F, 4.0F);
                path.r(-3.0F);
                path.j(14.0F);
                path.r(-2.0F);
                path.j(6.99F);
                path.r(-3.0F);
                path.g();
                path.n(21.0F, 9.0F);
                path.m(-3.99F, -4.0F);
                path.r(3.0F);
                path.j(10.0F);
                path.r(2.0F);
                path.k(7.01F);
                path.r(3.0F);
                path.l(21.0F, 9.0F);
                path.g();
                fK.a(builder, path.b, 0, fill);
                swapIcon = builder.b();
                Rp0.b = swapIcon;
            }
            long swapColor = ZZ.c(4283215696L);
            composer.startReplaceGroup(265607337);
            Object rememberedValue15 = composer.rememberedValue();
            if (rememberedValue15 == companion.getEmpty()) {
                rememberedValue15 = new StateSetterLambda(24, subtitlesExpanded);
                composer.updateRememberedValue(rememberedValue15);
            }
            Function1 onSwapFocus = (Function1) rememberedValue15;
            composer.endReplaceGroup();
            composer.startReplaceGroup(265611425);
            // Rebuilt when the player instance, title or id changes; it also captures
            // episodeSelection and zoomScale.
            boolean swapChanged = composer.changedInstance(player) | composer.changed(movieTitle) | composer.changed(movieId);
            Object rememberedValue16 = composer.rememberedValue();
            if (swapChanged || rememberedValue16 == companion.getEmpty()) {
                rememberedValue16 = new PlayerActionLambda(movieId, episodeSelection, player, movieTitle, zoomScale, 1);
                composer.updateRememberedValue(rememberedValue16);
            }
            lG onSwapClick = (lG) rememberedValue16;
            composer.endReplaceGroup();
            MoviePlayerScreenKt.chipButton("Change Player", swapIcon, swapColor, null, onSwapFocus, onSwapClick, composer, 24966, 8);
        }
        composer.endReplaceGroup();
        // Screen Size is the last chip and is shown unconditionally.
        IconVector screenSizeIcon = ow0.k();
        long screenSizeColor = ZZ.c(4290406600L);
        composer.startReplaceGroup(265698729);
        Object rememberedValue17 = composer.rememberedValue();
        if (rememberedValue17 == companion.getEmpty()) {
            rememberedValue17 = new StateSetterLambda(25, subtitlesExpanded);
            composer.updateRememberedValue(rememberedValue17);
        }
        Function1 onScreenSizeFocus = (Function1) rememberedValue17;
        Object rememberedValue18 = Qq.g(composer, 265700268);
        if (rememberedValue18 == companion.getEmpty()) {
            rememberedValue18 = new DismissCallbackFactory(21, audioExpanded);
            composer.updateRememberedValue(rememberedValue18);
        }
        lG onScreenSizeClick = (lG) rememberedValue18;
        composer.endReplaceGroup();
        MoviePlayerScreenKt.chipButton("Screen Size", screenSizeIcon, screenSizeColor, null, onScreenSizeFocus, onScreenSizeClick, composer, 221574, 8);
        // No endNode for the chip row or the column appears in this method. This final call
        // follows the last chip, and its result decides whether traceEventEnd runs.
        if (ApiFactory.closeNodesAndCheckTrace(composer)) {
            ComposerKt.traceEventEnd();
        }
    }
}
