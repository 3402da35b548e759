/*
 * Runs one call to SeriesLoader.fetchSeriesPage as a suspend lambda with two states. invoke makes
 * a copy of the captured page index, repository, portal, api, auth, token and collector, then runs
 * it. The first run starts the fetch with this object as its continuation. If the fetch suspends,
 * a later resume returns the fetch's result as this coroutine's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.session.StalkerAuth
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PortalFetchCoroutine(
	val pageIndex: Int,
	val repository: SeriesRepository2,
	completion: Continuation<*>?,
	val portal: Portal,
	val api: StalkerApi,
	val auth: StalkerAuth,
	val token: String,
	val collector: FlowCollector<Any?>
) : SuspendLambda(2, completion as Continuation<Any?>?),
	Function2<CoroutineScope, Continuation<*>, Any?> {

	/**
	 * 0 means not yet started and 1 means the fetch is under way. Any other value is rejected in
	 * invokeSuspend.
	 */
	var label: Int = 0

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val nextState = this.auth
		val nextToken = this.token
		val nextPage = this.pageIndex
		val nextCollector = this.collector
		val nextApi = this.api
		// The copy starts at label 0, and the value argument is not used.
		return PortalFetchCoroutine(nextPage, repository, completion, this.portal, nextApi, nextState, nextToken, nextCollector) as Continuation<Unit>
	}

	override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
		return (create(
			p1,
			p2
		) as PortalFetchCoroutine).invokeSuspend(Result.success(Unit))
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val index = COROUTINE_SUSPENDED;
		val idx = this.label;
		val outcome: Any?
		if (idx != 0) {
			if (idx != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			result.throwOnFailure()
			// Resume path: the value the fetch finished with is returned unchanged.
			outcome = result.getOrNull()
		} else {
			result.throwOnFailure()
			// Set before the call so that a later resume of this continuation takes the resume
			// branch instead of starting a second fetch.
			this.label = 1
			val fetchToken = this.token;
			val fetchPage = this.pageIndex
			val fetchCollector = this.collector
			val fetchApi = this.api

			outcome = SeriesLoader.fetchSeriesPage(
				fetchPage,
				repository,
				this,
				this.portal,
				fetchApi,
				this.auth,
				fetchToken,
				fetchCollector
			)
			// Suspension is passed up to the caller. Any other value means the fetch finished at
			// once, and it is returned directly.
			if (outcome == index) {
				return index
			}
		}
		return outcome
	}

}
