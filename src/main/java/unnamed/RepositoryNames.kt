package unnamed

/** The name AppCoreXApp builds the favourites repository under. */
typealias FavoriteRepository = FavoritesRepository

/** The name AppCoreXApp builds the hidden-category repository under. */
typealias HiddenCategoryDao2 = HiddenCategoryRepository
