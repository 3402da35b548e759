package com.prisator.x.client

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start chain of a fresh install: MainActivity -> RootNavHost -> MainContent (no gate closes on a
 * fresh install) -> AppNavigation's graph -> the splash, which leads to the activation route, the
 * settings screen, since no portal is active yet. Skipped while MainActivity is out of the build (see
 * left-out.txt).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartChainTest {

    @get:Rule
    val app = AppScreen()

    @Test
    fun theSplashLeadsToTheSettingsOnAFreshInstall() {
        assumeTrue(
            "MainActivity is not in the build yet",
            runCatching { Class.forName(AppScreen.MAIN_ACTIVITY) }.isSuccess,
        )
        app.launch()
        app.advance(300)
        assertTrue(app.texts().toString(), SPLASH in app.texts())

        app.advance(8_000)
        val texts = app.texts()
        assertFalse(texts.toString(), SPLASH in texts)
        // The settings menu's first section, in the default language.
        assertTrue(texts.toString(), "Connection To Portals" in texts)
    }

    private companion object {
        /** The splash's loading line (SplashScreenKt, the default style). */
        const val SPLASH = "LOADING ASSETS..."
    }
}
