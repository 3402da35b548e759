/*
 * Adapts each value from an upstream flow before passing it to a downstream collector, with the
 * integer mode choosing the conversion: removing duplicates from lists, unwrapping a result
 * wrapper, turning watch-progress rows into fractions keyed by id, or mapping stored rows into
 * Movie, Series or portal models. Each emit casts the value to the type its mode expects, so a
 * mismatched value fails with a ClassCastException instead of being skipped.
 */
package unnamed

import com.prisator.x.client.data.db.FavoriteEntity
import com.prisator.x.client.data.db.PortalEntity
import com.prisator.x.client.data.db.WatchProgressEntity
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Series
import kotlinx.coroutines.flow.FlowCollector

/* Forwards each value to [downstream] after the transformation selected by [mode]. */
class ResultMapCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                downstream.emit(value as List<*>)
            }
            1 -> {
                // Only a DataValue passes through, unwrapped. An ErrorValue rethrows its stored
                // error into the collecting flow, and the other two known kinds end collection
                // with IllegalStateException.
                val producer = value as Producer
                when (producer) {
                    is ErrorValue -> {
                        throw producer.error
                    }
                    is DataValue -> {
                        downstream.emit(producer.value)
                    }
                    is PreferencesValue, is EmptyValue -> {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542".toString())
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            2 -> {
                // toSet drops repeated elements and keeps the order in which they first appear.
                // Unknown modes take this same path.
                downstream.emit((value as List<*>).toSet())
            }
            3 -> {
                // distinctBy keeps the first channel seen for each id.
                downstream.emit((value as List<Channel>).distinctBy { it.id })
            }
            4 -> {
                // When ids repeat, the last entity wins. For example, a position of 30000 ms in
                // 120000 gives 0.25, and a position past the end clamps to 1.
                downstream.emit((value as List<WatchProgressEntity>).associateBy({ it.id }, { entity ->
                    // Watched fraction, clamped to [0, 1]; 0 when the duration is unknown
                    if (entity.durationMs > 0L) (entity.positionMs.toFloat() / entity.durationMs).coerceIn(0.0F, 1.0F) else 0.0F
                }))
            }
            5 -> {
                downstream.emit((value as List<WatchProgressEntity>).map { entity ->
                    Movie(entity.id, entity.name, entity.posterUrl, streamUrl = entity.streamUrl)
                })
            }
            6 -> {
                downstream.emit((value as List<FavoriteEntity>).map { entity ->
                    Movie(entity.id, entity.name, entity.posterUrl, streamUrl = entity.streamUrl)
                })
            }
            7 -> {
                downstream.emit((value as List<PortalEntity>).map { entity -> entity.toPortal() })
            }
            8 -> {
                downstream.emit((value as List<FavoriteEntity>).map { entity ->
                    Series(entity.id, entity.name, entity.posterUrl)
                })
            }
            else -> {
                downstream.emit((value as List<*>).toSet())
            }
        }
    }
}
