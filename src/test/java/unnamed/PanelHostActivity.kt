package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs

/** A test activity that shows one composable of the app, [content], as a settings panel would. */
class PanelHostActivity : ComponentActivity() {
    companion object {
        var content: @Composable () -> Unit = {}

        /** Shows [content] in this activity on [screen], with AppPrefs loaded first (as the panels read them). */
        fun show(screen: AppScreen, content: @Composable () -> Unit) {
            AppPrefs.init(ApplicationProvider.getApplicationContext())
            this.content = content
            screen.launch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { content() }
    }
}
