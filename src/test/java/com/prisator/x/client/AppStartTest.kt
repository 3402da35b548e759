package com.prisator.x.client

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.data.db.AppDatabase
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DeviceProfile
import unnamed.DeviceType
import unnamed.FirebaseGate
import unnamed.VersionStatus

/** The start of a fresh install: what AppCoreXApp.onCreate sets up before any screen shows. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun freshInstallOpensTheDatabaseAndSeedsTheDeviceId() {
        val app = ApplicationProvider.getApplicationContext<AppCoreXApp>()
        assertNotNull(AppDatabase.INSTANCE)
        assertEquals(VersionStatus.OK, FirebaseGate.state.value.mode)
        val androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        val expected = if (androidId.isNullOrBlank()) null else "00:1C:79:" +
            MessageDigest.getInstance("SHA-256").digest(androidId.toByteArray()).takeLast(3)
                .joinToString(":") { "%02X".format(it) }
        val active = waitFor { runBlocking { app.macIdRepo.getActiveMac() } }
        assertEquals(DeviceType.MOBILE, DeviceProfile.deviceClass)
        if (expected != null) assertEquals(expected, active.mac)
        else assert(Regex("00:1C:79(:[0-9A-F]{2}){3}").matches(active.mac))
    }

    private fun <T : Any> waitFor(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }
}
