// The player's joins (issue 8): names the player screens call that no file of the first commit declares.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.prisator.x.client.data.session.LiveEngine

/** The key an engine is remembered by (PlayerEnginePrefs.setPreferredEngine): "vlc", "exoplayer", "ijkplayer". */
val LiveEngine.key: String get() = name.lowercase()

/** The loading bar with its caption, as the series player calls it. */
@Composable
fun LoadingBar(label: String) = LoadingBar(text = label)

/** Icons the player's overlays draw. */
object IconHolder {
    /** An episode without a still. */
    fun episodePlaceholder(): ImageVector = Icons.Filled.PlayArrow
}
