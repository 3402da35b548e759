/*
 * Packs twenty behaviours into one single-argument function object: tags 0 to 18 each pick a
 * branch of invoke, and any other tag falls to the last one. The three slots hold each branch's
 * captured values and are cast back to their real types on every call, so a slot given the wrong
 * type fails at that cast. Branches cover drawing an embedded view and text highlights, text-field
 * value updates, scroll consumption, drag-and-drop tree traversal, transform origin and scale
 * values, focus search, child placement, lifecycle registration, and draining a closed channel.
 * Three secondary constructors fix the tag and slot order for tags 0, 16 and 11.
 */
package unnamed

import android.graphics.Canvas
import android.view.DragEvent
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

// One function object whose behaviour is chosen by tag.
class MultiCaseLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The layout node goes into third and the draw target into second, the reverse of the
     * parameter order, to match the casts in branch 0.
     */
    constructor(holder: UM0, layoutNode: EP, drawTarget: UM0) : this(
        holder,
        drawTarget,
        layoutNode,
        0
    )

    /**
     * Tag 16 always receives v6.C as its third slot. Branch 16 invokes that slot with each
     * leftover element and the cause.
     */
    constructor(handler: z, producer: nx0) : this(handler, producer, v6.C, 16)

    /**
     * The flag parameter is dropped. Only the list, the current item and the state reach branch
     * 11.
     */
    constructor(list: ArrayList<*>, current: ZR?, flag: Boolean, state: MutableState<*>) : this(
        list,
        current,
        state,
        11
    )

    override fun invoke(arg: Any?): Any? {
        return when (tag) {
            // Draws the second view into the current canvas only while the first holder's view is
            // not GONE. B stays true for the duration of that draw and is reset afterwards, even
            // when the owner is not a K3 and nothing is drawn.
            0 -> {
                val drawCanvas: vg = (arg as Ix).Q().D()
                val holder = first as u6
                if (holder.getView().visibility != View.GONE) {
                    holder.B = true
                    val owner = (third as EP).q
                    val composeView = owner as? K3
                    if (composeView != null) {
                        val canvas: Canvas = i3.a(drawCanvas)
                        composeView.`getAndroidViewsHandler$ui_release`()
                        (second as u6).draw(canvas)
                    }
                    holder.B = false
                }
                Unit
            }
            // Ignores its argument and returns a new L6 built from the three slots with tag 0.
            1 -> {
                L6(first as SnapshotStateList<*>, second, third as Y6, 0)
            }
            // Registers the callback with the dispatcher for the given owner, then returns an i4
            // built from that callback and 3.
            2 -> {
                val dispatcher = first as Ua0
                val owner = second as LifecycleOwner
                val callback = third as zc
                dispatcher.a(owner, callback)
                i4(callback, 3)
            }
            // Stores the whole new value in the second state, then copies its text into the third.
            // The first callback fires only when the text differs from the previous text. For
            // example, "ab" followed by "ab" with a moved selection updates both states but makes
            // no call.
            3 -> {
                val newValue = arg as BF0
                (second as MutableState<Any?>).value = newValue
                val textState = third as MutableState<String>
                val changed = textState.value != newValue.a.a
                val text = newValue.a
                textState.value = text.a
                if (changed) {
                    (first as (Any?) -> Any?).invoke(text.a)
                }
                Unit
            }
            // The sign from scroller.c flips the delta before it is converted by g and d and
            // scrolled. The consumed amount is converted back and multiplied by the same sign, so
            // it is compared in the delta's own direction.
            4 -> {
                val delta = (arg as Number).toFloat()
                val scroller = first as Cn
                val sign = if (scroller.c) 1.0f else -1.0f
                val scaled = sign * delta
                val logic = scroller.b
                val offset = logic.d(logic.g(scaled))
                val scrollScope = (third as Vr0).a
                val consumed = logic.f(logic.d(Yr0.a(scrollScope, scrollScope.h, offset, 1))) * sign
                // With delta 10 and consumed 6, the job is cancelled with the message "(6.0 <
                // 10.0)". Consuming the full 10 leaves the job running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                        delta + ")"
                    (second as Job).cancel(message)
                }
                Unit
            }
            // Paints at most one highlight before oo0.q runs. A non-collapsed selection takes
            // priority, then a non-collapsed deletion preview, then the second slot's range. Each
            // range is mapped through the offset mapping, and empty mapped ranges are skipped.
            5 -> {
                val drawScope = arg as Ix
                val state = first as FS
                val layoutResult: UF0? = state.d()
                if (layoutResult != null) {
                    val canvas: vg = drawScope.Q().D()
                    val selection = (state.x.value as eG0).a
                    val deletionPreview = (state.y.value as eG0).a
                    val highlightColor = state.w
                    val selectionCollapsed = eG0.b(selection)
                    val paint: g5 = state.v
                    val offsetMapping = third as X90
                    val layout: TF0 = layoutResult.a
                    if (!selectionCollapsed) {
                        paint.g(highlightColor)
                        val start = offsetMapping.t(eG0.e(selection))
                        val end = offsetMapping.t(eG0.d(selection))
                        if (start != end) {
                            canvas.c(layout.k(start, end), paint)
                        }
                    } else if (!eG0.b(deletionPreview)) {
                        val textColor = layout.a.b.b()
                        var color: Xj? = Xj(textColor)
                        // A text color of 16L gives no color, so ColorValue.black is used instead.
                        if (textColor == 16L) {
                            color = null
                        }
                        val baseColor = if (color != null) color.a else ColorValue.black
                        // The preview uses the text colour at one fifth of its alpha, so an opaque
                        // colour with alpha 1.0 is painted at 0.2.
                        paint.g(ColorValue.withAlpha(Xj.e(baseColor) * 0.2f, baseColor))
                        val start = offsetMapping.t(eG0.e(deletionPreview))
                        val end = offsetMapping.t(eG0.d(deletionPreview))
                        if (start != end) {
                            canvas.c(layout.k(start, end), paint)
                        }
                    } else {
                        val value = second as BF0
                        if (!eG0.b(value.b)) {
                            paint.g(highlightColor)
                            val range = value.b
                            val start = offsetMapping.t(eG0.e(range))
                            val end = offsetMapping.t(eG0.d(range))
                            if (start != end) {
                                canvas.c(layout.k(start, end), paint)
                            }
                        }
                    }
                    // This runs after any highlight has been painted, so what it draws lies over
                    // the highlight.
                    oo0.q(canvas, layout)
                }
                Unit
            }
            // Skips the subtrees of detached nodes. Each attached node's a is asked for a target
            // for the event, and the answer is stored in node.c. Nodes that return a target are
            // added to the drag-and-drop manager's set c. The shared result flag becomes true once
            // any node accepts and never goes back to false.
            6 -> {
                val node = arg as Ow
                val action: aI0
                if (!node.isAttached()) {
                    action = aI0.SkipSubtreeAndContinueTraversal
                } else {
                    // Each session must start with c cleared. A leftover target is reported
                    // through DP0.U before being overwritten.
                    if (node.c != null) {
                        DP0.U("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    val event = first as Lw
                    val target = node.a.invoke(event) as Pw?
                    node.c = target
                    val accepted = target != null
                    if (accepted) {
                        ((DP0.N(second as Ow) as K3).getDragAndDropManager() as Nw).c.add(node)
                    }
                    val result = third as Zk0
                    result.a = result.a || accepted
                    action = aI0.ContinueTraversal
                }
                action
            }
            // Looks only at nodes already collected in the manager's set. The first one for which
            // GI0.c holds at the event's x and y is stored in the first slot's a, and traversal
            // stops there.
            7 -> {
                val node = arg as Ow
                if (((DP0.N(second as Ow) as K3).getDragAndDropManager() as Nw).c.contains(node)) {
                    val event: DragEvent = (third as Lw).a
                    if (GI0.c(node, DP0.a(event.x, event.y))) {
                        (first as dl0).a = node
                        return aI0.CancelTraversal
                    }
                }
                aI0.ContinueTraversal
            }
            // A null state falls back to 1.0 for alpha and scale and to nH0.b for the origin. The
            // same scale state feeds both m and n.
            8 -> {
                val scope = arg as an0
                val alphaState = first as State<*>?
                scope.alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                val scaleState = second as State<*>?
                scope.m(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                scope.n(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = third as State<*>?
                scope.v(if (originState != null) (originState.value as nH0).a else nH0.b)
                Unit
            }
            // For ordinal 0, the enter scale's origin is preferred over the exit's. Ordinal 2
            // prefers the exit's origin over the enter's. Ordinal 1 takes the first slot. Any
            // other ordinal throws kF(0). If nothing is found, nH0.b is used, and the chosen value
            // is wrapped in a new nH0.
            9 -> {
                val ordinal = (arg as uz).ordinal
                var origin: nH0? = null
                val enter = second as Bz
                val exit = third as sA
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw kF(0)
                        }
                        val exitScale = (exit as tA).c.d
                        if (exitScale != null) {
                            origin = nH0(exitScale.b)
                        } else {
                            val enterScale = (enter as Cz).b.d
                            if (enterScale != null) {
                                origin = nH0(enterScale.b)
                            }
                        }
                    } else {
                        origin = first as nH0?
                    }
                } else {
                    val enterScale = (enter as Cz).b.d
                    if (enterScale != null) {
                        origin = nH0(enterScale.b)
                    } else {
                        val exitScale = (exit as tA).c.d
                        if (exitScale != null) {
                            origin = nH0(exitScale.b)
                        }
                    }
                }
                nH0(if (origin != null) origin.a else nH0.b)
            }
            // Returns false when the search is back at its starting node. Reaching the root
            // throws. Any other node is decided by the third slot's function.
            10 -> {
                val node = arg as XD
                val found: Boolean
                if (node == first) {
                    found = false
                } else {
                    if (node == (second as androidx.compose.ui.focus.b).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (third as (Any?) -> Any?).invoke(node) as Boolean
                }
                found
            }
            // Calls g on every item except the current one, then on the current one last. A null
            // current item is simply left out.
            11 -> {
                val scope = arg as Ne0
                val items = first as List<*>
                val size = items.size
                val current = second as ZR?
                var i = 0
                while (i < size) {
                    val item = items[i] as ZR
                    if (item !== current) {
                        item.g(scope)
                    }
                    i++
                }
                current?.g(scope)
                (third as MutableState<*>).value
                Unit
            }
            // Both offset components pass through Z. The rtlAware flag chooses Ne0.f over Ne0.d.
            12 -> {
                val scope = arg as Ne0
                val offset = first as Y90
                val rtlAware = offset.c
                val placeable = second as Oe0
                val density: Qu = third as FZ
                if (rtlAware) {
                    Ne0.f(scope, placeable, density.Z(offset.a), density.Z(offset.b))
                } else {
                    Ne0.d(scope, placeable, density.Z(offset.a), density.Z(offset.b))
                }
                Unit
            }
            // Same as branch 12, but the coordinates and the flag come from the first slot's Gc0.
            13 -> {
                val scope = arg as Ne0
                val padding = first as Gc0
                val rtlAware = padding.e
                val placeable = second as Oe0
                val density: Qu = third as FZ
                if (rtlAware) {
                    Ne0.f(scope, placeable, density.Z(padding.a), density.Z(padding.b))
                } else {
                    Ne0.d(scope, placeable, density.Z(padding.a), density.Z(padding.b))
                }
                Unit
            }
            // The x coordinate depends on the layout direction through padding.b, while y does
            // not. Placement always goes through Ne0.d, whatever the direction.
            14 -> {
                val scope = arg as Ne0
                val node = third as Jc0
                val padding: Hc0 = node.a
                val measureScope = second as FZ
                val x = measureScope.Z(padding.b(measureScope.getLayoutDirection()))
                val y = measureScope.Z(node.a.d())
                Ne0.d(scope, first as Oe0, x, y)
                Unit
            }
            15 -> {
                val dispatcher = first as Ua0
                val owner = second as LifecycleOwner
                // Mirrors branch 2 for an observer, returning an i4 built from that observer and
                // 11.
                val observer = third as gh0
                dispatcher.a(owner, observer)
                i4(observer, 11)
            }
            16 -> {
                // The first slot is told of the cause before the channel closes. The drain below
                // then empties whatever the channel still holds.
                val cause = arg as Throwable?
                (first as (Any?) -> Any?).invoke(cause)
                val producer = second as nx0
                producer.c.close(cause)
                // Hand every element still queued to the undelivered-element callback.
                while (true) {
                    // The loop stops once tryReceive fails, since getOrNull then gives null.
                    val element = producer.c.tryReceive().getOrNull() ?: break
                    (third as (Any?, Any?) -> Any?).invoke(element, cause)
                }
                Unit
            }
            17 -> {
                // Applies the commands through first.l to get the new value. That value is passed
                // to the session held in third, if any, and then to the second slot's callback, in
                // that order.
                val commands = arg as List<*>
                val session = (third as dl0).a as KF0?
                val newValue: BF0 = (first as HL).l(commands)
                session?.a(null, newValue)
                (second as (Any?) -> Any?).invoke(newValue)
                Unit
            }
            18 -> {
                // Records the start position in first and resets third to 0L. It then sets k,
                // stores the position from coordinates.d(0L) in m, or the fixed constant when
                // there are no coordinates, and finally calls w with the Cursor handle and the
                // start position.
                val manager = second as uF0
                val startPosition = Ns0.a(manager.l().b())
                val dragStart = first as cl0
                dragStart.a = startPosition
                (third as cl0).a = 0L
                manager.k.value = true
                val coordinates: pP? = manager.q()
                val handlePosition = if (coordinates != null) coordinates.d(0L) else 9205357640488583168L
                manager.m.value = U90(handlePosition)
                manager.w(JH.Cursor, dragStart.a)
                Unit
            }
            else -> {
                // Reached for tag 19 and above or any negative tag. The first callback always
                // runs. The rest happens only when manager.d and manager.f both hold. In that
                // case, third runs and u(true) follows for non-empty text only when e is false,
                // and then v(None) and the position-based update follow.
                val position = (arg as U90).a
                (first as () -> Any?).invoke()
                val manager = second as uF0
                if (manager.d && manager.f) {
                    if (!manager.e) {
                        (third as () -> Any?).invoke()
                        if (manager.a.b().a.length > 0) {
                            manager.u(true)
                        }
                    }
                    manager.v(oG0.None)
                    val layout: VF0 = manager.b
                    uF0.c(manager, mo0.m(layout, layout.a(position)))
                }
                Unit
            }
        }
    }
}
