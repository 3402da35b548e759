package unnamed

import java.util.ArrayList

/**
 * Passes [initial] through every step of [source] that accepts it, adding a marker to [items]
 * for each step applied, and returns the final value.
 */
internal suspend fun collectItems(initial: Any?, source: List<ItemStep>, items: ArrayList<ItemMarker>): Any? {
    // Steps run in list order, each seeing the previous output; rejected steps add no marker.
    var current = initial
    for (element in source) {
        if (element.accepts(current)) {
            items.add(ItemMarker(1, null))
            current = element.apply(current)
        }
    }
    return current
}
