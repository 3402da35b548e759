/*
 * Runs a flow through the session runner's dragWithPriority inside a suspend lambda with two
 * states. It marks the session busy while the run is under way. The Job of the invoking scope is
 * captured on the first run and handed to RunBody. Every way out clears busy and active and
 * delivers to the result sink: a cancellation delivers the exception, while normal completion and
 * other failures deliver null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

class RunWithJobCoroutine(
	val owner: SessionController,
	val flow: ItemFlow,
	val callback: ResultSink,
	completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
	Function2<CoroutineScope, Continuation<*>, Any?> {

	var label: Int = 0

	/**
	 * Holds the receiver passed to create. It is read only on the first run, to find the Job.
	 */
	var scope: Any? = null

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val innerFlow = this.flow
		val innerCallback = this.callback
		val coroutine = RunWithJobCoroutine(owner, innerFlow, innerCallback, completion)
		coroutine.scope = value
		return coroutine as Continuation<Unit>
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
		return (create(
			p1,
			p2
		) as RunWithJobCoroutine).invokeSuspend(Result.success(Unit))
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val index = COROUTINE_SUSPENDED;
		val idx = this.label;
		val session = this.owner
		lateinit var job: Job

		// label 0: first run, label 1: resumed after the suspended run
		if (idx != 0) {
			if (idx != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
		} else {
			result.throwOnFailure()
			val scope = this.scope as CoroutineScope
			// Only the first run reads job. The resume branch leaves it unset and never reads it.
			job = scope.coroutineContext.job
		}

		try {
			if (idx != 0) {
				// This sits inside the try, so a failure reported by the resumed drag goes through
				// the catch cleanup below.
				result.throwOnFailure()
			} else {
				session.busy = true
				val runner = session.runner
				val mode = DragPriority.Default
				val runBody = RunBody(flow, session, callback, job, null)

				// Set before the call so that a resume goes to the label 1 branch instead of
				// starting the drag again.
				this.label = 1
				if (runner.dragWithPriority(mode, runBody, this) == index) {
					return index
				}
			}

			// Reached both when the drag finishes without suspending and after it resumes
			// successfully.
			session.resultSink.complete()
		} catch (error: CancellationException) {
			// A cancellation is handed to the result sink before it is rethrown
			session.busy = false

			session.resultSink.deliver(error as Throwable)
			session.active = false

			throw error

		} catch (cleanup: Throwable) {

			session.busy = false
			// Failures other than cancellation deliver null, not the error, before it is rethrown.
			session.resultSink.deliver(null)

			session.active = false
			throw cleanup
		}

		session.busy = false
		session.resultSink.deliver(null)
		session.active = false

		return Unit
	}
}
