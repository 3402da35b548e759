/*
 * Holds the menu status in one Compose mutable state, starting at InitialMenuStatus; equality,
 * hash and text all read its current value, so holders with matching statuses compare equal.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ContextMenuStateHolder {
    val statusState: MutableState<MenuStatus> = mutableStateOf(InitialMenuStatus)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContextMenuStateHolder) return false
        return other.statusState.value == this.statusState.value
    }

    override fun hashCode(): Int = statusState.value.hashCode()

    override fun toString(): String = "ContextMenuState(status=" + statusState.value + ")"
}
