/*
 * Toggles the channel's favorite state through the view model's repository.
 */
package unnamed

import com.prisator.x.client.data.model.Channel

suspend fun submitChannel(holder: FavoritesChannelViewModel, item: Channel) {
    holder.repo.toggleChannelFavorite(item)
}
