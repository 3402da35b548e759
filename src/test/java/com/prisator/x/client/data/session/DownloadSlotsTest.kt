package com.prisator.x.client.data.session

import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.session.DownloadManager.Item
import com.prisator.x.client.data.session.DownloadManager.Kind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.enqueue

/** The simulated downloads: three slots per kind, the oldest evicted on a forced add. */
@RunWith(RobolectricTestRunner::class)
class DownloadSlotsTest {
    @Test
    fun threeSlotsPerKindAndTheOldestIsEvicted() {
        ApplicationProvider.getApplicationContext<AppCoreXApp>()
        DownloadManager.downloadsFlow.value.forEach { DownloadManager.cancel(it.id) }
        fun movie(n: Int) = Item("v-$n", Kind.MOVIE, "Movie $n", null, null, "", addedAt = n.toLong())
        (1..3).forEach { assertTrue(DownloadManager.tryAdd(movie(it))) }
        assertTrue(DownloadManager.tryAdd(Item("e-1", Kind.EPISODE, "Ep", null, null, "", 9)))
        assertFalse(DownloadManager.tryAdd(movie(4)))
        assertEquals("v-1", DownloadManager.wouldEvictOnAdd(Kind.MOVIE)?.id)
        // The download button's confirmed add (Delete oldest) evicts it.
        DownloadManager.enqueue(movie(4))
        assertEquals(listOf("v-4", "v-3", "v-2"), DownloadManager.items(Kind.MOVIE).map { it.id })
        assertEquals(1, DownloadManager.countOf(Kind.EPISODE))
    }
}
