package unnamed

import android.os.Looper
import com.prisator.x.client.data.session.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The portal browser on a Stalker portal: its genres, the channels of the first one page by page,
 * and a radio channel played through create_link (type radio for a genre without "itv:").
 */
@RunWith(RobolectricTestRunner::class)
class PortalBrowserViewModelTest {
    @Before
    fun fresh() {
        LiveTestSupport.freshSession()
        SessionStore.activePortal = LiveTestSupport.stalker()
    }

    /** No active portal outlives the test (the start and the gates read it). */
    @After
    fun noActivePortal() = LiveTestSupport.freshSession()

    @Test
    fun browsesGenresAndPlaysARadioChannel() {
        val vm = PortalBrowserViewModel()
        waitFor { vm.channels.value.isNotEmpty() && !vm.isCategoryLoading.value }
        assertEquals(vm.categories.value.first(), vm.selectedCategory.value)
        // Loading ends with the first page; the later pages of "All" arrive after it.
        waitFor { vm.channels.value.size > 14 }

        vm.selectCategory(vm.categories.value.first { it.name == "Radio FM" })
        waitFor { vm.channels.value.size == 2 }
        vm.selectChannel(vm.channels.value.first { it.name == "Jazz FM" })
        waitFor { vm.playbackUrl.value != null }
        val url = vm.playbackUrl.value!!
        assertTrue(url, url.contains("/play/live.php") && url.contains("play_token="))
        assertEquals(200, LiveTestSupport.fetch(url).first)
    }

    /** A genre chosen while the pages of the one before still arrive keeps its own channels. */
    @Test
    fun aGenreChosenWhileThePreviousLoadsKeepsItsChannels() {
        val vm = PortalBrowserViewModel()
        waitFor { vm.channels.value.isNotEmpty() && !vm.isCategoryLoading.value }
        vm.selectCategory(vm.categories.value.first { it.name == "Radio FM" })
        waitFor { vm.channels.value.size == 2 }
        val end = System.currentTimeMillis() + 2_000
        waitFor { System.currentTimeMillis() > end }
        assertEquals(listOf("Jazz FM", "Rock Radio"), vm.channels.value.map { it.name })
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
