/*
 * Pairs a String label with an item list, stored as given; the static block fixes defaultIndex at
 * 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionData {
    public static final int defaultIndex;
    public final String label;
    public final List items;

    static {
        defaultIndex = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public SectionData(String str, List list) {
        this.label = str;
        this.items = list;
    }
}
