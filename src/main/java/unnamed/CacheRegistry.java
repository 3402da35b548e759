/*
 * Shares one static, insertion-ordered map from String keys to Movie objects.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CacheRegistry {
    public static final LinkedHashMap<String, com.prisator.x.client.data.model.Movie> CACHE = new LinkedHashMap<>();
}
