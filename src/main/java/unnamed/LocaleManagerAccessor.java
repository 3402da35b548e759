/*
 * Static helpers that cast an untyped object to the platform LocaleManager and return either its
 * application or its system locale list.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleManagerAccessor {
    public static LocaleList getAppLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static LocaleList getSystemLocales2(Object localeManager) {
        return ((LocaleManager) localeManager).getSystemLocales();
    }
}
