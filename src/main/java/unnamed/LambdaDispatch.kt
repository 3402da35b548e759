package unnamed

/**
 * R8-merged one-argument lambdas: the keys of the app's lazy lists. [kind] 29 is the key of a favourite
 * channel's row (AppNavRouteFactory kind 14): its channel's id. The other kinds of the first commit belong
 * to lists whose files are not in the build (LazyListBuilder, LazyColumnItemsContent, ScreenLambda2) and
 * join with them.
 */
class LambdaDispatch(private val kind: Int) : Function1Lambda {
    override fun invoke(value: Any?): Any? = when (kind) {
        29 -> (value as FavoriteChannelItem).channel.id
        else -> throw IllegalArgumentException("LambdaDispatch kind $kind")
    }
}
