package unnamed

import com.prisator.x.client.data.model.Episode

/**
 * One season while [SeriesRepository2] gathers a Stalker series: the first poster seen, the first
 * item name that carries a season marker, and the episodes in arrival order.
 */
internal class SeasonBucket {
    var poster: String? = null
    var title: String? = null
    val episodes = ArrayList<Episode>()
}
