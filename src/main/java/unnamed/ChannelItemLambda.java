/*
 * Wraps one of two bottom EPG bar renderers as a two-argument callback. Kind 0 draws the normal
 * bar and any other kind the modern bar. Both receive the channel, item list, selection flag,
 * modifier and bit flags stored at construction, plus the composer passed at call time.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.prisator.x.client.data.model.Channel;

import java.util.List;

public final class ChannelItemLambda implements SuspendFunction2 {
    public final int kind;
    public final boolean selected;
    public final int changedBits;
    public final Channel channel;
    public final Modifier callback;
    public final List items;
    public final int defaultBits;

    /**
     * Captures every renderer argument up front, so each invoke repeats the same call with only
     * the composer changing.
     */
    public ChannelItemLambda(Channel channel, List items, boolean selected, Modifier callback, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.channel = channel;
        this.items = items;
        this.selected = selected;
        this.callback = callback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // The second argument is cast to Integer, so passing any other type throws
                // ClassCastException before rendering.
                int i = ((Integer) p2).intValue();
                LiveScreenKt.renderNormalBottomEpgBar(channel, items, selected, callback, composer, changedBits, defaultBits);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                LiveScreenKt.renderModernBottomEpg(channel, items, selected, callback, composer, changedBits, defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
