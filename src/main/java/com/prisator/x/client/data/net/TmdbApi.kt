package com.prisator.x.client.data.net

import unnamed.EG
import unnamed.Md0
import unnamed.rj0

/**
 * Every call takes apiKey explicitly. The language defaults to en-US.
 */
interface TmdbApi {
    @EG("search/movie")
    suspend fun searchMovie(
        @rj0("api_key") apiKey: String,
        @rj0("query") query: String,
        @rj0("year") year: String? = null,
        @rj0("language") language: String = "en-US",
    ): TmdbSearchResp

    /**
     * The default append value brings credits and videos back in the same response. Another value
     * leaves those detail fields null.
     */
    @EG("movie/{id}")
    suspend fun movieDetails(
        @Md0("id") id: Int,
        @rj0("api_key") apiKey: String,
        @rj0("language") language: String = "en-US",
        @rj0("append_to_response") append: String = "credits,videos",
    ): TmdbMovieDetail

    /**
     * TV search filters by first_air_date_year rather than year.
     */
    @EG("search/tv")
    suspend fun searchTv(
        @rj0("api_key") apiKey: String,
        @rj0("query") query: String,
        @rj0("first_air_date_year") firstAirYear: String? = null,
        @rj0("language") language: String = "en-US",
    ): TmdbTvSearchResp

    @EG("tv/{id}")
    suspend fun tvDetails(
        @Md0("id") id: Int,
        @rj0("api_key") apiKey: String,
        @rj0("language") language: String = "en-US",
        @rj0("append_to_response") append: String = "credits,videos",
    ): TmdbTvDetail

    @EG("tv/{id}/season/{season}")
    suspend fun tvSeason(
        @Md0("id") id: Int,
        @Md0("season") seasonNum: Int,
        @rj0("api_key") apiKey: String,
        @rj0("language") language: String = "en-US",
    ): TmdbTvSeason
}
