package unnamed;

/**
 * NONE is assigned in the static block, not inline, so it is not a compile-time constant and
 * reading it initializes this class.
 */
public abstract class IntDefaults {
    public static final int NONE;

    static {
        NONE = 0;
        // Reading the field makes sure IntArrayHolder is initialized first.
        int[] values = IntArrayHolder.VALUES;
    }
}
