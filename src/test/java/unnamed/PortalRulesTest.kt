package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.shortcode.ShortCodeFormat
import java.io.BufferedReader
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules under adding a portal: what counts as a short code, and how an M3U playlist is read. */
@RunWith(RobolectricTestRunner::class)
class PortalRulesTest {

    @Test
    fun aShortCodeIsThreeToThirtyTwoCodeCharactersSentUpperCased() {
        assertTrue(ShortCodeFormat.isLikelyShortCode("  alice-tv_2 "))
        assertFalse(ShortCodeFormat.isLikelyShortCode("ab"))
        assertFalse(ShortCodeFormat.isLikelyShortCode("AB CD"))
        assertFalse(ShortCodeFormat.isLikelyShortCode("http://portal.example/c/"))
        assertFalse(ShortCodeFormat.isLikelyShortCode("x".repeat(33)))
        assertEquals("ALICE-TV", ShortCodeFormat.serverForm(" alice-tv "))
    }

    @Test
    fun anM3uEntryTakesItsAttributesAndTheTitleAfterTheLastComma() {
        val channels = parse(
            "#EXTM3U",
            "#EXTINF:-1 tvg-id=\"n1\" tvg-logo=\"http://l/1.png\" group-title=\"News\",World, Live",
            "http://s/1.ts",
            "#EXTINF:-1 group-title=\"News\",",
            "#EXTVLCOPT:http-user-agent=x",
            "http://s/2.ts",
            "http://s/orphan.ts",
        )
        assertEquals(2, channels.size)
        val first = channels[0]
        assertEquals(listOf("Live", "n1", "http://l/1.png", "News", "http://s/1.ts"),
            listOf(first.name, first.epgId, first.logo, first.categoryId, first.streamUrl))
        assertEquals("Channel 2", channels[1].name)
    }

    @Test
    fun aPlaylistWithoutGroupsGetsOneAllChannelsCategory() {
        val categories = SeriesRepository2().sortChannels(parse("#EXTINF:-1,A", "http://s/a", "#EXTINF:-1,B", "http://s/b"))
        assertEquals(listOf("All Channels"), categories.map { it.id })
    }

    private fun parse(vararg lines: String): List<Channel> =
        M3uParser.parseChannels(BufferedReader(StringReader(lines.joinToString("\n")))).map { it as Channel }
}
