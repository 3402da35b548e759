/*
 * Forwards scroll and fling deltas into the nested scroll chain through whichever connection is
 * currently set, and reports how much of each delta was consumed. All four dispatch methods follow
 * the same pattern. They return zero when there is no connection, when the connection is detached,
 * or when unwrap yields null, so a caller can always subtract the result from its delta.
 * nestedScrollScope reads through scopeProvider, which by default returns the scope field, and it
 * throws while that yields null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * You can use this class to programmatically dispatch scroll events inside the NestedScroll
 * system.
 *
 * Events are only dispatched while the attached connection is attached; otherwise nothing is
 * consumed.
 *
 * @see dispatchPreScroll
 * @see dispatchPostScroll
 * @see dispatchPreFling
 * @see dispatchPostFling
 */
class NestedScrollDispatcher {

    /**
     * This is visible within the module; while it is null, every dispatch method returns zero.
     */
    internal var connection: NestedScrollConnection? = null

    /**
     * This backs the default scopeProvider, and nestedScrollScope throws for as long as it stays
     * null.
     */
    internal var scope: CoroutineScope? = null

    /**
     * The default lambda reads the scope field at call time, so a later assignment to scope is
     * picked up without rebuilding the provider.
     */
    internal var scopeProvider: () -> CoroutineScope? = { scope }

    /**
     * The coroutine scope associated with this dispatcher so you can launch coroutines.
     * You have to attach it to `Modifier.nestedScroll` so that a [CoroutineScope] is provided.
     */
    val nestedScrollScope: CoroutineScope
        get() = checkNotNull(scopeProvider()) { "in order to access nested coroutine scope you " +
            "need to attach dispatcher to the `Modifier.nestedScroll` first." }

    /**
     * Dispatch the pre-scroll delta to all [NestedScrollConnection] inside the current
     * scroll hierarchy.
     *
     * @param available The delta scroll being dispatched.
     * @param source Indicates the input device type of the scroll.
     *
     * @return the total amount of the delta that has been consumed.
     */
    fun dispatchPreScroll(available: Offset, source: NestedScrollSource): Offset =
        connection?.let { c ->
            if (c.isAttached) {
                // The consumed amount comes from the unwrapped target; a null target falls through
                // to Offset.Zero through the elvis operator.
                c.unwrap()?.dispatchPreScroll(available, source)
            } else {
                // A detached connection consumes nothing, so the caller keeps the whole available
                // delta.
                null
            }
        } ?: Offset.Zero

    /**
     * Dispatch the post-scroll delta to all [NestedScrollConnection] inside the current
     * scroll hierarchy.
     *
     * @param consumed The portion of a delta scroll that was consumed.
     * @param available The remaining scroll for post processing.
     * @param source Indicates the input device type of the scroll.
     *
     * @return the total amount of the delta that has been consumed.
     */
    fun dispatchPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = connection?.let { c ->
        if (c.isAttached) {
            // Both the consumed part and the leftover are passed along, so ancestors decide only
            // over what remains.
            c.unwrap()?.dispatchPostScroll(consumed, available, source)
        } else {
            null
        }
    } ?: Offset.Zero

    /**
     * Dispatch pre-fling to all [NestedScrollConnection] inside the current
     * scroll hierarchy.
     *
     * @param available The velocity in pixels per second being dispatched.
     *
     * @return the total amount of velocity that has been consumed.
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity =
        connection?.let { c ->
            if (c.isAttached) {
                // This suspends while the chain handles the fling; with no target, the result is
                // Velocity.Zero.
                c.unwrap()?.dispatchPreFling(available)
            } else {
                null
            }
        } ?: Velocity.Zero

    /**
     * Dispatch post-fling to all [NestedScrollConnection] inside the current
     * scroll hierarchy.
     *
     * @param consumed The velocity in pixels per second being consumed.
     * @param available The velocity in pixels per second remaining after a fling operation.
     *
     * @return the total amount of velocity that has been consumed.
     */
    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity =
        connection?.let { c ->
            if (c.isAttached) {
                // The pre-fling cases apply here too: a detached connection or a null target
                // yields Velocity.Zero.
                c.unwrap()?.dispatchPostFling(consumed, available)
            } else {
                null
            }
        } ?: Velocity.Zero
}
