package unnamed

/** A favourite under the field names FavoritesRepository gives it (type = kind, title = name, image = poster). */
fun FavoriteEntity(id: String, type: String, title: String, image: String?, streamUrl: String, addedAt: Long) =
    com.prisator.x.client.data.db.FavoriteEntity(
        id = id, kind = type, name = title, poster = image, streamUrl = streamUrl, addedAt = addedAt,
    )
