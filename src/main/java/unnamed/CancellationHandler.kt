package unnamed

import android.os.CancellationSignal
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job

/**
 * Cancels the [CancellationSignal], if there is one, and the [Job] when invoked.
 */
class CancellationHandler(
    @JvmField val signal: CancellationSignal?,
    @JvmField val job: Job
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    /**
     * The Throwable is ignored, so both are cancelled on normal completion as well as failure.
     */
    override fun invoke(p1: Throwable?) {
        signal?.cancel()
        job.cancel()
    }
}
