package unnamed

import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.session.SessionStore

/**
 * The play URL of an episode of the active portal: a Stalker episode's create_link (with series=N,
 * see resolveStalkerStream), an Xtream episode's `/series/{user}/{pass}/{id}.{ext}` as stored.
 */
object VodMatcher {
    /** Fails without an active portal or when nothing playable comes back. */
    suspend fun episodeUrl(episode: Episode): Result<String> = runCatching {
        val portal = SessionStore.activePortal ?: error("no active portal")
        resolveStalkerStream(portal, episode, AppCoreXApp.instance.contentRepo)
            ?.takeIf { it.isNotBlank() }
            ?: error("no URL for episode ${episode.id}")
    }
}
