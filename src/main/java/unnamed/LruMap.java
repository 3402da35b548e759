/*
 * Access-ordered LinkedHashMap, so reads and writes move an entry to the end of iteration order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LruMap {
    public final LinkedHashMap entries = new LinkedHashMap(0, 0.75f, true);
}
