// Joins: ApiFactory, an R8-merged class of outlined helpers; here its members that build a portal's Retrofit API.
package unnamed

import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.net.Http

object ApiFactory {
    /** The [service] API on the portal's base URL, over [http]'s shared client and converters. */
    @JvmStatic
    fun <T> create(portal: Portal, http: Http, service: Class<T>): T = http.retrofit(portal.url).create(service)

    /** Same as [create]. */
    @JvmStatic
    fun <T> createApi(portal: Portal, http: Http, service: Class<T>): T = create(portal, http, service)
}

/** [ApiFactory.create] under the name EpgFetcher calls it by. */
fun <T> createPortalApi(portal: Portal, http: Http, service: Class<T>): T = ApiFactory.create(portal, http, service)
