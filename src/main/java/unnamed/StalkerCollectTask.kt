/*
 * Passes a page request for one portal, auth and key straight to StalkerContent.load, returning
 * its untyped result.
 */
package unnamed

import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.session.StalkerAuth

suspend fun stalkerCollectTask(
    repo: StalkerApi,
    software: PortalContentLoader,
    portal: Portal,
    auth: StalkerAuth,
    key: String,
    page: Int,
): Any? = StalkerContent.load(repo, software, portal, auth, key, page)
