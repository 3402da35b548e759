/*
 * Locale comparison that treats two locales as matching when they share a language and also share
 * a script or, when the first has no script, a compatible country, while keeping pseudo-locales
 * apart.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleUtils {
    /**
     * Android's accented and bidi pseudo-locales; they match only a locale exactly equal to them.
     */
    public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static boolean isSameLocale(Locale locale, Locale locale2) {
        if (locale.equals(locale2)) {
            return true;
        }
        if (!locale.getLanguage().equals(locale2.getLanguage())) {
            return false;
        }
        Locale[] localeArr = PSEUDO_LOCALES;
        for (Locale locale3 : localeArr) {
            if (locale3.equals(locale)) {
                return false;
            }
        }
        for (Locale locale4 : localeArr) {
            if (locale4.equals(locale2)) {
                return false;
            }
        }
        String script = ScriptResolver.getScript(locale);
        // Argument order matters: when the first locale has no script and no country, any country
        // in the second matches.
        if (script.isEmpty()) {
            String country = locale.getCountry();
            return country.isEmpty() || country.equals(locale2.getCountry());
        }
        return script.equals(ScriptResolver.getScript(locale2));
    }

    public static Locale parseLocale(String str) {
        return Locale.forLanguageTag(str);
    }
}
