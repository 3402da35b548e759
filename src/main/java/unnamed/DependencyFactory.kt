/*
 * Acts as a provider keyed by an integer: each invoke runs the branch for index and returns its
 * result as Any. Some branches build objects such as HTTP clients, remote config, state holders or
 * font sets; others only read a static field or run a side effect like clearing downloads or
 * cancelling the sleep timer, and yield Unit. Nothing is cached, so every call rebuilds or re-runs
 * its branch. Any index outside 0 to 27, including a negative one, falls to the else branch and
 * its audiowide font set.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import coil.ImageLoader
import coil.compose.ImageLoaderProvidableCompositionLocal
import com.prisator.x.client.R
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.session.DownloadManager
import com.prisator.x.client.data.session.SeriesProgressStore
import com.prisator.x.client.data.session.SleepTimer
import com.prisator.x.client.data.shortcode.ShortCodeResolver
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class DependencyFactory(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> DeviceType.current
        1 -> DeviceType.TV
        2 -> Firebase.analytics
        // The field is only read; the result is Unit
        3 -> {
            NetworkCallback.statusFlow
            Unit
        }
        4 -> Unit
        5 -> {
            // Removes each download in the current flow value; forEach returns Unit, so Unit is
            // the result of this branch.
            DownloadManager.downloadsFlow.value.forEach { DownloadManager.remove(it.id) }
        }
        6 -> {
            // apply hands back the remote config instance itself, so the caller gets the
            // configured object; the settings and defaults calls are async and not awaited here.
            Firebase.remoteConfig.apply {
                setConfigSettingsAsync(remoteConfigSettings {
                    // 3600 seconds lets a cached config be refetched at most once an hour.
                    minimumFetchIntervalInSeconds = 3600
                })
                setDefaultsAsync(RemoteFlags.defaults)
            }
        }
        7 -> Http.create()
        8 -> Http.build()
        9 -> ImageLoader.Builder.a()
        10 -> ImageLoaderProvidableCompositionLocal.a()
        11 -> {
            LiveScreenKt.ChipSpacingDp
            Unit
        }
        12 -> {
            LiveScreenKt.ChipSpacingDp
            Unit
        }
        13 -> {
            DetailsScreenKt.ChipSpacingDp
            Unit
        }
        14 -> {
            DetailsScreenKt.ChipSpacingDp
            Unit
        }
        15 -> Unit
        16 -> {
            SeriesDetailsScreenKt.ChipSpacingDp
            Unit
        }
        17 -> OkHttpClient.Builder().apply {
            b(10L, TimeUnit.SECONDS)
            d(30L, TimeUnit.SECONDS)
            h = true
            i = true
            f = true
        }.build()
        18 -> SeriesProgressStore.getPrefs()
        // Each call makes a new state holder starting at null, not one shared between calls.
        19 -> mutableStateOf(null)
        20 -> {
            CategoryRow.stateFlow
            Unit
        }
        21 -> {
            CategoryRow.stateFlow
            Unit
        }
        22 -> mutableStateOf(null)
        23 -> ShortCodeResolver.createGson()
        24 -> {
            SleepTimer.cancel()
            Unit
        }
        25 -> {
            SleepTimer.cancel()
            Unit
        }
        26 -> AppThemes.defaultColors
        // Index 27 loads montserrat with the primary weight, while the else branch loads audiowide
        // with no weight argument.
        27 -> FontSet(ListUtils.toList(arrayOf(Fonts.font(R.font.montserrat, FontWeights.primary))))
        else -> FontSet(ListUtils.toList(arrayOf(Fonts.font(R.font.audiowide))))
    }
}
