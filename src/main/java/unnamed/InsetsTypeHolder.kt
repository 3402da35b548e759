/*
 * Holds the latest insets and visibility for one inset type as Compose state, so readers recompose
 * when update writes new values. The edge getters ignore density and orientation and return the
 * stored insets. Equality and hashing use the type alone, so holders with different names but the
 * same type are equal.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class InsetsTypeHolder(
    val type: Int,
    val name: String
) : SizeCalculator {
    val insets: MutableState<EdgeInsets> =
        mutableStateOf(EdgeInsets.ZERO)
    val visible: MutableState<Boolean> =
        mutableStateOf(true)

    override fun getTop(density: PixelDensity): Int = currentInsets.top

    override fun getRight(density: PixelDensity, orientation: LayoutOrientation): Int = currentInsets.right

    override fun getBottom(density: PixelDensity): Int = currentInsets.bottom

    override fun getLeft(density: PixelDensity, orientation: LayoutOrientation): Int = currentInsets.left

    val currentInsets: EdgeInsets get() = insets.value

    val isVisible: Boolean get() = visible.value

    /**
     * An event of 0 refreshes unconditionally. Otherwise a refresh happens only when the event
     * mask shares a bit with this type; for example, type 2 reacts to event 6 but not to event 4.
     */
    fun update(windowInsets: BinderParams, event: Int) {
        if (event == 0 || (event and type) != 0) {
            insets.value = windowInsets.insets.getInsets(type)
            visible.value = windowInsets.insets.isVisible(type)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsTypeHolder) return false
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String {
        return "$name(${currentInsets.left}, ${currentInsets.top}, ${currentInsets.right}, ${currentInsets.bottom})"
    }
}
