/*
 * Joins: names the compiled code reads that are
 * plainly members of built classes under another name.
 */
package unnamed

/** The live view model's favourites repository, under the name ChannelSubmitter reads it by. */
val FavoritesChannelViewModel.repo: FavoritesRepository get() = favoriteRepo
