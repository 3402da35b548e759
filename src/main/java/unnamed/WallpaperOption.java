/*
 * Value holding a wallpaper choice with its gradient list and accent colour; it is compared,
 * hashed and printed by all three fields.
 */
package unnamed;

import com.prisator.x.client.data.session.AppWallpaper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WallpaperOption {
    public final AppWallpaper wallpaper;
    public final List gradient;
    public final long accent;

    public WallpaperOption(AppWallpaper wallpaper, List gradient, long accent) {
        // Only wallpaper is checked for null; gradient is stored as given.
        Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
        this.wallpaper = wallpaper;
        this.gradient = gradient;
        this.accent = accent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WallpaperOption) {
                WallpaperOption wallpaperOption = (WallpaperOption) obj;
                // wallpaper is compared by reference, gradient with a null-safe equals, and accent
                // through ColorValue.areEqual.
                if (this.wallpaper == wallpaperOption.wallpaper) {
                    return Intrinsics.areEqual(this.gradient, wallpaperOption.gradient) && ColorValue.areEqual(this.accent, wallpaperOption.accent);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = SvgUtils.hashCombineWithList(this.gradient, this.wallpaper.hashCode() * 31, 31);
        int stableMarker = ColorValue.stableMarker;
        // Adds the accent's long hash to a value that combines wallpaper and gradient, so equal
        // options hash alike.
        return LongHashing.hash(this.accent) + hash;
    }

    @Override
    public final String toString() {
        // The accent is shown through ColorValue.format rather than as a raw long.
        return "WallpaperOption(wallpaper=" + this.wallpaper + ", gradient=" + this.gradient + ", accent=" + ColorValue.format(this.accent) + ")";
    }
}
