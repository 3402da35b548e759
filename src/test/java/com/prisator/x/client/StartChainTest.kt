package com.prisator.x.client

import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.PortalExpiryStore
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LiveTestSupport
import unnamed.waitFor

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

    /** No portal saved, as on a fresh install (the database outlives a test in this JVM). */
    @Before
    fun noPortals() = LiveTestSupport.io {
        val portals = ApplicationProvider.getApplicationContext<AppCoreXApp>().portalRepo
        portals.observeAll().first().forEach { portals.delete(it.id) }
    }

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

    /** From the start: a Stalker portal added on the settings screen becomes the active one. */
    @Test
    fun aStalkerPortalAddedOnTheSettingsScreenBecomesActive() {
        addMagPortal("Open", "${LiveTestSupport.server.url()}/mag3/c/")
        val active = LiveTestSupport.io { AppCoreXApp.instance.portalRepo.getActive() }
        assertEquals("Open", active?.name)
        assertTrue(active!!.url, active.url.startsWith(LiveTestSupport.server.url()))
    }

    /** Back on the settings screen that the splash led to closes the app: the splash is not run again. */
    @Test
    fun backOnTheFirstScreenClosesTheApp() {
        app.launch()
        app.advance(8_000)
        app.press("BACK")
        app.advance(500)
        assertFalse(app.texts().toString(), SPLASH in app.texts())
        assertTrue(app.finishing())
    }

    /** An address typed without its scheme is saved as http. */
    @Test
    fun aPortalAddressWithoutSchemeIsSavedAsHttp() {
        addMagPortal("Open", "${LiveTestSupport.server.url().removePrefix("http://")}/mag3/c/")
        val active = LiveTestSupport.io { AppCoreXApp.instance.portalRepo.getActive() }
        assertTrue(active?.url, active!!.url.startsWith(LiveTestSupport.server.url()))
    }

    /** The account end date of a Stalker portal (MAG Beta, 365 days for its subscriber's MAC) is stored. */
    @Test
    fun aStalkerPortalsEndDateIsStoredAsItsExpiry() {
        val repo = ApplicationProvider.getApplicationContext<AppCoreXApp>().macIdRepo
        // The subscriber's MAC as the device's active ID (Settings -> Change ID), after the ID of the first start.
        waitFor { runBlocking { repo.getActiveMac() } }
        runBlocking { repo.setMacActive(repo.addMacId("00:1A:79:00:00:03", null)) }
        addMagPortal("Beta", "${LiveTestSupport.server.url()}/mag2/stalker_portal/c/")
        val id = LiveTestSupport.io { AppCoreXApp.instance.portalRepo.getActive() }!!.id
        val endDate = LocalDate.now(ZoneOffset.UTC).plusDays(365).atTime(23, 59, 59).toInstant(ZoneOffset.UTC)
        assertEquals(endDate.toEpochMilli(), waitFor { PortalExpiryStore.get(AppCoreXApp.instance, id) })
    }

    /** The short code MAGONE (MAG Open, which takes the device's own MAC) adds a portal whose live TV lists channels. */
    @Test
    fun theShortCodeMagoneAddsAStalkerPortalWithItsChannels() {
        System.setProperty("appcore.remoteconfig.short_code_api_endpoints", "[\"${LiveTestSupport.server.url()}\"]")
        System.setProperty("appcore.remoteconfig.short_code_hmac_secret", "sc-test-secret")
        try {
            addMagPortal("One", "MAGONE")
            app.until("1. News 24")
        } finally {
            System.clearProperty("appcore.remoteconfig.short_code_api_endpoints")
            System.clearProperty("appcore.remoteconfig.short_code_hmac_secret")
        }
    }

    /** Unlock in a locked portal's menu asks for the parental PIN, then lifts the lock and opens nothing. */
    @Test
    fun unlockInALockedPortalsMenuLiftsTheLock() {
        val id = LiveTestSupport.io { AppCoreXApp.instance.portalRepo.saveShortCode(LiveTestSupport.stalker().copy(id = 0, active = false)) }
        AppPrefs.lockPortal(id.toString())
        app.launch()
        app.advance(8_000)
        // The badge shows the portal's code, MA.
        app.hold("MA")
        app.click("Unlock")
        "1234".forEach { app.click(it.toString()) }
        app.advance(1_000)
        assertFalse(AppPrefs.isPortalLocked(id))
        assertEquals(null, LiveTestSupport.io { AppCoreXApp.instance.portalRepo.getActive() })
    }

    /** Starts the app and adds a MAG portal on the settings screen: its name, URL or short code, Connect & Save. */
    private fun addMagPortal(name: String, url: String) {
        app.launch()
        app.advance(8_000)
        app.click("My MAG Portal")
        app.type(name)
        app.click("http://portal.example.com/c/  or  short code")
        app.type(url)
        app.click("Connect & Save")
        app.advance(5_000)
    }

    private companion object {
        /** The splash's loading line (SplashScreenKt, the default style). */
        const val SPLASH = "LOADING ASSETS..."
    }
}
