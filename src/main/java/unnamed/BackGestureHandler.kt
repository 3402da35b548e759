package unnamed

import androidx.activity.BackEventCompat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class BackGestureHandler(
    scope: CoroutineScope,
    var cancelled: Boolean,
    handler: suspend (Flow<BackEventCompat>) -> Unit
) {
    /**
     * When the buffer is full, senders suspend instead of dropping back events.
     */
    val events =
        Channel<BackEventCompat>(capacity = Channel.BUFFERED, onBufferOverflow = BufferOverflow.SUSPEND)

    /**
     * Job that hands the received events to the handler.
     */
    val job: Job = scope.launch {
        // The channel is consumed as a flow, so the handler may collect it once only.
        handler(events.consumeAsFlow())
    }

    /**
     * Cancels the event channel with a [CancellationException] and then the [job].
     */
    fun cancel() {
        // Cancelling the channel first ends the handler's flow with this exception before the job
        // is cancelled.
        events.cancel(CancellationException("onBack cancelled"))
        job.cancel()
    }
}
