/*
 * Holds three callbacks for one view, picked by case index: a key handler that turns navigation
 * keys into focus moves, a runner that executes a command on the view's handler looper, and a
 * factory given the view's text input service and a scope. The key handler first asks the focus
 * owner to move. When that fails for either of the two directions from the shift-dependent key, it
 * looks for the next focusable Android view outside this view before trying the focus owner again.
 */
package unnamed

import android.graphics.Rect
import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import kotlinx.coroutines.CoroutineScope

class ViewKeyEventLambda(private val view: K3, private val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> return invoke(p1 as DO)
            1 -> {
                val command = p1 as () -> Any?
                val handler = this.view.handler
                // On the view's own looper the command runs at once; otherwise it is posted. With
                // no handler it runs only on a thread without a looper, and is dropped anywhere
                // else.
                if (handler?.looper == Looper.myLooper()) {
                    command()
                } else {
                    this.view.handler?.post(I3(command, 0))
                }
                return Unit
            }
            else -> {
                val scope = p1 as CoroutineScope
                return s5(this.view, this.view.textInputService, scope)
            }
        }
    }

    fun invoke(keyEvent: DO): Boolean {
        val keyEvent2 = keyEvent.a
        val keyCode = FO.r(keyEvent2)
        val rect: AD? = when {
            CO.a(keyCode, CO.s) -> AD(if (keyEvent2.isShiftPressed) 2 else 1)
            CO.a(keyCode, CO.f) -> AD(4)
            CO.a(keyCode, CO.e) -> AD(3)
            CO.a(keyCode, CO.c) || CO.a(keyCode, CO.y) -> AD(5)
            CO.a(keyCode, CO.d) || CO.a(keyCode, CO.z) -> AD(6)
            CO.a(keyCode, CO.g) || CO.a(keyCode, CO.u) || CO.a(keyCode, CO.K) -> AD(7)
            CO.a(keyCode, CO.b) || CO.a(keyCode, CO.x) -> AD(8)
            else -> null
        }

        // Unmapped keys and events failing this check return false, so the event is not consumed.
        if (rect != null && jN.G(FO.v(keyEvent2), 2)) {
            val focusManager = this.view.v()
            val focusOwnerImpl = this.view.focusOwner as androidx.compose.ui.focus.b
            val direction = rect.a
            val moved = focusOwnerImpl.c(direction, focusManager, D3(rect, 1))
            // A null result counts as handled, just like a successful move.
            if (moved ?: true) return true
            if (AD.a(direction, 1) || AD.a(direction, 2)) {
                val directionNumber = CP0.M(direction) ?: throw IllegalStateException("Invalid focus direction")
                val rectDirection = directionNumber.toInt()
                val rect2: Rect? = if (focusManager != null) UG.d0(focusManager) else null
                if (rect2 == null) throw IllegalStateException("Invalid rect")

                // Find the next focusable view outside this view's own hierarchy
                var currentFocus: View? = this.view
                // Each pass continues from the last candidate, so views inside this view are
                // skipped one by one until an outside view, nothing, or this view itself turns up.
                while (currentFocus != null) {
                    currentFocus = FocusFinder.getInstance().findNextFocus(this.view.rootView as ViewGroup, currentFocus, rectDirection)
                    if (currentFocus == null) break
                    if (currentFocus == this.view) break

                    var p: ViewParent? = currentFocus.parent
                    var isAncestor = false
                    while (p != null) {
                        if (p === this.view) {
                            isAncestor = true
                            break
                        }
                        p = p.parent
                    }
                    if (!isAncestor) break
                }

                // Wrapping round to this view counts as finding nothing.
                val realCurrent = if (currentFocus == this.view) null else currentFocus
                if (realCurrent != null && CP0.H(realCurrent, rectDirection, rect2)) {
                    return true
                }

                val focusOwnerImpl2 = this.view.focusOwner as androidx.compose.ui.focus.b
                // A false result here ends as handled; only a true result retries the move, this
                // time with no focus manager.
                if (!focusOwnerImpl2.a(direction, false, false)) {
                    return true
                }
                val focusOwnerImpl3 = this.view.focusOwner as androidx.compose.ui.focus.b
                return focusOwnerImpl3.c(direction, null, D3(rect, 0)) ?: true
            }
            return false
        }
        return false
    }
}
