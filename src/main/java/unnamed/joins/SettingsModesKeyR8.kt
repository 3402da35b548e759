// Joins: R8 names of androidx.compose.ui.input.key as the settings' Edit Groups panel calls them (a = KeyInputModifierKt).
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier
import unnamed.UiModifier
import unnamed.ui
import unnamed.unwrap

/** KeyInputModifierKt (R8): b = onPreviewKeyEvent (letters in sorted order of the JVM names: onKeyEvent, onPreviewKeyEvent). */
object a {
    @JvmStatic
    fun b(modifier: Modifier, onPreviewKeyEvent: Function1<*, *>): UiModifier {
        @Suppress("UNCHECKED_CAST")
        val handler = onPreviewKeyEvent as (Any?) -> Any?
        return modifier.unwrap().onPreviewKeyEvent { event -> handler(event) == true }.ui()
    }
}
