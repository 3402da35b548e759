/*
 * Retrofit interface of suspend calls for searching movies and TV shows and fetching movie
 * details, TV details and TV seasons. Each call sends the api key as a query parameter and
 * defaults language to en-US. The detail calls append credits and videos, so one request fills
 * those nested fields.
 */
package com.prisator.x.client.data.net

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TmdbApi {
    /**
     * Retrofit leaves out null query values, so a null year sends an unfiltered search.
     */
    @GET("search/movie")
    suspend fun searchMovie(
        @Query("api_key") apiKey: String,
        @Query("query") query: String,
        @Query("year") year: String? = null,
        @Query("language") language: String = "en-US",
    ): TmdbSearchResp

    /**
     * The default append value is what fills the credits and videos fields of TmdbMovieDetail.
     */
    @GET("movie/{id}")
    suspend fun movieDetails(
        @Path("id") id: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String = "en-US",
        @Query("append_to_response") append: String = "credits,videos",
    ): TmdbMovieDetail

    @GET("search/tv")
    suspend fun searchTv(
        @Query("api_key") apiKey: String,
        @Query("query") query: String,
        @Query("first_air_date_year") firstAirYear: String? = null,
        @Query("language") language: String = "en-US",
    ): TmdbTvSearchResp

    @GET("tv/{id}")
    suspend fun tvDetails(
        @Path("id") id: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String = "en-US",
        @Query("append_to_response") append: String = "credits,videos",
    ): TmdbTvDetail

    @GET("tv/{id}/season/{season}")
    suspend fun tvSeason(
        @Path("id") id: Int,
        @Path("season") seasonNum: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String = "en-US",
    ): TmdbTvSeason
}
