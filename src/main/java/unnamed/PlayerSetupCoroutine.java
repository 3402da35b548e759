/*
 * Loads a video into an ExoPlayer and starts playback, optionally attaching a local subtitle file.
 * create copies the captured player, URL, start position and both subtitle states into a fresh
 * instance, and invoke runs its body at once. invokeSuspend does the work without suspending. A
 * blank URL leaves the player untouched.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlayerSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $subtitleLanguage;
    public final MutableState $subtitlePath;
    public final ExoPlayer $player;
    public final String $videoUrl;
    /**
     * Resume position used when no subtitle is attached or the player has not advanced. It is
     * passed to seekTo, which ExoPlayer reads in milliseconds.
     */
    public final long $watchStartPos;

    public PlayerSetupCoroutine(String videoUrl, ExoPlayer player, long watchStartPos, MutableState subtitlePath, MutableState subtitleLanguage, Continuation completion) {
        super(2, completion);
        this.$videoUrl = videoUrl;
        this.$player = player;
        this.$watchStartPos = watchStartPos;
        this.$subtitlePath = subtitlePath;
        this.$subtitleLanguage = subtitleLanguage;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        return new PlayerSetupCoroutine(this.$videoUrl, this.$player, this.$watchStartPos, this.$subtitlePath, this.$subtitleLanguage, p1);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        PlayerSetupCoroutine coroutine = (PlayerSetupCoroutine) create((CoroutineScope) o1, (Continuation) o2);

        Unit unit = Unit.INSTANCE;

        // The body never suspends, so its return value is dropped and Unit is returned directly.
        coroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failure delivered as the resume value before any player work.
        ResultKt.throwOnFailure(o1);
        if (!StringsKt.isBlank(this.$videoUrl)) {
            List seekStepTable = MoviePlayerScreenKt.seekStepTable;

            State stateSubtitlePath = this.$subtitlePath;
            // Example: no subtitle and watchStartPos 90000 gives 90000. A subtitle set with the
            // player at 5000 gives 5000. A subtitle set with the player at 0 falls back to
            // watchStartPos.
            String strImportant = (String) stateSubtitlePath.getValue();
            ExoPlayer exoPlayer = this.$player;
            // Keep the current position when a subtitle was already attached
            long jCurrentPosition = (strImportant == null || exoPlayer.getCurrentPosition() <= 0) ? this.$watchStartPos : exoPlayer.getCurrentPosition();

            MediaItem.Builder builder = new MediaItem.Builder().setUri(this.$videoUrl);
            Intrinsics.checkNotNullExpressionValue(builder, "setUri(...)");

            String strImportant2 = (String) stateSubtitlePath.getValue();
            // Only a non-blank path to a file that exists adds a subtitle; otherwise the item
            // carries the video alone.
            if (strImportant2 != null && !StringsKt.isBlank(strImportant2)) {
                File file = new File(strImportant2);
                if (file.exists()) {
                    MediaItem.SubtitleConfiguration.Builder selectionFlags = new MediaItem.SubtitleConfiguration.Builder(Uri.fromFile(file))
                            .setMimeType("application/x-subrip");

                    String str_lang = (String) this.$subtitleLanguage.getValue();
                    MediaItem.SubtitleConfiguration builder2 = selectionFlags
                            .setLanguage((str_lang != null ? StringsKt.isBlank(str_lang) ? null : str_lang : null) != null ? str_lang : "und")
                            .setSelectionFlags(1)
                            .build();
                    Intrinsics.checkNotNullExpressionValue(builder2, "build(...)");

                    builder.setSubtitleConfigurations(CollectionsKt.listOf(builder2));
                }
            }

            MediaItem mediaItemBuild = builder.build();

            exoPlayer.setMediaItem(mediaItemBuild);
            // The item is set and prepared before seeking, so the seek applies to the new item;
            // for a position of 0 or less no seek is made.
            exoPlayer.prepare();

            if (jCurrentPosition > 0) {
                exoPlayer.seekTo(jCurrentPosition);
            }

            exoPlayer.play();
        }

        return Unit.INSTANCE;
    }
}
