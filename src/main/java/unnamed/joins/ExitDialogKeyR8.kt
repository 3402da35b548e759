// Joins: KeyInputModifierKt.onKeyEvent as the exit dialog's Kotlin source names it (R8: a).
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

fun Modifier.a(onKeyEvent: (KeyEvent) -> Boolean): Modifier = onKeyEvent(onKeyEvent)
