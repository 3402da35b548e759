/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a
 * Composer, with kind choosing the target. Kinds 0 and 1 call LivePremiumHudKt.LivePremiumHud; any
 * other kind calls MoviePlayerScreenKt.drawSheetOverlay. The untyped fields channel, program and
 * content hold different types per target, so the constructor used decides what they contain.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.prisator.x.client.data.model.Channel;
import com.prisator.x.client.data.model.EpgProgram;

public final class LivePremiumHudContent implements ComposeFunction2 {
    public final int changedFlags;
    public final Object channel;
    public final Object content;
    public final int changedFlags2;
    public final Object program;
    public final boolean visible;
    public final Callback onFirst;
    public final Callback onSecond;
    public final Callback onThird;
    public final int kind;

    /**
     * Always sets kind 2, so channel holds the SelectionMode, program the ExoPlayer and content
     * the Function1Lambda that the default branch casts back.
     */
    public LivePremiumHudContent(SelectionMode selectionMode, ExoPlayer exoPlayer, int changedFlags, Function1Lambda content, boolean visible, Callback onFirst, Callback onSecond, Callback onThird, int changedFlags2) {
        this.kind = 2;
        this.channel = selectionMode;
        this.program = exoPlayer;
        this.changedFlags = changedFlags;
        this.content = content;
        this.visible = visible;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The value 1 is ORed into the stored flags before updateChangedFlags, the usual
                // form when a restart scope re-runs a composable; changedFlags2 is passed
                // unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LivePremiumHudKt.LivePremiumHud(this.visible, (Channel) this.channel, (EpgProgram) this.program, this.onFirst, this.onSecond, this.onThird, (Modifier) this.content, composer, updateChangedFlags, this.changedFlags2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LivePremiumHudKt.LivePremiumHud(this.visible, (Channel) this.channel, (EpgProgram) this.program, this.onFirst, this.onSecond, this.onThird, (Modifier) this.content, composer, updateChangedFlags, this.changedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                Callback callback = this.onThird;
                int i = this.changedFlags2;
                // Here changedFlags is an ordinary int argument and changedFlags2 alone serves as
                // the composer flags, with no adjustment.
                MoviePlayerScreenKt.drawSheetOverlay((SelectionMode) this.channel, (ExoPlayer) this.program, this.changedFlags, (Function1Lambda) this.content, this.visible, this.onFirst, this.onSecond, callback, composer, i);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind must be 0 or 1 here: a higher kind routes Channel and EpgProgram values into the
     * default branch, whose casts to SelectionMode and ExoPlayer throw ClassCastException.
     */
    public LivePremiumHudContent(boolean visible, Channel channel, EpgProgram program, Callback onFirst, Callback onSecond, Callback onThird, Modifier modifier, int changedFlags, int changedFlags2, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.channel = channel;
        this.program = program;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.content = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
