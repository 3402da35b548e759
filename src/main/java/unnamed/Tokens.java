/*
 * Gives five ordered aliases, primary through quinary, to CornerShapeHolder values from Dimens,
 * fixed when the class initializes.
 */
package unnamed;

public abstract class Tokens {
    public static final CornerShapeHolder primary = Dimens.tinySpacing;
    public static final CornerShapeHolder secondary = Dimens.compactSpacing;
    public static final CornerShapeHolder tertiary = Dimens.smallSpacing;
    public static final CornerShapeHolder quaternary = Dimens.mediumSpacing;
    public static final CornerShapeHolder quinary = Dimens.iconSize;
}
