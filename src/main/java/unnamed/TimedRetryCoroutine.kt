/*
 * Detects a tap, double tap or long press in one pointer gesture. It calls the matching callback
 * and launches press tasks in launchScope as the press starts, is released, is cancelled or turns
 * into a long press. The first down is consumed, then a release is awaited within the long-press
 * timeout, and hitting that timeout counts as a long press. After a release, a set onDoubleTap
 * waits doubleTapTimeoutMillis for a second down before choosing between tap and double tap.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PointerScope.timedRetryCoroutine(
    launchScope: CoroutineScope,
    onPress: suspend PressScope.(PointerOffset) -> Unit,
    onLongPress: ((PointerOffset) -> Unit)?,
    onDoubleTap: ((PointerOffset) -> Unit)?,
    onTap: ((PointerOffset) -> Unit)?,
    pressScope: PressScope,
) {
    val down = awaitFirstDown()
    down.consume()
    launchScope.launch(block = FirstDownPressTask(pressScope, null))
    // Comparing by identity skips the extra launch when onPress is the NoPressGesture default.
    if (onPress !== NoPressGesture) {
        launchScope.launch(block = FirstDownOnPressTask(onPress, pressScope, down, null))
    }
    // without a long-press handler the wait is practically unbounded
    val longPressTimeout = if (onLongPress != null) {
        viewConfiguration.longPressTimeoutMillis
    } else {
        Long.MAX_VALUE / 2
    }
    val upOrCancel = ChangeRef(0)
    try {
        upOrCancel.value = withTimeout(longPressTimeout, AwaitUpOrCancelBlock(null))
        val up = upOrCancel.value
        // A null result means the gesture was cancelled rather than released.
        if (up == null) {
            launchScope.launch(block = PressCanceledTask(pressScope, null))
        } else {
            (up as PointerChange).consume()
            launchScope.launch(block = PressReleasedTask(pressScope, null))
        }
    } catch (_: PointerTimeoutException) {
        onLongPress?.invoke(down.position)
        // Events are consumed until the pointer lifts, so the rest of the long press reaches no
        // other handler.
        consumeUntilUp()
        launchScope.launch(block = LongPressReleasedTask(pressScope, null))
    }
    // Stops here when no release was recorded.
    val first = upOrCancel.value ?: return
    // Without a double-tap handler, the tap fires right on release with no extra wait.
    if (onDoubleTap == null) {
        onTap?.invoke((first as PointerChange).position)
        return
    }
    val tapped = first as PointerChange
    val secondDown = withTimeoutOrNull(
        viewConfiguration.doubleTapTimeoutMillis,
        AwaitSecondDownBlock(tapped, null),
    ) as PointerChange?
    if (secondDown == null) {
        onTap?.invoke((upOrCancel.value as PointerChange).position)
        return
    }
    launchScope.launch(block = SecondDownPressTask(pressScope, null))
    if (onPress !== NoPressGesture) {
        launchScope.launch(block = SecondDownOnPressTask(onPress, pressScope, secondDown, null))
    }
    try {
        withTimeout(
            longPressTimeout,
            SecondTapBlock(launchScope, onDoubleTap, onTap, upOrCancel, pressScope, null),
        )
        return
    } catch (_: PointerTimeoutException) {
    }
    // If the second press outlasts the long-press timeout, the first press counts as a tap and the
    // second as a long press.
    onTap?.invoke((upOrCancel.value as PointerChange).position)
    onLongPress?.invoke(secondDown.position)
    consumeUntilUp()
    launchScope.launch(block = SecondLongPressReleasedTask(pressScope, null))
}
