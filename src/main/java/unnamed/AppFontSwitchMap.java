/*
 * Builds a table, indexed by AppFont ordinal, that gives each of five known fonts a case number
 * from 1 to 5 for switch statements. Every other ordinal stays 0.
 */
package unnamed;

import com.prisator.x.client.data.session.AppFont;

/**
 * Ordinal-to-case table used by switch statements over {@link AppFont}.
 */
public abstract class AppFontSwitchMap {
    public static final int[] $SwitchMap$com$appcore$x$client$data$session$AppFont;

    static {
        int[] switchMap = new int[AppFont.values().length];
        // Each assignment sits in its own try, so a constant missing from AppFont at run time
        // leaves only its own slot at 0 instead of failing the whole class setup.
        try {
            switchMap[AppFont.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AppFont.SERIF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AppFont.MONTSERRAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AppFont.AUDIOWIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AppFont.SF_PRO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$appcore$x$client$data$session$AppFont = switchMap;
    }
}
