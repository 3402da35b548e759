// Joins: the names that the decompiled content code uses for the data model's fields (com.prisator.x.client.data.model).
package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Episode

/**
 * [Channel] under the content code's parameter names: number = num, logoUrl = logo,
 * epgChannelId = epgId, hasCatchup = tvArchive, tvArchiveDuration = tvArchiveDays.
 */
fun Channel(
    id: String,
    number: Int,
    name: String,
    logoUrl: String? = null,
    categoryId: String? = null,
    streamUrl: String,
    epgChannelId: String? = null,
    hasCatchup: Boolean = false,
    tvArchiveDuration: Int = 0,
): Channel = Channel(id, number, name, logoUrl, categoryId, streamUrl, epgChannelId, hasCatchup, tvArchiveDuration)

/** [Channel.epgId]. */
val Channel.epgChannelId: String? get() = epgId

/** [Episode.episodeNum]. */
val Episode.episodeNumber: Int get() = episodeNum
