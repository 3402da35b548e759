package unnamed

import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.TmdbApi
import com.prisator.x.client.data.net.TmdbImages
import com.prisator.x.client.data.session.AppConfig
import kotlinx.coroutines.sync.withLock

/**
 * Consulta TMDB una sola vez a la vez por título y guarda el resultado en el
 * mapa global. Si la consulta falla o no hay resultado, no se guarda nada.
 *
 * @param title título tal como lo muestra la UI (clave del mapa)
 * @param apiHint ID de TMDB si ya se conoce; `null` si no
 * @param query texto para buscar si `apiHint` no es un ID válido
 */
@Suppress("unused")
private suspend fun LoadMovieDetailsCoroutine(title: String, apiHint: Int?, query: String) {
    // Check without the lock first; a title already stored is never fetched again.
    if (TitleNormalizer.resultFlow.value.containsKey(title)) return
    // add returns false while another coroutine loads this title, so only one request runs per
    // title.
    val claimed = TitleNormalizer.lock.withLock { TitleNormalizer.activeKeys.add(title) }
    if (!claimed) return

    // Any exception becomes null, so nothing is stored.
    val result: BackdropItem? = runCatching {
        val api = Http.retrofitTmdb().create(TmdbApi::class.java)
        val key = AppConfig.tmdbApiKey

        // Sin ID, se busca por el texto normalizado; si no hay resultados en el
        // idioma detectado, se reintenta en inglés.
        val id = if (apiHint != null && apiHint > 0) apiHint else {
            val qq = TitleNormalizer.cleanTitle(query)
            val lang = TitleNormalizer.detectLanguage(qq)
            var r = api.searchMovie(key, qq, language = lang)
            // The English retry is skipped when the detected language is already en-US.
            if (r.results.isEmpty() && lang != "en-US")
                r = api.searchMovie(key, qq, language = "en-US")
            r.results.firstOrNull()?.id
        } ?: return@runCatching null

        // For releaseDate "2019-05-01" the year is "2019"; "201" gives null.
        val d = api.movieDetails(id, key)

        // La nota y la duración no positivas, y los años incompletos, se dejan en null.
        BackdropItem(
            backdropUrl = TmdbImages.backdrop(d.backdropPath),
            overview = d.overview,
            rating = d.voteAverage?.takeIf { it > 0.0 },
            year = d.releaseDate?.take(4)?.takeIf { it.length == 4 },
            runtime = d.runtime?.takeIf { it > 0 },
            genres = d.genres.map { it.name },
        )
    }.getOrNull()

    // The map is replaced rather than changed, so collectors receive a new value.
    if (result != null) TitleNormalizer.lock.withLock {
        TitleNormalizer.resultFlow.value = TitleNormalizer.resultFlow.value + (title to result)
    }

    // Released whether or not a result was stored, so a failed title can be requested again.
    TitleNormalizer.lock.withLock { TitleNormalizer.activeKeys.remove(title) }
}

/**
 * The backdrop details of one movie for the hero rows, as the prefetch calls it: stored in
 * [TitleNormalizer.resultFlow] under the movie's [id]; [name] is searched when [tmdbId] is unknown.
 */
suspend fun loadMovieDetailsCoroutine(tmdbId: Int?, id: String, name: String) = LoadMovieDetailsCoroutine(id, tmdbId, name)
