/*
 * Translates each wallpaper constant's ordinal into a fixed case number from 1 to 6, so switch
 * statements keep their cases even if the enum's order changes. Constants not listed keep 0.
 */
package unnamed;

import com.prisator.x.client.data.session.AppWallpaper;

public abstract class WallpaperSwitchMap {
    public static final int[] $SwitchMap$com$appcore$x$client$data$session$AppWallpaper;

    static {
        int[] iArr = new int[AppWallpaper.values().length];
        // Each entry has its own catch, so a constant missing from the enum at run time skips only
        // that entry and leaves the others set.
        try {
            iArr[AppWallpaper.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AppWallpaper.IMG_1.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AppWallpaper.IMG_3.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[AppWallpaper.IMG_4.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[AppWallpaper.IMG_5.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[AppWallpaper.IMG_13.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$com$appcore$x$client$data$session$AppWallpaper = iArr;
    }
}
