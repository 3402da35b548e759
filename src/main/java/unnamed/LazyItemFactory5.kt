package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * R8-merged one-argument lambdas over a list, as ListItemAction's: [kind] 27 places every Placeable of the
 * list at (0, 0) (the placement block of FlexLayoutPolicy's layout); every other kind is the content type of
 * a lazy list's `items(list)` for an index, null as `items` gives by default, after reading the item, so
 * that an index outside the list fails as it does there.
 */
class LazyItemFactory5(
    private val items: List<*>,
    private val kind: Int,
) : Function1Lambda {
    override fun invoke(value: Any?): Any? = when (kind) {
        27 -> {
            val scope = value as Placeable.PlacementScope
            for (placeable in items) {
                with(scope) { (placeable as Placeable).placeRelative(0, 0) }
            }
            Unit
        }

        else -> {
            items[(value as Number).toInt()]
            null
        }
    }
}
