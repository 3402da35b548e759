package unnamed

import com.prisator.x.client.data.model.Movie
import com.google.gson.reflect.TypeToken

/** TypeToken for deserializing a List<Movie> from JSON. */
class MovieListToken : TypeToken<List<Movie>>()
