package unnamed;

/**
 * Shared rounded-corner shapes.
 */
public abstract class Dimens {
    /**
     * Each value is lo0.b of the given radius; smallSpacing (12) is larger than compactSpacing
     * (8).
     */
    public static final ko0 iconSize = lo0.b(28f);
    public static final ko0 tinySpacing = lo0.b(4f);
    public static final ko0 mediumSpacing = lo0.b(16f);
    public static final ko0 smallSpacing = lo0.b(12f);
    public static final ko0 compactSpacing = lo0.b(8f);
}
