package unnamed

import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.net.XtreamApi
import kotlin.coroutines.cancellation.CancellationException

internal class PortalCategoriesFetch(private val portal: Portal, private val contentRepo: PortalContentLoader) :
    suspend (kotlinx.coroutines.CoroutineScope) -> List<Category> {
    /** The order the category loaders pass the two in. */
    constructor(contentRepo: PortalContentLoader, portal: Portal) : this(portal, contentRepo)

    /** As the prefetch builds it, with the (unused) continuation R8 left in between. */
    constructor(contentRepo: PortalContentLoader, completion: Any?, portal: Portal) : this(portal, contentRepo)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<Category> = invoke()

    /**
     * Every portal type yields VOD categories; M3U always yields none.
     */
    suspend operator fun invoke(): List<Category> = when (portal.type) {
        // M3U playlists have no VOD categories.
        PortalType.M3U -> emptyList()
        PortalType.XTREAM -> {
            val api = ApiFactory.create(portal, Http, XtreamApi::class.java)
            // Missing credentials are sent as empty strings.
            api.vodCategories(portal.username.orEmpty(), portal.password.orEmpty())
                .map { Category(id = it.categoryId, name = it.categoryName, kind = ContentKind.VOD) }
        }
        // The handshake is loaded outside the try, so an auth failure still propagates to the
        // caller.
        PortalType.STALKER -> {
            // Fetch the handshake (token + cookie) that authorises the request.
            val auth = contentRepo.loadAuth(portal)
            val api = ApiFactory.create(portal, Http, StalkerApi::class.java)
            // Best-effort: if the portal's category endpoint fails, return an
            // EMPTY list rather than throwing.
            try {
                val portalBase = contentRepo.urlFor(portal)
                // A null category list in the response is treated as empty.
                val cats = api.vodCategories(portalBase, auth.cookie, "Bearer ${auth.token}").js.orEmpty()
                // Catch-all entries are dropped after trimming and lowercasing, so " All Movies "
                // is removed.
                cats
                    .filter { it.title.trim().lowercase() !in setOf("all", "all movies") }
                    .map { Category(id = it.id, name = it.title, kind = ContentKind.VOD) }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                // Swallow — empty categories is a soft-degrade, not a crash.
                emptyList()
            }
        }
    }
}
