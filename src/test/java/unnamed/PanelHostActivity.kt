package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/** A test activity that shows one composable of the app, [content], as a settings panel would. */
class PanelHostActivity : ComponentActivity() {
    companion object {
        var content: @Composable () -> Unit = {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { content() }
    }
}
