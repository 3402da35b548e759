// Join: kotlin.collections.EmptyMap (private to the standard library) under its name: the empty map that emptyMap() gives.
package unnamed;

import java.util.Map;

public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
