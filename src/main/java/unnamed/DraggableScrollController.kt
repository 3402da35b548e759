/*
 * Turns drag and fling deltas into scrolling along one axis by routing them through a nested
 * scroll dispatcher and a scroll target. Packed two-axis offsets are flipped when reverse is set,
 * reduced to a main-axis float for the scroll scope, then rebuilt as offsets. Scroll work always
 * runs inside scrollState.scroll at a given priority.
 */
package unnamed

class DraggableScrollController(
    var scrollState: ScrollTarget,
    var overscrollEffect: OverscrollEffectHolder,
    var flingBehavior: FlingBehaviorHolder,
    var orientation: ScrollAxis,
    var reverse: Boolean,
    var nestedScrollDispatcher: NestedScrollDispatch
) {
    var scrollStep: Int = 1
    var scrollAnimation: ScrollByScope = androidx.compose.foundation.gestures.a.a
    val velocityTracker: ScrollDelta = ScrollDelta(this)
    val flingSpec: FlingSpecHolder = FlingSpecHolder(this, 8)

    /**
     * The holder starts at the incoming velocity, and FlingSettleTask may overwrite it while the
     * scroll runs at Default priority; whatever it holds afterwards is returned.
     */
    suspend fun settleFling(velocity: Long): VelocityValue {
        val remaining = LongHolder()
        remaining.value = velocity
        val priority = ScrollPriority.Default
        dragWithPriority(priority, FlingSettleTask(this, remaining, velocity, null))
        return VelocityValue(remaining.value)
    }

    fun toDirectionalOffset(l: Long): Long {
        return if (reverse) {
            PackedOffset.times(-1.0f, l)
        } else {
            l
        }
    }

    suspend fun dragWithPriority(f: ScrollPriority, g: (Any?, Any?) -> Any?) {
        scrollState.scroll(f, ScrollBlockTask(this, g, null))
    }

    fun mainAxisComponent(l: Long): Float {
        return if (orientation == ScrollAxis.Horizontal) {
            PackedOffset.x(l)
        } else {
            PackedOffset.y(l)
        }
    }

    fun toDirectionalFloat(f: Float): Float {
        return if (reverse) -f else f
    }

    fun toAxisOffset(f: Float): Long {
        // A zero delta returns 0L at once instead of building an offset; otherwise 3f becomes the
        // offset (3, 0) when horizontal and (0, 3) when vertical.
        if (f == 0f) return 0L
        return if (orientation == ScrollAxis.Horizontal) {
            OffsetFactory.of(f, 0f)
        } else {
            OffsetFactory.of(0f, f)
        }
    }

    companion object {
        // Pre-scroll through the dispatcher, scroll the main axis, then post-scroll the rest.
        @JvmStatic
        fun computeNestedDelta(controller: DraggableScrollController, scope: ScrollByScope, l: Long, i: Int): Long {
            val preConsumed = controller.nestedScrollDispatcher.dispatchPreScroll(i, l)
            val afterPre = PackedOffset.minus(l, preConsumed)

            val isHorizontal = controller.orientation == ScrollAxis.Horizontal
            val packedDelta = PackedOffset.copyWith(afterPre, 0f, if (isHorizontal) 1 else 2)
            val dirOffset = controller.toDirectionalOffset(packedDelta)
            val componentValue = controller.mainAxisComponent(dirOffset)
            // With reverse set, a vertical remainder of 10 reaches scrollBy as -10; if scrollBy
            // returns -4, the next steps flip it back to (0, 4), leaving (0, 6) for post-scroll.
            val absRes = scope.scrollBy(componentValue)
            val axisOffset = controller.toAxisOffset(absRes)
            val dirOffsetVal = controller.toDirectionalOffset(axisOffset)
            val currentDelta = PackedOffset.minus(afterPre, dirOffsetVal)
            val postConsumed = controller.nestedScrollDispatcher.dispatchPostScroll(i, dirOffsetVal, currentDelta)
            val selfAndPre = PackedOffset.plus(preConsumed, dirOffsetVal)
            val total = PackedOffset.plus(selfAndPre, postConsumed)

            return total
        }
    }
}
