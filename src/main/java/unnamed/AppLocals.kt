/*
 * Composition local that falls back to AppDefaultsFactory.instance when no provider is set.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

object AppLocals {
    val LocalAppDefaults = compositionLocalOf(defaultFactory = AppDefaultsFactory.instance)
}
