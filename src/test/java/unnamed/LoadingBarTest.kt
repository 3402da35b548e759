package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.SessionStore
import com.prisator.x.client.ui.settings.LoadingBarThemePanel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** The loading bar style chosen in the settings' Loading Bar panel is the indicator a loading screen draws. */
@RunWith(RobolectricTestRunner::class)
class LoadingBarTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = null)

    @Test
    fun theChosenStyleIsWhatTheRadioScreenShowsWhileLoading() {
        // A portal that never answers keeps the radio screen loading.
        ServerSocket(0).use { silent ->
            LiveTestSupport.freshSession()
            SessionStore.activePortal = Portal(9, "Silent", PortalType.XTREAM, "http://127.0.0.1:${silent.localPort}", "a", "b")
            AppPrefs.init(ApplicationProvider.getApplicationContext())
            lateinit var nav: NavHostController
            PanelHostActivity.content = {
                Column(Modifier.fillMaxSize()) {
                    Box(Modifier.weight(1f)) { LoadingBarThemePanel() }
                    Box(Modifier.weight(1f)) {
                        nav = rememberNavController()
                        val context = LocalContext.current
                        NavHost(nav, startDestination = "blank") {
                            composable("blank") {}
                            AppNavRouteFactory(0, nav, context).invoke(this)
                        }
                    }
                }
            }
            screen.launch()
            nav.navigate("radio")
            screen.advance(300)
            assertFalse("LOADING" in screen.texts())
            // Channel Dots (the default), then Radial Arc, then Shimmer Sweep, whose indicator reads LOADING.
            repeat(2) { step ->
                screen.compose.onNodeWithText(listOf("Channel Dots", "Radial Arc")[step]).performTouchInput { swipeLeft() }
                screen.settle()
            }
            screen.click("Shimmer Sweep")
            screen.advance(300)
            assertTrue(screen.texts().toString(), "LOADING" in screen.texts())
        }
    }
}
