package unnamed;

import java.util.Collections;
import java.util.List;

/** Join: kotlin.collections.EmptyList under an invented name (raw, so any List<T> may hold it). */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}
