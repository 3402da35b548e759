/*
 * Click action for one channel row: invoking it calls onSelected when selected was true at
 * construction, and otherwise passes the channel to onChannelChosen; it always returns Unit.
 */
package unnamed;

import com.prisator.x.client.data.model.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelSelectAction implements lG {
    // Index of the originating lambda; every variant behaves the same.
    public final int index;
    public final Channel channel;
    public final boolean selected;
    public final lG onSelected;
    public final Function1 onChannelChosen;

    public ChannelSelectAction(boolean selected, lG onSelected, Function1 onChannelChosen, Channel channel, int index) {
        this.index = index;
        this.selected = selected;
        this.onSelected = onSelected;
        this.onChannelChosen = onChannelChosen;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        // selected is fixed when the action is built, which is why ChannelRowContent rebuilds it
        // when that flag changes.
        if (this.selected) {
            this.onSelected.invoke();
        } else {
            this.onChannelChosen.invoke(this.channel);
        }
        return Unit.INSTANCE;
    }
}
