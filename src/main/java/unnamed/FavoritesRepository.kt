/*
 * Toggles favourites through the DAO. Each toggle checks whether the item's id is stored, removes
 * it if so, and otherwise inserts an entity tagged with the item's kind and stamped with the
 * current time.
 */
package unnamed

import com.prisator.x.client.data.db.FavoriteDao
import com.prisator.x.client.data.db.FavoriteEntity
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Series

class FavoritesRepository(val dao: FavoriteDao) {
    suspend fun toggleMovieFavorite(movie: Movie) {
        // Lookup and removal go by id alone, so a movie, channel or series that shares an id with
        // a stored favourite of another kind counts as already present, and toggling it removes
        // that other entry.
        if (dao.exists(movie.id)) {
            dao.remove(movie.id)
        } else {
            dao.add(
                FavoriteEntity(
                    id = movie.id,
                    kind = "MOVIE",
                    name = movie.name,
                    poster = movie.poster,
                    streamUrl = movie.streamUrl,
                    addedAt = System.currentTimeMillis()
                )
            )
        }
    }

    suspend fun toggleChannelFavorite(channel: Channel) {
        if (dao.exists(channel.id)) {
            dao.remove(channel.id)
        } else {
            dao.add(
                FavoriteEntity(
                    id = channel.id,
                    kind = "CHANNEL",
                    name = channel.name,
                    poster = channel.logo,
                    streamUrl = channel.streamUrl,
                    addedAt = System.currentTimeMillis()
                )
            )
        }
    }

    suspend fun toggleSeriesFavorite(series: Series) {
        if (dao.exists(series.id)) {
            dao.remove(series.id)
        } else {
            dao.add(
                FavoriteEntity(
                    id = series.id,
                    kind = "SERIES",
                    name = series.name,
                    poster = series.poster,
                    streamUrl = "",
                    addedAt = System.currentTimeMillis()
                )
            )
        }
    }

    /** Whether [id] is a favourite (of any kind). */
    suspend fun isFavorite(id: String): Boolean = dao.exists(id)
}
