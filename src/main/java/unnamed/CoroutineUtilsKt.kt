/*
 * Suspending helpers that call runPhase repeatedly until the returned pointers meet a condition,
 * plus two entry points that run a block inside coroutineScope. None of the loops has an iteration
 * limit.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

val defaultExponentialRetry = RetryPolicy(3, null, 2)

/**
 * Each round commits every pointer, then returns only once no pointer is pending.
 */
suspend fun <R> ContinuationHolder<R, ContinuationContext>.settleUntilIdle() {
    while (true) {
        val stack = runPhase()
        for (candidate in stack.pointers) {
            candidate.commit()
        }

        if (stack.pointers.none { it.isPending }) {
            return
        }
    }
}

/**
 * With node true, a candidate matches only if it is pending, not sticky and not blocking; with
 * node false, Builders.isSettled decides instead. The first pointer is returned once all of them
 * match.
 */
suspend fun <R> ContinuationHolder<R, ContinuationContext>.awaitMatching(
    node: Boolean = true,
    phase: Phase = Phase.Main
): Candidate<R, ContinuationContext> {
    var pointers = runPhase(phase)
    while (true) {
        val allMatch = pointers.pointers.all { candidate ->
            if (node) {
                !(candidate.isBlocking() || candidate.isSticky || !candidate.isPending)
            } else {
                Builders.isSettled(candidate)
            }
        }
        if (allMatch) {
            return pointers.pointers[0]
        }
        pointers = runPhase(phase)
    }
}

suspend fun withScope(
    scope: CoroutineScope3,
    block: TriFunction<ContinuationHolder<Unit, ContinuationContext>, ContinuationContext, Unit, Array<Throwable>?>,
    onError: (Throwable) -> Unit
) {
    val rh = LockedDensity(scope)
    coroutineScope {
        runScopeBlock(scope, block, onError, rh)
    }
}

suspend fun withScopeDefault(
    scope: CoroutineScope3,
    onComplete: Supplier2? = null,
    block: ((Any?) -> Unit)? = null,
    onError: (Throwable) -> Unit
) {
    coroutineScope {
        runScoped(scope, defaultExponentialRetry, block, onComplete, onError)
    }
}

/**
 * Returns the first pointer once all are resolved, or null once any pointer is blocking or blocked
 * within the owner's bounds plus padding.
 */
suspend fun <R> ContinuationHolder<R, ContinuationContext>.awaitFinalResult(phase: Phase): Candidate<R, ContinuationContext>? {
    while (true) {
        val settled = runPhase(phase)

        val stable = settled.pointers.all { Builders.isResolved(it) }
        if (stable) {
            return settled.pointers[0]
        }

        // The variable is true when no pointer blocks, so the null return fires when at least one
        // does.
        val none = settled.pointers.none { it.isBlocking() || Builders.isBlocked(it, owner.bounds, boundsPadding()) }
        if (!none) {
            return null
        }

        // A Final phase runs before the next round, and any blocking pointer in it also ends the
        // wait with null.
        val stable2 = runPhase(Phase.Final)
        for (element in stable2.pointers) {
            val isBlocking = element.isBlocking()

            if (isBlocking) {
                return null
            }
        }
    }
}
