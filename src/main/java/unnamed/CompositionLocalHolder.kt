/*
 * Holds one composition local whose value falls back to ComposeNodeFactory.defaultFactory when
 * nothing provides one.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object CompositionLocalHolder {
    val LocalSubtitleDefaults: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = ComposeNodeFactory.defaultFactory)
}
