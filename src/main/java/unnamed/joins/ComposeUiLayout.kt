// Joins: invented names of the decompiled code for compose-ui's placement scope.
package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Placeable.PlacementScope's placing calls, which the decompiled lambdas make as statics with the scope
 * first (the Java types the scope and the children as Placeable.PlacementScope and Placeable).
 */
object PlacementContext {
    /** `placeRelative(x, y)`: mirrored in right-to-left layouts. */
    @JvmStatic
    fun placeChildRelative(scope: Placeable.PlacementScope, child: Placeable, x: Int, y: Int) =
        with(scope) { child.placeRelative(x, y) }

    /** `place(x, y)`: not mirrored. */
    @JvmStatic
    fun placeChild(scope: Placeable.PlacementScope, child: Placeable, x: Int, y: Int) =
        with(scope) { child.place(x, y) }
}
