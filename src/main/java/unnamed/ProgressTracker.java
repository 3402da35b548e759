/*
 * A map from keys to Completable states, exposed through DelegatingMap2, that can report the
 * percentage of finished entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProgressTracker extends DelegatingMap2 {
    public final HashMap states = new HashMap();

    /**
     * Counts done entries over all entries; an empty map yields 0 instead of dividing by zero. For
     * example, 3 of 4 done gives 3 / 4 * 100 = 75.0.
     */
    public final double completionPercent() {
        HashMap map = this.states;
        if (map.isEmpty()) {
            return 0.0d;
        }
        int size = map.size();
        Iterator it = map.values().iterator();
        int i = 0;
        while (it.hasNext()) {
            if (((Completable) it.next()).isDone()) {
                i++;
            }
        }
        // The cast to double keeps the fraction; integer division would give 0 for 3 / 4.
        return ((double) i / size) * 100.0d;
    }

    @Override
    public final Map delegate() {
        return this.states;
    }
}
