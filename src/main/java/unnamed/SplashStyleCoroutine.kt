/*
 * Runs a ThemeCarouselAction, built from the style, the callback and the two state holders, in the
 * given scope through Builders.runInScope.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.prisator.x.client.data.session.SplashStyle

class SplashStyleCoroutine(
    val style: SplashStyle,
    val callback: SplashCallback,
    val loadingState: MutableState<Any?>,
    val errorState: MutableState<Any?>
) {
    suspend fun run(scope: CoroutineScope3) {
        Builders.runInScope(scope, ThemeCarouselAction(style, callback, loadingState, errorState, null))
    }
}
