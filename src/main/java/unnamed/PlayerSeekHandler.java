/*
 * Handles a seek request given in milliseconds, and always records the position in lastPosition
 * first. It then either seeks the ExoPlayer directly, parks the position in pendingSeek, or moves
 * the stream by rewriting the utc parameter in the URL held in urlState. The URL path is taken
 * only when useUtcParam is set and utcOffset is positive.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PlayerSeekHandler implements Function1 {
    public final boolean useUtcParam;
    public final long utcOffset;
    public final ExoPlayer player;
    public final MutableLongState lastPosition;
    public final MutableState urlState;
    public final MutableState isLiveState;
    public final MutableState pendingSeek;

    public PlayerSeekHandler(boolean useUtcParam, long utcOffset, ExoPlayer player, MutableLongState lastPosition, MutableState urlState, MutableState isLiveState, MutableState pendingSeek) {
        this.useUtcParam = useUtcParam;
        this.utcOffset = utcOffset;
        this.player = player;
        this.lastPosition = lastPosition;
        this.urlState = urlState;
        this.isLiveState = isLiveState;
        this.pendingSeek = pendingSeek;
    }

    @Override
    public final Object invoke(Object obj) {
        Long position = (Long) obj;
        long positionMs = position;
        List list = MoviePlayerScreenKt.seekStepTable;
        this.lastPosition.setLongValue(positionMs);
        long offset = this.utcOffset;
        // Off the URL path, a true isPlaybackStarted result stores the Long in pendingSeek instead
        // of calling seekTo.
        if (!this.useUtcParam || offset <= 0) {
            if (MoviePlayerScreenKt.isPlaybackStarted(this.isLiveState)) {
                this.pendingSeek.setValue(position);
            } else {
                this.player.seekTo(positionMs);
            }
        } else {
            // Seek by rewriting the utc query parameter of the stream URL
            long utcSeconds = (positionMs / 1000) + offset;
            // Matches ?utc= or &utc= followed by digits, with the separator and name in the
            // captured group. SecondFieldFormatter builds the replacement from utcSeconds.
            kl0 utcPattern = new kl0("([?&]utc=)\\d+");
            MutableState mutableState = this.urlState;
            String newUrl = utcPattern.c((String) mutableState.getValue(), new SecondFieldFormatter(utcSeconds));
            long seconds = positionMs / 1000;
            StringUtils.logLong(160, newUrl);
            // Writing the new URL to urlState is the only seek on this path; the player is not
            // called.
            mutableState.setValue(newUrl);
        }
        return Unit.INSTANCE;
    }
}
