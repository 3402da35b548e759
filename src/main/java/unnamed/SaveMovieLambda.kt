package unnamed

import com.prisator.x.client.data.model.Movie
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Calls [TitleNormalizer.normalize] with the TMDB id, id and name of [movie]. */
class SaveMovieLambda(
    val movie: Movie,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means normalize has not run yet. 1 means resumed after normalize suspended.
     */
    var stage = 0

    /**
     * The incoming value is ignored, because this lambda uses no scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SaveMovieLambda(movie, completion as Continuation<Unit>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Unit>) as SaveMovieLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (stage) {
            0 -> {
                // The stage is set before the call, so a resume goes to branch 1 instead of
                // calling normalize again.
                stage = 1
                if (TitleNormalizer.normalize(
                        this,
                        tmdbId = movie.tmdbId,
                        id = movie.id,
                        name = movie.name
                    ) == COROUTINE_SUSPENDED
                )
                    return COROUTINE_SUSPENDED
            }
            1 -> {
                ResultKt.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The result of normalize is discarded. Exceptions from it, also one it resumes with, are
        // not caught.
        return Unit
    }
}
