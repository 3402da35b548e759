/*
 * Deferred call into one static SimpleBasePlayer method, chosen by kind, applied to a captured
 * player State and one argument when get runs. The argument's runtime type must match the kind, or
 * the cast throws ClassCastException: 0 a Size, 1 MediaMetadata, 2 SurfaceHolder, 3 SurfaceView, 4
 * AudioAttributes, 5 PlaybackParameters, and any other kind TrackSelectionParameters.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Size;

public final class PlayerStateUpdater implements Supplier3 {
    public final SimpleBasePlayer.State state;
    public final Object argument;
    public final int kind;

    public PlayerStateUpdater(SimpleBasePlayer.State state, Object argument, int kind) {
        this.kind = kind;
        this.state = state;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        // Nothing is computed at construction; each get call runs the selected method again and
        // returns its result directly.
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.i0(this.state, (Size) this.argument);
            case 1:
                return SimpleBasePlayer.l(this.state, (MediaMetadata) this.argument);
            case 2:
                return SimpleBasePlayer.a0(this.state, (SurfaceHolder) this.argument);
            case 3:
                return SimpleBasePlayer.Z(this.state, (SurfaceView) this.argument);
            case 4:
                return SimpleBasePlayer.A(this.state, (AudioAttributes) this.argument);
            case 5:
                return SimpleBasePlayer.t(this.state, (PlaybackParameters) this.argument);
            default:
                return SimpleBasePlayer.M(this.state, (TrackSelectionParameters) this.argument);
        }
    }
}
