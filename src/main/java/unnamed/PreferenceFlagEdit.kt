/*
 * Wraps a preferences transform and sets a flag on its result, which must be MutablePreferences or
 * the cast throws.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceFlagEdit(private val transform: suspend (Preferences) -> Preferences) {
    suspend operator fun invoke(preferences: Preferences): Preferences {
        val result = transform(preferences)
        (result as MutablePreferences).flag.value.set(true)
        return result
    }
}
