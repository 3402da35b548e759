/*
 * A two-argument callback whose kind selects one of several unrelated behaviors: rect tests,
 * visibility checks, modifier folding, drawing, gestures, drops or alignment. Receiver and
 * arguments are cast separately in each branch. The return type depends on the branch: Boolean, a
 * UiModifier, a PackedOffset or Unit.
 */
package unnamed

import android.graphics.RectF
import androidx.compose.runtime.Composer
import kotlinx.coroutines.launch

class DispatchingFunction(private val receiver: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // Kind 0 converts both RectF values and passes them to isIncluded in the same order.
        0 -> (receiver as RectInclusionTest).isIncluded(
            RectConverters.fromRectF(first as RectF),
            RectConverters.fromRectF(second as RectF)
        )
        1 -> {
            val from = first as EnterExitPhase
            val to = second as EnterExitPhase
            // Kind 1 is true only for a PostExit-to-PostExit pair while the transition is not
            // running.
            from == EnterExitPhase.PostExit && to == EnterExitPhase.PostExit &&
                !(receiver as VisibilityScopeImpl).transition.isRunning
        }
        2 -> {
            val acc = first as UiModifier
            var element: UiModifier = second as UiModifierElement
            // Composed elements are materialized with the composer before chaining, so the fold
            // holds only concrete modifiers; other elements are appended as they are.
            if (element is ComposedUiModifier) {
                val factory = element.factory as UiModifier.(Composer, Int) -> UiModifier
                val composer = receiver as Composer
                element = ComposerModifiers.materialize(composer, factory(EmptyUiModifier, composer, 0))
            }
            acc.then(element)
        }
        3 -> {
            val position = (second as PointerOffset).packedValue
            (receiver as OffsetConsumer).onOffset(position)
            Unit
        }
        4 -> {
            val vg = first as GraphicsCanvas
            val lr = second as LayerState
            val coordinator = receiver as LayoutCoordinator
            // A detached node skips drawing and records drawSkipped. An attached node draws inside
            // observeReads, so the state it reads can invalidate its layer.
            if (coordinator.layoutNode.isAttached()) {
                val snapshotObserver = (OwnerLookup.requireOwner(coordinator.layoutNode) as ComposeHostView).snapshotObserver
                snapshotObserver.observeReads(
                    coordinator,
                    CoordinatorCallbacks.onLayerInvalidated,
                    CoordinatorAction(coordinator, vg, lr, 5)
                )
                coordinator.drawSkipped = false
            } else {
                coordinator.drawSkipped = true
            }
            Unit
        }
        5 -> {
            val x = (first as Number).toFloat()
            val y = (second as Number).toFloat()
            val node = receiver as ScrollGestureNode
            // The fling runs asynchronously in the node's scope, and true is returned immediately.
            node.coroutineScope.launch(block = ScrollFlingTask(node, x, y))
            true
        }
        6 -> {
            val change = first as PointerChange
            val position = (second as PointerOffset).packedValue
            // Consumes the change so other handlers see it as used, then stores the packed
            // position in the receiver box.
            change.consume()
            (receiver as LongBox).element = position
            Unit
        }
        7 -> {
            val event = first as ClipEntryHolder
            val node = receiver as PasteTargetNode
            PasteTargetNode.beginDrop(node)
            node.dragState.clear()
            val clip = event.clipData
            val itemCount = clip.itemCount
            var hasText = false
            // The first pass only checks whether any item has text, so a clip without text yields
            // null instead of an empty string.
            for (index in 0 until itemCount) {
                hasText = hasText || clip.getItemAt(index).text != null
            }
            val clipboardText: String? = if (hasText) {
                // Text items are joined with newlines and items without text are skipped, so a,
                // (none), b gives "a\nb".
                buildString {
                    var appended = false
                    for (index in 0 until clip.itemCount) {
                        val itemText = clip.getItemAt(index).text
                        if (itemText != null) {
                            if (appended) {
                                append("\n")
                            }
                            append(itemText)
                            appended = true
                        }
                    }
                }
            } else {
                null
            }
            DropHelper.finishDrop(node)
            if (clipboardText != null) {
                node.textInput.javaClass
                throw NullPointerException()
            }
            true
        }
        8 -> {
            val size = (first as PackedSize).packedValue
            // Kind 8 aligns using the low 32 bits of the packed size, with the x component fixed
            // at 0.
            PackedOffset(IntPairs.pack(0, (receiver as BiasVerticalAligner).align(0, (size and 0xffffffffL).toInt())))
        }
        else -> {
            // The fallback aligns using the high 32 bits of the packed size and the layout
            // direction, with the y component fixed at 0.
            val size = (first as PackedSize).packedValue
            val direction = second as LayoutDir
            PackedOffset(IntPairs.pack((receiver as BiasHorizontalAligner).align(0, (size shr 32).toInt(), direction), 0))
        }
    }
}
