/*
 * Holds one HeadMarker, built at class load with aggregate child kind set -1.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final HeadMarker defaultKindSet;

    static {
        HeadMarker headMarker = new HeadMarker();
        headMarker.setAggregateChildKindSet$ui_release(-1);
        defaultKindSet = headMarker;
    }
}
