/*
 * Persistent linked list of store elements in which each node pairs a left context with one
 * element. Lookups walk from the newest element leftward. fold visits elements oldest first.
 * Removal rebuilds only the nodes above the removed key. Equality ignores order.
 */
package unnamed

import java.io.Serializable

class CombinedContext(
    val left: StoreDispatcher,
    val element: StoreElement
) : StoreDispatcher, Serializable {
    override fun <R> fold(initial: R, operation: (R, StoreElement) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Loops instead of recursing down the left chain. The newest element with the key wins, and
     * the innermost non-combined left is asked last.
     */
    override fun get(key: StoreKey): StoreElement? {
        var cur = this
        while (true) {
            cur.element.get(key)?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next.get(key)
        }
    }

    /**
     * Returns this same instance when the key is absent, so callers can detect no change by
     * identity. Removing down to one element returns that element rather than a wrapper.
     */
    override fun minusKey(key: StoreKey): StoreDispatcher {
        element.get(key)?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext.INSTANCE -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun plus(context: StoreDispatcher): StoreDispatcher =
        if (context === EmptyContext.INSTANCE) this
        else context.fold<StoreDispatcher>(this, ContextOperations.PLUS)

    /**
     * Starts at 2 because the innermost left counts as one element. For example, two nodes over a
     * single element give 3.
     */
    private fun size(): Int {
        var cur = this
        var acc = 2
        while (true) {
            val next = cur.left
            if (next !is CombinedContext) return acc
            cur = next
            acc++
        }
    }

    private fun contains(e: StoreElement): Boolean = get(e.key) == e

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next1 = cur.left
            if (next1 is CombinedContext) cur = next1 else return contains(next1 as StoreElement)
        }
    }

    /**
     * Two contexts are equal when their sizes match and every element here is found under its key
     * in the other.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is CombinedContext
                && other.size() == size() && other.containsAll(this))

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
