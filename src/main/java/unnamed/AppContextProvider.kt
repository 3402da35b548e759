package unnamed

import android.content.Context
import com.prisator.x.client.AppCoreXApp

/** The application context, as the disk caches (SeriesCache) reach it. */
object AppContextProvider {
    @JvmStatic
    fun get(): Context = AppCoreXApp.instance
}
