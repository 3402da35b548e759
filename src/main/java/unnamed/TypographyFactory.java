/*
 * Maps the app's font choice to a font family and builds an eight-style typography in that family.
 * The three custom families are loaded once when the class initializes, each through a factory
 * whose failure falls back to the platform default. A family that fails to load therefore stays
 * the default for the life of the process. The other two choices map straight to platform
 * families, and createTypography asks fontFamily for the family used in every style.
 */
package unnamed;

import com.prisator.x.client.data.session.AppFont;
import kotlin.NoWhenBranchMatchedException;

public abstract class TypographyFactory {
    public static final FontFamily audioWideFamily;
    public static final FontFamily montserratFamily;
    public static final FontFamily sfProFamily;

    static {
        // Each load goes through resolveFontFamily, so a failure here leaves that field at the
        // default family instead of failing class initialization.
        montserratFamily = resolveFontFamily(new DependencyFactory(27));
        audioWideFamily = resolveFontFamily(new DependencyFactory(28));
        sfProFamily = resolveFontFamily(new SystemFontFactory(1));
        // Builds one default typography during initialization; the result is not kept.
        createTypography(AppFont.DEFAULT);
    }

    public static final FontFamily fontFamily(AppFont appFont) {
        FontFamily fontFamily;
        Intrinsics.checkNotNullParameter(appFont, "font");
        // Null is rejected just above; a constant with no case here throws
        // NoWhenBranchMatchedException.
        switch (appFont) {
            case DEFAULT:
                fontFamily = FontFamily.DEFAULT_FAMILY;
                return fontFamily;
            case SERIF:
                fontFamily = FontFamily.SERIF_FAMILY;
                return fontFamily;
            case MONTSERRAT:
                return montserratFamily;
            case AUDIOWIDE:
                return audioWideFamily;
            case SF_PRO:
                return sfProFamily;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Falls back to the default family when loading the font throws.
    public static final FontFamily resolveFontFamily(Callback callback) {
        Object result;
        try {
            // The cast sits inside the try, so a result that is not a FontFamily also yields the
            // default; every Throwable, errors included, is caught.
            result = (FontFamily) callback.invoke();
        } catch (Throwable th) {
            result = ResultHelpers.createFailure(th);
        }
        PlatformFontFamily defaultFamily = FontFamily.DEFAULT_FAMILY;
        return (FontFamily) (result instanceof ResultFailure ? defaultFamily : result);
    }

    public static final AppTypography createTypography(AppFont appFont) {
        Intrinsics.checkNotNullParameter(appFont, "font");
        FontFamily fontFamilyFontFamily = fontFamily(appFont);
        // Styles run from largest to smallest: 34 and 28 sp bold, 20 sp semi-bold, 16 sp medium,
        // then 14, 13, 12 and 11 sp normal. Only the 11 sp style passes an extra 1 sp value and a
        // different final mask.
        TextStyleSpec largestStyle = new TextStyleSpec(0L, TextUnitFactory.sp(34), FontWeightSpec.BOLD, fontFamilyFontFamily, 0L, 0, 0, 0L, 16777177);
        FontWeightSpec boldWeight = FontWeightSpec.BOLD;
        return new AppTypography(largestStyle, new TextStyleSpec(0L, TextUnitFactory.sp(28), boldWeight, fontFamilyFontFamily, 0L, 0, 0, 0L, 16777177), new TextStyleSpec(0L, TextUnitFactory.sp(20), FontWeightSpec.SEMI_BOLD, fontFamilyFontFamily, 0L, 0, 0, 0L, 16777177), new TextStyleSpec(0L, TextUnitFactory.sp(16), FontWeightSpec.MEDIUM, fontFamilyFontFamily, 0L, 0, 0, 0L, 16777177), new TextStyleSpec(0L, TextUnitFactory.sp(14), FontWeightSpec.NORMAL, fontFamilyFontFamily, 0L, 0, 0, 0L, 16777177), new TextStyleSpec(0L, TextUnitFactory.sp(13), FontWeightSpec.NORMAL, fontFamilyFontFamily, 0L, 0, 0, 0L, 16777177), new TextStyleSpec(0L, TextUnitFactory.sp(12), FontWeightSpec.NORMAL, fontFamilyFontFamily, 0L, 0, 0, 0L, 16777177), new TextStyleSpec(0L, TextUnitFactory.sp(11), FontWeightSpec.NORMAL, fontFamilyFontFamily, TextUnitFactory.sp(1), 0, 0, 0L, 16777049), 12598);
    }
}
