// Joins: R8 names of androidx.compose.foundation.relocation as the settings' language rows call them.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier
import unnamed.UiModifier
import unnamed.ui
import unnamed.unwrap

/** BringIntoViewRequesterKt (R8): a = Modifier.bringIntoViewRequester. */
object a {
    @JvmStatic
    fun a(modifier: Modifier, requester: BringIntoViewRequester): UiModifier =
        modifier.unwrap().bringIntoViewRequester(requester).ui()
}
