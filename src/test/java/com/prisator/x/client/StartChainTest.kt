package com.prisator.x.client

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LiveTestSupport

/**
 * The start chain of a fresh install: MainActivity -> RootNavHost -> MainContent (no gate closes on a
 * fresh install) -> AppNavigation's graph -> the splash, which leads to the activation route, the
 * settings screen, since no portal is active yet.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartChainTest {

    @get:Rule
    val app = AppScreen(screen = "tv")

    @Test
    fun theSplashLeadsToTheSettingsOnAFreshInstall() {
        app.launch()
        app.advance(300)
        assertTrue(app.texts().toString(), SPLASH in app.texts())

        app.advance(8_000)
        val texts = app.texts()
        assertFalse(texts.toString(), SPLASH in texts)
        // The settings menu's first section, in the default language.
        assertTrue(texts.toString(), "Connection To Portals" in texts)
    }

    /** Issue 4's first job from the start: a Stalker portal added on the settings screen becomes the active one. */
    @Test
    fun aStalkerPortalAddedOnTheSettingsScreenBecomesActive() {
        val portalUrl = "${LiveTestSupport.server.url()}/mag3/c/"
        app.launch()
        app.advance(8_000)
        app.click("My MAG Portal")
        app.type("Open")
        app.click("http://portal.example.com/c/  or  short code")
        app.type(portalUrl)
        app.click("Connect & Save")
        app.advance(5_000)
        val active = LiveTestSupport.io { AppCoreXApp.instance.portalRepo.getActive() }
        assertEquals("Open", active?.name)
        assertTrue(active!!.url, active.url.startsWith(LiveTestSupport.server.url()))
    }

    private companion object {
        /** The splash's loading line (SplashScreenKt, the default style). */
        const val SPLASH = "LOADING ASSETS..."
    }
}
