/*
 * Captures the generic type List<Series> so Gson can deserialize a series list at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class SeriesListToken : TypeToken<List<com.prisator.x.client.data.model.Series>>()
