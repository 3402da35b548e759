package unnamed

import com.prisator.x.client.AppCoreXApp

/** Whether the app has a portal to show content from. */
object PortalManager {
    /** True once a portal has been activated (one row of `portals` is active). */
    suspend fun isActivated(): Boolean = AppCoreXApp.instance.portalRepo.getActive() != null
}
