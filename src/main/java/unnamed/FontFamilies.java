/*
 * Republishes the primary and secondary FontSet values from AuxEffectConfig as two static
 * constants.
 */
package unnamed;

public abstract class FontFamilies {
    public static final FontSet defaultFontFamily = AuxEffectConfig.primary;
    public static final FontSet secondaryFontFamily = AuxEffectConfig.secondary;
}
