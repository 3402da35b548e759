package unnamed;

public abstract class ThresholdConstants {
    public static final float maxDistance;
    public static final float minDistance;
    public static final float stepSize;

    static {
        maxDistance = 2500;
        minDistance = 1500;
        stepSize = 50;
    }

    // True when the index lies between l() and d(), both inclusive.
    public static final boolean isIndexVisible(YQ state, int n2) {
        // When l() is greater than d(), the range is empty and no index counts as visible.
        int first = state.l();
        return n2 <= state.d() && first <= n2;
    }
}
