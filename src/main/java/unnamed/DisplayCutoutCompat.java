/*
 * Wraps a DisplayCutout that may be null, and delegates equality, hashing and text form to it.
 */
package unnamed;

import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matching on the exact class excludes subclasses, and Objects.equals makes two wrappers
        // of null equal.
        if (obj != null && DisplayCutoutCompat.class == obj.getClass()) {
            return Objects.equals(this.cutout, ((DisplayCutoutCompat) obj).cutout);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        DisplayCutout displayCutout = this.cutout;
        // A null cutout hashes to 0, which agrees with equals treating null-wrapping instances as
        // equal.
        return displayCutout == null ? 0 : displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
