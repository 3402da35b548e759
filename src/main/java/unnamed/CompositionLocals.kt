/*
 * Composition local whose default, used when no provider supplies one, comes from
 * CompositionDefaults.sharedValue.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

val LocalSharedValue = compositionLocalOf(defaultFactory = CompositionDefaults.sharedValue)
