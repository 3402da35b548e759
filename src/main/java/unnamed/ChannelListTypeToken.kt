/*
 * Subclassing TypeToken keeps the full List<Channel> type at runtime, so Gson can build a list of
 * Channel objects.
 */
package unnamed

import com.prisator.x.client.data.model.Channel
import com.google.gson.reflect.TypeToken

class ChannelListTypeToken : TypeToken<List<Channel>>()
