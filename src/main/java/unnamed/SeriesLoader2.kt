/*
 * Selects the series after a 250 ms pause; a cancellation during the pause skips the selection.
 */
package unnamed

import com.prisator.x.client.data.model.Series
import kotlinx.coroutines.delay

suspend fun loadSeries(view: Series) {
    delay(250)
    selectSeries(view)
}
