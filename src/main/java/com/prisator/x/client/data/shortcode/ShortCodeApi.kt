package com.prisator.x.client.data.shortcode

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit interface for the Short Code endpoints.
 *
 * Path layout:
 *   POST {base}/api/v1/sc/resolve
 *   POST {base}/api/v1/sc/refresh-endpoints
 */
interface ShortCodeApi {

    /**
     * A leading slash makes Retrofit resolve against the base URL's host root, dropping any base
     * path.
     */
    @POST("/api/v1/sc/resolve")
    @Headers("Content-Type: application/json")
    suspend fun resolve(@Body body: ResolveRequest): ResolveResponse

    /**
     * Refresh replies with the same shape as resolve.
     */
    @POST("/api/v1/sc/refresh-endpoints")
    @Headers("Content-Type: application/json")
    suspend fun refresh(@Body body: RefreshRequest): ResolveResponse
}
