/*
 * Declares a Retrofit interface for a portal that answers on portal.php, with one suspend method
 * per request kind. The typed methods return parsed response classes, while seriesOrderedList,
 * rawGet and handshakeRaw return the raw ResponseBody. handshake resolves its path against the
 * Retrofit base URL; every other method takes the full target through @Url. Each method sends the
 * Cookie header and the UA default. All but handshake and handshakeRaw also need an Authorization
 * header, so one of the handshake calls has to supply it first.
 */
package com.prisator.x.client.data.net

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each default query value (type, action, JsHttpRequest, page) can be overridden per call, so one
 * method can issue a different action without a new declaration.
 */
interface StalkerApi {
    @GET("portal.php")
    suspend fun handshake(
        @Header("Cookie") macCookie: String,
        @Header("User-Agent") ua: String = UA,
        @Query("type") type: String = "stb",
        @Query("action") action: String = "handshake",
        @Query("token") token: String = "",
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml",
    ): StalkerHandshakeResp

    @GET
    suspend fun profile(
        @Url url: String,
        @Header("Cookie") macCookie: String,
        @Header("Authorization") auth: String,
        @Header("User-Agent") ua: String = UA,
        @Query("type") type: String = "stb",
        @Query("action") action: String = "get_profile",
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml",
    ): StalkerProfileResp

    @GET
    suspend fun accountInfo(
        @Url url: String,
        @Header("Cookie") macCookie: String,
        @Header("Authorization") auth: String,
        @Header("User-Agent") ua: String = UA,
        @Query("type") type: String = "account_info",
        @Query("action") action: String = "get_main_info",
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml",
    ): StalkerAccountInfoResp

    @GET
    suspend fun itvGenres(
        @Url url: String,
        @Header("Cookie") macCookie: String,
        @Header("Authorization") auth: String,
        @Header("User-Agent") ua: String = UA,
        @Query("type") type: String = "itv",
        @Query("action") action: String = "get_genres",
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml",
    ): StalkerGenresResp

    /**
     * The response uses the same StalkerChannelsResp shape as the paged list calls, but this call
     * has no page parameter, so it fetches one response for the whole action.
     */
    @GET
    suspend fun itvAllChannels(
        @Url url: String,
        @Header("Cookie") macCookie: String,
        @Header("Authorization") auth: String,
        @Header("User-Agent") ua: String = UA,
        @Query("type") type: String = "itv",
        @Query("action") action: String = "get_all_channels",
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml",
    ): StalkerChannelsResp

    /**
     * Pages start at 1 by default; to fetch further pages the caller must loop and pass increasing
     * values of p, because this method fetches only one page per call.
     */
    @GET
    suspend fun itvOrderedList(
        @Url url: String,
        @Header("Cookie") macCookie: String,
        @Header("Authorization") auth: String,
        @Header("User-Agent") ua: String = UA,
        @Query("type") type: String = "itv",
        @Query("action") action: String = "get_ordered_list",
        @Query("genre") genre: String,
        @Query("p") page: Int = 1,
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml",
    ): StalkerChannelsResp

    @GET
    suspend fun createLink(
        @Url url: String,
        @Header("Cookie") macCookie: String,
        @Header("Authorization") auth: String,
        @Header("User-Agent") ua: String = UA,
        @Query("type") type: String = "itv",
        @Query("action") action: String = "create_link",
        @Query("cmd") cmd: String,
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml",
    ): StalkerCreateLinkResp

    /**
     * Uses action get_categories where the live TV call uses get_genres, yet both decode into
     * StalkerGenresResp.
     */
    @GET
    suspend fun vodCategories(
        @Url url: String,
        @Header("Cookie") macCookie: String,
        @Header("Authorization") auth: String,
        @Header("User-Agent") ua: String = UA,
        @Query("type") type: String = "vod",
        @Query("action") action: String = "get_categories",
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml",
    ): StalkerGenresResp

    /**
     * Filters by a category query parameter, whereas the live TV and radio lists filter by genre.
     */
    @GET
    suspend fun vodOrderedList(
        @Url url: String,
        @Header("Cookie") macCookie: String,
        @Header("Authorization") auth: String,
        @Header("User-Agent") ua: String = UA,
        @Query("type") type: String = "vod",
        @Query("action") action: String = "get_ordered_list",
        @Query("category") category: String,
        @Query("p") page: Int = 1,
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml",
    ): StalkerChannelsResp

    @GET
    suspend fun seriesCategories(
        @Url url: String,
        @Header("Cookie") macCookie: String,
        @Header("Authorization") auth: String,
        @Header("User-Agent") ua: String = UA,
        @Query("type") type: String = "series",
        @Query("action") action: String = "get_categories",
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml",
    ): StalkerGenresResp

    /**
     * Returns the undecoded ResponseBody, so the caller must parse it itself and close it to
     * release the OkHttp connection.
     */
    @GET
    suspend fun seriesOrderedList(
        @Url url: String,
        @Header("Cookie") macCookie: String,
        @Header("Authorization") auth: String,
        @Header("User-Agent") ua: String = UA,
        @Query("type") type: String = "series",
        @Query("action") action: String = "get_ordered_list",
        @Query("category") category: String,
        @Query("p") page: Int = 1,
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml",
    ): ResponseBody

    @GET
    suspend fun radioCategories(
        @Url url: String,
        @Header("Cookie") macCookie: String,
        @Header("Authorization") auth: String,
        @Header("User-Agent") ua: String = UA,
        @Query("type") type: String = "radio",
        @Query("action") action: String = "get_genres",
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml",
    ): StalkerGenresResp

    /**
     * Same paging and genre filter as itvOrderedList, with type set to radio.
     */
    @GET
    suspend fun radioOrderedList(
        @Url url: String,
        @Header("Cookie") macCookie: String,
        @Header("Authorization") auth: String,
        @Header("User-Agent") ua: String = UA,
        @Query("type") type: String = "radio",
        @Query("action") action: String = "get_ordered_list",
        @Query("genre") genre: String,
        @Query("p") page: Int = 1,
        @Query("JsHttpRequest") jsHttpRequest: String = "1-xml",
    ): StalkerChannelsResp

    /**
     * Adds no query parameters, so the caller must put any type, action or other query string
     * directly in the URL.
     */
    @GET
    suspend fun rawGet(
        @Url url: String,
        @Header("Cookie") macCookie: String,
        @Header("Authorization") auth: String,
        @Header("User-Agent") ua: String = UA,
    ): ResponseBody

    companion object {
        /**
         * Used as the default User-Agent header on every method in this interface, and also usable
         * as a constant by other code.
         */
        const val UA = "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3"
    }

    /**
     * Like rawGet but without an Authorization header, so it can be called before any auth value
     * exists. The caller parses the returned body.
     */
    @GET
    suspend fun handshakeRaw(
        @Url url: String,
        @Header("Cookie") macCookie: String,
        @Header("User-Agent") ua: String = UA,
    ): ResponseBody
}
