// Joins: R8 names of the decompiled Java in androidx.compose.ui.focus (a = FocusRequesterModifierKt).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import unnamed.QD
import unnamed.UiModifier
import unnamed.ui
import unnamed.unwrap

/** FocusRequesterModifierKt: b = Modifier.focusRequester(requester). */
object a {
    @JvmStatic
    fun b(modifier: Modifier, requester: QD): UiModifier = modifier.unwrap().focusRequester(requester.real).ui()

    /** FocusChangedModifierKt: c = Modifier.onFocusChanged(onFocusChanged) (the language rows). */
    @JvmStatic
    fun c(modifier: Modifier, onFocusChanged: kotlin.jvm.functions.Function1<*, *>): UiModifier {
        @Suppress("UNCHECKED_CAST")
        val callback = onFocusChanged as (FocusState) -> Any?
        return modifier.unwrap().onFocusChanged { callback(it) }.ui()
    }
}
