package com.prisator.x.client.data.net

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points the hosts the app names (TMDB's, the update host, the subtitles host...) at another server,
 * by the setting `appcore.hosts`: a comma list of `host=base URL`, e.g.
 * `-Dappcore.hosts=api.themoviedb.org=http://127.0.0.1:8787`. A request to a listed host goes to
 * that base's scheme, host and port, its path and query unchanged; without the setting nothing
 * changes.
 */
object HostOverrides : Interceptor {
    private fun overrides(): Map<String, String> =
        System.getProperty("appcore.hosts").orEmpty().split(',').mapNotNull { entry ->
            val eq = entry.indexOf('=')
            if (eq <= 0) null else entry.substring(0, eq).trim().lowercase() to entry.substring(eq + 1).trim()
        }.toMap()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = overrides()[request.url.host.lowercase()]?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
