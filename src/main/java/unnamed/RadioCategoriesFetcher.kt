/*
 * Builds a list of LIVE-kind categories for a portal, with one branch per portal type. Xtream asks
 * its API for live categories. Stalker authenticates, asks for radio categories and falls back to
 * itv genres. M3U reads category ids from the channels already held in SessionStore. Every branch
 * except the Stalker radio list keeps only names that the loader's allows accepts.
 */
package unnamed

import android.util.Log

import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.net.XtreamApi
import com.prisator.x.client.data.session.SessionStore

private class RadioCategoriesFetcher(
    private val repository: PortalContentLoader,
    private val portal: Portal,
) {
    suspend fun fetch(): List<Category> {
        return when (portal.type) {
            PortalType.XTREAM -> {
                // Missing credentials become empty strings; failures of this request are not
                // caught in this branch, so they reach the caller.
                val api = ApiFactory.create(portal, Http, XtreamApi::class.java)
                val cats =
                    api.liveCategories(
                        portal.username.orEmpty(),
                        portal.password.orEmpty(),
                    )
                cats
                    .filter { repository.allows(it.categoryName) }
                    .map {
                        Category(
                            id = it.categoryId,
                            name = it.categoryName,
                            kind = ContentKind.LIVE,
                        )
                    }
            }

            PortalType.STALKER -> {
                // Authenticate once; the cookie and bearer token serve both the radio request and
                // the fallback.
                val auth = repository.authenticate(portal)
                val api = ApiFactory.create(portal, Http, StalkerApi::class.java)
                // Any failure inside, including mapping, is logged and becomes an empty list,
                // which then triggers the fallback.
                val radios =
                    runCatching {
                        api
                            .radioCategories(
                                repository.stalkerEndpoint(portal),
                                auth.cookie,
                                "Bearer ${auth.token}",
                            ).js
                            .orEmpty()
                            .filter {
                                // Titles are trimmed and lowercased before the check: " All Radios
                                // " becomes "all radios" and is dropped, while "Allstar" stays.
                                it.title.trim().lowercase() !in setOf("all", "all radios")
                            }.map { category ->
                                Category(
                                    id = category.id,
                                    name = category.title,
                                    kind = ContentKind.LIVE,
                                )
                            }
                    }.onFailure { error ->
                        Log.e("AppCoreRadio", "stalker radio cats failed", error)
                    }.getOrDefault(emptyList())
                // An empty result from a failure, a null payload or every entry being filtered out
                // switches to itv genres.
                if (radios.isNotEmpty()) {
                    radios
                } else {
                    // Fallback failures are also logged and yield an empty list.
                    runCatching {
                        api
                            .itvGenres(
                                repository.stalkerEndpoint(portal),
                                auth.cookie,
                                "Bearer ${auth.token}",
                            ).js
                            .orEmpty()
                            .filter { repository.allows(it.title) }
                            .map {
                                // The itv: prefix marks fallback ids as genre ids, so genre 7
                                // becomes "itv:7".
                                Category(
                                    id = "itv:${it.id}",
                                    name = it.title,
                                    kind = ContentKind.LIVE,
                                )
                            }
                    }.onFailure { error ->
                        Log.e("AppCoreRadio", "stalker itv-radio fallback failed", error)
                    }.getOrDefault(emptyList())
                }
            }

            // No network call here: categoryId serves as both id and name, nulls are skipped and
            // duplicates collapse before filtering.
            PortalType.M3U ->
                SessionStore.m3uAllChannels
                    .asSequence()
                    .mapNotNull { it.categoryId }
                    .distinct()
                    .filter { repository.allows(it) }
                    .map {
                        Category(
                            id = it,
                            name = it,
                            kind = ContentKind.LIVE,
                        )
                    }.toList()
        }
    }
}

/**
 * The radio categories of [portal] (the radio screen's list): Stalker radio genres, else the live
 * genres that read as radio; Xtream and M3U live categories that read as radio.
 */
suspend fun PortalContentLoader.loadRadioCategories(portal: Portal): List<Category> =
    RadioCategoriesFetcher(this, portal).fetch()
