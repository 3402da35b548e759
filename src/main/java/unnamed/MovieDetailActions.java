/*
 * Composable content for a row of movie actions, run inside a FlowRow scope. When a watch-progress
 * record exists it shows Resume and Restart buttons; otherwise it shows a single Play Now button.
 * Each of these buttons is wired to a remembered ToggleActionCallback that carries its own mode
 * number. A trailer button follows only when the details hold a YouTube trailer key, and favorite
 * and download buttons come last. The first play button receives a remembered focus requester. A
 * LaunchedEffect keyed on the movie key and on whether progress exists runs a DelayedAction2 built
 * from that requester.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.prisator.x.client.data.db.WatchProgressEntity;
import com.prisator.x.client.data.model.Movie;
import com.prisator.x.client.data.model.MovieDetails;
import com.prisator.x.client.data.session.DownloadManager;

public final class MovieDetailActions implements Callback3 {
    public final MovieViewModel controller;
    public final MutableState dialogVisible;
    public final Movie movie;
    public final String movieKey;
    public final MutableState playerVisible;
    public final State movieDetails;
    public final Context context;
    public final State downloadInProgress;
    public final State watchProgress;
    /**
     * The constructor arguments are not in field order. state becomes watchProgress, mutableState
     * becomes playerVisible, mutableState2 becomes dialogVisible, state2 becomes movieDetails and
     * state3 becomes downloadInProgress.
     */
    public MovieDetailActions(String str, MovieViewModel movieViewModel, Movie movie, State state, MutableState mutableState, MutableState mutableState2, State state2, Context context, State state3) {
        this.movieKey = str;
        this.controller = movieViewModel;
        this.movie = movie;
        this.watchProgress = state;
        this.playerVisible = mutableState;
        this.dialogVisible = mutableState2;
        this.movieDetails = state2;
        this.context = context;
        this.downloadInProgress = state3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object num) {
        // Unboxes the changed mask and casts the scope and composer for the typed composable.
        invoke((FlowLayoutScope) obj, (Composer) obj2, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(FlowLayoutScope $this$FlowRow, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        // When the caller gave no change info for the scope (bits 1 to 2 clear), the method
        // computes it here: 4 if the scope changed, 2 if it did not.
        if ((i & 6) == 0) {
            i |= composer.changed($this$FlowRow) ? 4 : 2;
        }
        // The body is skipped only when i & 19 equals 18 and the composer permits skipping. This
        // means the scope is reported unchanged, the bit at 16 is set and the force bit at 1 is
        // clear.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1443301567, i, -1, "com.prisator.x.client.ui.movies.MovieDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MovieDetailScreen.kt:346)");
        }
        composer.startReplaceGroup(-1415814467);
        Object grq = composer.rememberedValue();
        if (grq == Composer.Companion.getEmpty()) {
            grq = ApiFactory.createFocusRequester(composer);
        }
        FocusRequestHandle focusRequester = (FocusRequestHandle) grq;
        composer.endReplaceGroup();
        State state = this.watchProgress;
        // This value is true exactly when a progress record exists. It is one of the effect keys,
        // so the effect restarts when progress appears or disappears.
        final Boolean viewModel = (WatchProgressEntity) state.getValue() != null;
        composer.startReplaceGroup(-1415810604);
        Object grq2 = composer.rememberedValue();
        if (grq2 == Composer.Companion.getEmpty()) {
            grq2 = new DelayedAction2(focusRequester, null);
            composer.updateRememberedValue(grq2);
        }
        // The effect instance is created only once for this position, so a restart of
        // LaunchedEffect comes from its keys and never from a new block.
        SuspendFunction2 focusEffect = (SuspendFunction2) grq2;
        composer.endReplaceGroup();
        String str = this.movieKey;
        // Changing movieKey or the progress flag cancels the running effect and launches it again.
        EffectsKt.LaunchedEffect(str, viewModel, focusEffect, composer, 0);
        final WatchProgressEntity session = (WatchProgressEntity) state.getValue();
        final MutableState mutableState = this.dialogVisible;
        final MutableState mutableState2 = this.playerVisible;
        final MovieViewModel movieViewModel = this.controller;
        // The two branches use different replace-group keys, so their remembered callbacks and
        // focus wiring do not mix when progress toggles.
        if (session != null) {
            composer.startReplaceGroup(-940252991);
            final IconVector action2 = Bounds.playIcon();
            composer.startReplaceGroup(-1415798364);
            // A callback is rebuilt only when the view model instance or the movie key changes;
            // otherwise the remembered one is reused. The mode numbers are 0 for Resume, 1 for
            // Restart and 2 for Play Now.
            boolean changedDownloadAction = composer.changedInstance(movieViewModel) | composer.changed(str);
            Object grq3 = composer.rememberedValue();
            if (changedDownloadAction || grq3 == Composer.Companion.getEmpty()) {
                Object thisObj = new ToggleActionCallback(movieViewModel, str, mutableState2, mutableState, 0);
                composer.updateRememberedValue(thisObj);
                grq3 = thisObj;
            }
            Callback consume2 = (Callback) grq3;
            composer.endReplaceGroup();
            MovieDetailScreenKt.actionButtonRaw(action2, "Resume", true, consume2, focusRequester, composer, 25008, 0);
            final IconVector restartIcon = KeyCodeMapper.restartIcon();
            composer.startReplaceGroup(-1415787309);
            boolean changedRestartAction = composer.changedInstance(movieViewModel) | composer.changed(str);
            Object grqRestart = composer.rememberedValue();
            if (changedRestartAction || grqRestart == Composer.Companion.getEmpty()) {
                Object thisObjRestart = new ToggleActionCallback(movieViewModel, str, mutableState2, mutableState, 1);
                composer.updateRememberedValue(thisObjRestart);
                grqRestart = thisObjRestart;
            }
            Callback restartAction = (Callback) grqRestart;
            composer.endReplaceGroup();
            // Restart gets no focus requester and is not the highlighted button. The final
            // argument, 16, marks a defaulted parameter.
            MovieDetailScreenKt.actionButtonRaw(restartIcon, "Restart", false, restartAction, null, composer, 432, 16);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-939502357);
            final IconVector action3 = Bounds.playIcon();
            composer.startReplaceGroup(-1415773691);
            boolean changedDownloadAction2 = composer.changedInstance(movieViewModel) | composer.changed(str);
            Object grq4 = composer.rememberedValue();
            if (changedDownloadAction2 || grq4 == Composer.Companion.getEmpty()) {
                Object thisObj2 = new ToggleActionCallback(movieViewModel, str, mutableState2, mutableState, 2);
                composer.updateRememberedValue(thisObj2);
                grq4 = thisObj2;
            }
            Callback consume3 = (Callback) grq4;
            composer.endReplaceGroup();
            MovieDetailScreenKt.actionButtonRaw(action3, "Play Now", true, consume3, focusRequester, composer, 25008, 0);
            composer.endReplaceGroup();
        }
        MovieDetails value = (MovieDetails) movieDetails.getValue();
        String str6 = value != null ? value.getTrailerYoutubeKey() : null;
        // The outer group wraps the conditional so the group structure stays the same whether or
        // not a trailer is present.
        composer.startReplaceGroup(-1415766366);
        if (str6 != null) {
            composer.startReplaceGroup(773877485);
            // (i & 14) == 4 is true when the scope was reported changed. The trailer callback is
            // therefore rebuilt when the key, the scope or the context changes.
            boolean changedTrailerAction = composer.changed(str6) | ((i & 14) == 4) | composer.changedInstance(this.context);
            final String str7 = str6;
            Object grq5 = composer.rememberedValue();
            if (changedTrailerAction || grq5 == Composer.Companion.getEmpty()) {
                Object thisObj3 = new TrailerEffect(str7, $this$FlowRow, this.context);
                composer.updateRememberedValue(thisObj3);
                grq5 = thisObj3;
            }
            Callback providerValues = (Callback) grq5;
            composer.endReplaceGroup();
            MovieDetailScreenKt.trailerButtonDefault(providerValues, composer);
        }
        composer.endReplaceGroup();
        // The downloadInProgress flag is read once per composition and passed to the favorite
        // button.
        final boolean downloadActive = ((Boolean) this.downloadInProgress.getValue()).booleanValue();
        composer.startReplaceGroup(-1415749630);
        final Movie movie = this.movie;
        boolean changedDownloadAction3 = composer.changedInstance(movieViewModel) | composer.changed(movie);
        Object grq6 = composer.rememberedValue();
        if (changedDownloadAction3 || grq6 == Composer.Companion.getEmpty()) {
            // Mode 3 of UiAction is bound to the view model and the movie. It is recreated when
            // either of them changes.
            Object thisObj4 = new UiAction(3, movieViewModel, movie);
            composer.updateRememberedValue(thisObj4);
            grq6 = thisObj4;
        }
        Callback action4 = (Callback) grq6;
        composer.endReplaceGroup();
        MovieDetailScreenKt.favoriteButtonDefault(composer, downloadActive, action4);
        // A new DownloadManager.Item is built on every composition, and its timestamp comes from
        // System.currentTimeMillis at that moment. The key passes "movie:" and the movie id to
        // ComposeUtils.concat.
        DownloadButtonKt.DownloadButton(new DownloadManager.Item(ComposeUtils.concat("movie:", movie.getId()), DownloadManager.Kind.MOVIE, movie.getName(), movie.getYear(), movie.getPoster(), movie.getStreamUrl(), System.currentTimeMillis(), 0, null, null, 896, null), null, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
