package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * One movie of get_vod_streams. The file is {base}/movie/{user}/{pass}/{streamId}.{containerExtension};
 * added is epoch seconds as text, tmdb the TMDB id when the panel knows it.
 */
data class XtreamVodStream(
    val name: String,
    @SerializedName("stream_id")
    val streamId: Int,
    @SerializedName("stream_icon")
    val streamIcon: String? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    val rating: String? = null,
    val added: String? = null,
    val year: String? = null,
    val tmdb: String? = null,
    @SerializedName("container_extension")
    val containerExtension: String? = null,
)

/** Movie file URL: {base}/movie/{user}/{pass}/{id}.{ext}, mp4 when the panel names no container. */
fun buildXtreamMovieUrl(baseUrl: String, username: String, password: String, streamId: Int, ext: String?): String {
    val root = Http.normalizeBaseUrl(baseUrl).trimEnd('/')
    return "$root/movie/$username/$password/$streamId.${ext?.takeIf { it.isNotBlank() } ?: "mp4"}"
}
