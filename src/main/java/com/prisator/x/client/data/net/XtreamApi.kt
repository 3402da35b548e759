package com.prisator.x.client.data.net

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Xtream Codes player API. Every call is player_api.php on the portal's base URL with the
 * account's username and password; action picks what is listed, and a call without one (login)
 * answers with the account itself.
 */
interface XtreamApi {
    /**
     * user_info is null when the server does not know the account.
     */
    @GET("player_api.php")
    suspend fun login(
        @Query("username") username: String,
        @Query("password") password: String,
    ): XtreamLoginResp

    @GET("player_api.php")
    suspend fun liveCategories(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_live_categories",
    ): List<XtreamCategory>

    /**
     * A null categoryId leaves category_id out of the query, and the server lists every live
     * stream.
     */
    @GET("player_api.php")
    suspend fun liveStreams(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("category_id") categoryId: String? = null,
        @Query("action") action: String = "get_live_streams",
    ): List<XtreamStream>

    /**
     * The protocol has no radio action: radio stations are the live streams of a radio category,
     * so this is get_live_streams for that category.
     */
    @GET("player_api.php")
    suspend fun radioStreams(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("category_id") categoryId: String? = null,
        @Query("action") action: String = "get_live_streams",
    ): List<XtreamStream>

    @GET("player_api.php")
    suspend fun vodCategories(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_vod_categories",
    ): List<XtreamCategory>

    /**
     * The movies of one VOD category, or of all when categoryId is null.
     */
    @GET("player_api.php")
    suspend fun vodStreams(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("category_id") categoryId: String? = null,
        @Query("action") action: String = "get_vod_streams",
    ): List<XtreamVodStream>

    /**
     * The raw answer: callers read its "info" object (plot, cast, backdrop_path...) key by key.
     */
    @GET("player_api.php")
    suspend fun vodInfo(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("vod_id") vodId: Int,
        @Query("action") action: String = "get_vod_info",
    ): JsonObject

    @GET("player_api.php")
    suspend fun seriesCategories(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_series_categories",
    ): List<XtreamCategory>

    /**
     * A null categoryId lists every series of the account.
     */
    @GET("player_api.php")
    suspend fun seriesList(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("category_id") categoryId: String? = null,
        @Query("action") action: String = "get_series",
    ): List<XtreamSeriesItem>

    /**
     * The raw answer: "info", "seasons" (array) and "episodes" (an object keyed by season number).
     */
    @GET("player_api.php")
    suspend fun seriesInfo(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("series_id") seriesId: Int,
        @Query("action") action: String = "get_series_info",
    ): JsonObject

    /**
     * The current and next [limit] programmes of a live stream; titles and descriptions come
     * base64-encoded (see [XtreamEpgListing.decodedTitle]).
     */
    @GET("player_api.php")
    suspend fun shortEpg(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("stream_id") streamId: Int,
        @Query("limit") limit: Int,
        @Query("action") action: String = "get_short_epg",
    ): XtreamShortEpgResp

    /**
     * The whole programme table of a live stream, past programmes included; has_archive marks the
     * ones the server keeps for catch-up. Same listing shape as [shortEpg].
     */
    @GET("player_api.php")
    suspend fun simpleDataTable(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("stream_id") streamId: Int,
        @Query("action") action: String = "get_simple_data_table",
    ): XtreamShortEpgResp
}
