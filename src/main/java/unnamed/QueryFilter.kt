package unnamed

import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Series

// The search's name filter (an R8-merged predicate lambda, declared nowhere in the first commit), written
// from its caller: SwitchingLambda kind 4 hands QueryFilter(query, 2) to SearchIndexCache.searchDiskSeries.

/**
 * Whether an item of the search index matches [query]: [kind] 2 reads a [Series]' name, any other kind
 * a [Movie]'s. The rule is the one the screens' own filters follow ([searchLoadedMovies],
 * SeriesViewModel.filteredSeries): the name contains the trimmed query, ignoring case; a blank query
 * matches nothing.
 */
class QueryFilter(private val query: String, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val name = when (kind) {
            2 -> (p1 as Series).name
            else -> (p1 as Movie).name
        }
        return matchesQuery(name, query)
    }
}

/** A name matches a query when it contains the trimmed query, ignoring case; a blank query matches nothing. */
fun matchesQuery(name: String, query: String): Boolean {
    val q = query.trim()
    return q.isNotEmpty() && name.contains(q, ignoreCase = true)
}
