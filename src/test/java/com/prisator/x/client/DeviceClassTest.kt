package com.prisator.x.client

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.DeviceProfile
import unnamed.DeviceType

/** A TV box (leanback, TV UI mode, no touchscreen) is taken for a TV when the app starts. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeviceClassTest {

    @get:Rule
    val screen = AppScreen(screen = "tv")

    @Test
    fun aTvBoxIsTakenForATv() {
        ApplicationProvider.getApplicationContext<AppCoreXApp>()
        assertEquals(DeviceType.TV, DeviceProfile.deviceClass)
    }
}
