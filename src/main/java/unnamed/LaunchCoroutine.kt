/*
 * Wraps one launch as a two-argument suspend lambda. invoke makes a fresh copy bound to the given
 * continuation and runs its body once. The body builds an InitBlock from the stored context and
 * state, launches it in the stored scope and returns Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchCoroutine(
	val scope: CoroutineScope,
	val context: Context,
	val state: MutableState<*>,
	completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
	Function2<CoroutineScope, Continuation<*>, Any?> {

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		// The value argument is dropped, so launch uses the scope captured at construction, not
		// the scope passed to invoke.
		return LaunchCoroutine(scope, context, state, completion) as Continuation<Unit>
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
		return (create(
			p1,
			p2
		) as LaunchCoroutine).invokeSuspend(Result.success(Unit))
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val init = COROUTINE_SUSPENDED;

		result.throwOnFailure()
		val block = InitBlock(null, context, state)

		// Starts the init block in the given scope with the default context and start mode
		scope.launch(block = block)

		return Unit
	}
}
