/*
 * Shares one StateFlow per Context holding the system animator duration scale. Each flow starts
 * from the current setting and re-reads it whenever the observer signals through a conflated
 * channel. The observer stays registered only while the shared flow has subscribers. A helper
 * reads the composition context stored as a View tag.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View

import androidx.compose.runtime.CompositionContext

import com.prisator.x.client.R

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

object AnimatorScaleFlows {
    @JvmField
    val cache = LinkedHashMap<Context, StateFlow<Float>>()

    @JvmStatic
    fun getAnimatorScaleFlow(context: Context): StateFlow<Float> {
        // Locking the map stops two callers with the same Context from building two separate
        // flows.
        return synchronized(cache) {
            cache.getOrPut(context) {
                val resolver = context.contentResolver
                val uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)

                // Conflated, so a burst of change signals collapses into a single re-read.
                val signal = Channel<Unit>(Channel.CONFLATED)
                val handler = createHandler(Looper.getMainLooper())

                val observer = ContentResolverObserver(signal, handler)

                flow {
                    resolver.registerContentObserver(uri, false, observer)

                    try {
                        var cachedScale: Float? = null

                        // Nothing is emitted until the first signal arrives; until then
                        // subscribers see the initialValue.
                        for (event in signal) {
                            val currentScale = Settings.Global.getFloat(
                                context.contentResolver,
                                Settings.Global.ANIMATOR_DURATION_SCALE,
                                1f
                            )

                            // The first read always passes, because cachedScale starts as null.
                            if (currentScale == cachedScale) continue

                            cachedScale = currentScale
                            emit(currentScale)
                        }
                    } finally {
                        resolver.unregisterContentObserver(observer)
                    }
                }.stateIn(
                    scope = MainScope(),
                    started = SharingStarted.WhileSubscribed(),
                    initialValue = Settings.Global.getFloat(
                        context.contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE,
                        1f
                    )
                )
            }
        }
    }

    @JvmStatic
    fun View.findCompositionContext(): CompositionContext? {
        // Returns null when the tag is unset or holds a value of another type.
        return getTag(R.id.androidx_compose_ui_view_composition_context) as? CompositionContext
    }
}
