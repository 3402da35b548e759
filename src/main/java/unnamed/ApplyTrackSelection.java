/*
 * Builds new ExoPlayer track selection parameters from the player's current ones, applies an audio
 * language preference, a text track policy and a video height cap, then sets them on the player in
 * one call. The constructor captures the player, two override strings and three Compose State
 * holders. create copies those captures into a fresh instance for each coroutine start, and invoke
 * runs invokeSuspend once. invokeSuspend reads each State's value at that moment and never
 * suspends, so all the work finishes in that first call.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;

import com.prisator.x.client.data.session.DownThreshold;
import com.prisator.x.client.data.session.TrackLanguage;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ApplyTrackSelection extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State<TrackLanguage> $audioLanguageState;
    public final State<DownThreshold> $maxResolutionState;
    public final String $overrideAudioLanguage;
    public final String $overrideTextLanguage;
    public final ExoPlayer $player;
    public final State<TrackLanguage> $textLanguageState;

    public ApplyTrackSelection(final ExoPlayer exoPlayer, final String overrideAudioLanguage, final String overrideTextLanguage, final State<TrackLanguage> audioLanguageState, final State<TrackLanguage> textLanguageState, final State<DownThreshold> maxResolutionState, final Continuation continuation) {
        // Arity 2 matches the Function2 shape of a coroutine body, which takes the scope and the
        // continuation.
        super(2,    continuation);
        this.$player = exoPlayer;
        this.$overrideAudioLanguage = overrideAudioLanguage;
        this.$overrideTextLanguage = overrideTextLanguage;
        this.$audioLanguageState = audioLanguageState;
        this.$textLanguageState = textLanguageState;
        this.$maxResolutionState = maxResolutionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyTrackSelection(this.$player, this.$overrideAudioLanguage, this.$overrideTextLanguage, this.$audioLanguageState, this.$textLanguageState, this.$maxResolutionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument, so the cast here only checks the type.
        ApplyTrackSelection applyTrackSelection = (ApplyTrackSelection) create((CoroutineScope) obj, (Continuation) obj2);
        applyTrackSelection.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Starting from the current parameters keeps every setting this method does not touch.
        final TrackSelectionParameters trackSelectionParameters = this.$player.getTrackSelectionParameters();
        final TrackSelectionParameters.Builder trackSelectionParametersBuilder = trackSelectionParameters.buildUpon();
        // AUTO, a null ISO code and a blank ISO code all clear the audio preference, which leaves
        // the choice to the player's defaults.
        if (this.$audioLanguageState.getValue() != TrackLanguage.AUTO && this.$audioLanguageState.getValue().getIso() != null && !StringsKt.isBlank(this.$audioLanguageState.getValue().getIso())) {
            trackSelectionParametersBuilder.setPreferredAudioLanguage((this.$audioLanguageState.getValue().getIso()));
        } else {
            trackSelectionParametersBuilder.setPreferredAudioLanguage((String) null);
        }
        // The text branch depends on whether the override audio language is blank, not the
        // override text language, so a lone text override with no audio override is ignored.
        if (this.$overrideAudioLanguage == null || StringsKt.isBlank(this.$overrideAudioLanguage)) {
            // Track type 3 is Media3's text track type, so OFF both clears the language and
            // disables subtitles entirely.
            if (this.$textLanguageState.getValue() == TrackLanguage.OFF) {
                trackSelectionParametersBuilder.setPreferredTextLanguage(null);
                trackSelectionParametersBuilder.setTrackTypeDisabled(3, true);
            } else if (this.$textLanguageState.getValue() == TrackLanguage.AUTO) {
                trackSelectionParametersBuilder.setPreferredTextLanguage(null);
                trackSelectionParametersBuilder.setTrackTypeDisabled(3, false);
            } else if (this.$textLanguageState.getValue().getIso() != null && !StringsKt.isBlank(this.$textLanguageState.getValue().getIso())) {
                trackSelectionParametersBuilder.setPreferredTextLanguage((this.$textLanguageState.getValue().getIso()));
                trackSelectionParametersBuilder.setTrackTypeDisabled(3, false);
            }
        } else {
            // An override forces the text track on, preferring the override text language if one is set
            trackSelectionParametersBuilder.setTrackTypeDisabled(3, false);
            String str = null;
            if (this.$overrideTextLanguage != null && !StringsKt.isBlank(this.$overrideTextLanguage)) {
                str = this.$overrideTextLanguage;
            }
            trackSelectionParametersBuilder.setPreferredTextLanguage(str);
            // Text tracks with no language tag stay eligible, so an override still shows subtitles
            // when no tagged track matches.
            trackSelectionParametersBuilder.setSelectUndeterminedTextLanguage(true);
        }
        // For example, a maxHeight of 720 gives setMaxVideoSize(MAX_VALUE, 720), which caps only
        // the height, while AUTO or a height of 0 or less removes the cap in both dimensions.
        if (this.$maxResolutionState.getValue() == DownThreshold.AUTO || this.$maxResolutionState.getValue().getMaxHeight() <= 0) {
            trackSelectionParametersBuilder.setMaxVideoSize(Integer.MAX_VALUE, Integer.MAX_VALUE);
        } else {
            trackSelectionParametersBuilder.setMaxVideoSize(Integer.MAX_VALUE, this.$maxResolutionState.getValue().getMaxHeight());
        }
        // Building once and setting once means the player applies all of the changes together.
        this.$player.setTrackSelectionParameters(trackSelectionParametersBuilder.build());
        return Unit.INSTANCE;
    }
}
