// Joins of the reload panel under R8-merged names that other jobs' panels also read (KeyCodeMapper, EntryFactory):
// Icons getters and a colour merged there. Kept in a file of their own so that a merge with another branch that
// declares the same objects keeps one declaration of each, with the members of both.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Tv
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the portal types, text colour and interaction source, under the names the panels use. */
object KeyCodeMapper {
    /** The Xtream Codes badge. */
    fun xtreamIcon(): ImageVector = Icons.Filled.Dns

    /** Primary text on the dark panels. */
    fun textPrimary(): Color = Color.White

    fun newInteractionSource(): MutableInteractionSource = MutableInteractionSource()
}

/** The MAG / Stalker badge. */
object EntryFactory {
    fun magIcon(): ImageVector = Icons.Filled.Tv
}
