/*
 * Builds five fixed corner radii (4, 8, 12, 16 and 28) once each, when the class loads.
 */
package unnamed;

/**
 * Shared rounded-corner shapes.
 */
public abstract class Dimens {
    public static final ko0 iconSize = RoundedShapes.rounded(28f);
    public static final ko0 tinySpacing = RoundedShapes.rounded(4f);
    public static final ko0 mediumSpacing = RoundedShapes.rounded(16f);
    public static final ko0 smallSpacing = RoundedShapes.rounded(12f);
    public static final ko0 compactSpacing = RoundedShapes.rounded(8f);
}
