package unnamed

import com.prisator.x.client.data.model.Channel

/** A row of the live screen's list of favourite channels (LiveScreen, ui/live): the channel it plays. */
data class FavoriteChannelItem(val channel: Channel)
