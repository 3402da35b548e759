/*
 * Builds full image URLs by prefixing the image host and a size segment to a relative path, or
 * returns null for a null path.
 */
package com.prisator.x.client.data.net

object TmdbImages {
    /**
     * For path "/a.jpg" with the default size, the URL ends in w500/a.jpg.
     */
    fun poster(path: String?, size: String = "w500"): String? =
        if (path != null) "https://image.tmdb.org/t/p/$size$path" else null
    fun backdrop(path: String?, size: String = "w1280"): String? =
        if (path != null) "https://image.tmdb.org/t/p/$size$path" else null
    fun profile(path: String?, size: String = "w185"): String? =
        if (path != null) "https://image.tmdb.org/t/p/$size$path" else null
}
