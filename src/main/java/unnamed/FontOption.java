/*
 * Value object pairing an app font with a gradient list and an accent colour. It provides
 * equality, hashing and a readable string, each built from all three fields.
 */
package unnamed;

import com.prisator.x.client.data.session.AppFont;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FontOption {
    public final long accent;
    public final AppFont font;
    public final List gradient;

    public FontOption(AppFont font, List gradient, long accent) {
        Intrinsics.checkNotNullParameter(font, "font");
        this.font = font;
        this.gradient = gradient;
        this.accent = accent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FontOption) {
            FontOption fontOption = (FontOption) obj;
            // The font is compared by reference, the gradient by list equality, and the accent
            // through ColorValue.isSame rather than raw long comparison.
            return this.font == fontOption.font && Intrinsics.areEqual(this.gradient, fontOption.gradient) && ColorValue.isSame(this.accent, fontOption.accent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The font hash multiplied by 31 seeds the combination with the gradient list, and the
        // accent's hash is added last.
        int gradientHash = SvgUtils.hashCombineWithList(this.gradient, this.font.hashCode() * 31, 31);
        int stable = ColorValue.stable;
        return HashUtils.hash(this.accent) + gradientHash;
    }

    @Override
    public final String toString() {
        // The accent is shown through ColorValue.toDisplayString instead of as its packed long.
        return "FontOption(font=" + this.font + ", gradient=" + this.gradient + ", accent=" + ColorValue.toDisplayString(this.accent) + ")";
    }
}
