/* Joins of the series screens: names their pieces call that stand for code built elsewhere. */
package unnamed

import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.model.SeriesDetails
import kotlinx.coroutines.flow.Flow

/** The details of [series] as a flow (SeriesDetailsFlow): the portal's first, then with TMDB's additions. */
fun buildSeriesFlow(context: PortalContentLoader, client: Portal, series: Series): Flow<SeriesDetails?> =
    SeriesDetailsFlow(context, client, series).details()

/** kotlin.Function, the supertype of every function type, under an invented name (TriFunction's supertype). */
interface FunctionBase : Function<Any?>

/** kotlin.collections' CollectionsKt.throwIndexOverflow under an invented name. */
object CollectionChecks {
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** kotlin.jvm.functions.Function0 under another invented name (the series details' trailer action). */
interface Callback0 : () -> Any?

/** kotlin.Result's failure under an invented name: what a caught exception is wrapped in before it is dropped. */
object ResultFactory {
    @JvmStatic
    fun createFailure(exception: Throwable): Any = Result.failure<Unit>(exception)
}
