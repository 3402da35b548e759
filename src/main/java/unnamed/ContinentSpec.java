/*
 * An immutable value holding a continent's key, display name, emoji, a set of codes and a count,
 * with value-based equality, hashing and text form. The constructor rejects null for all four
 * object fields, so equals and hashCode need no null guards.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ContinentSpec {
    public final String key;
    public final String display;
    public final String emoji;
    public final Set codes;
    public final int count;

    public ContinentSpec(String key, String display, String emoji, Set codes, int count) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        Intrinsics.checkNotNullParameter(codes, "codes");
        this.key = key;
        this.display = display;
        this.emoji = emoji;
        this.codes = codes;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinentSpec)) {
            return false;
        }
        ContinentSpec continentSpec = (ContinentSpec) obj;
        // All five fields must match. codes is compared with the set's own equals, so two specs
        // whose codes hold the same elements match whatever order those elements were added in.
        if (!Intrinsics.areEqual(this.key, continentSpec.key) || !Intrinsics.areEqual(this.display, continentSpec.display) || !Intrinsics.areEqual(this.emoji, continentSpec.emoji) || !Intrinsics.areEqual(this.codes, continentSpec.codes) || this.count != continentSpec.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds key, display and emoji through SvgUtils.hashStep with multiplier 31, then adds the
        // codes hash, multiplies by 31 and adds count.
        int hash = SvgUtils.hashStep(SvgUtils.hashStep(this.key.hashCode() * 31, 31, this.display), 31, this.emoji);
        return (this.codes.hashCode() + hash) * 31 + this.count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContinentSpec(key=");
        sb.append(this.key);
        sb.append(", display=");
        sb.append(this.display);
        sb.append(", emoji=");
        sb.append(this.emoji);
        sb.append(", codes=");
        sb.append(this.codes);
        sb.append(", count=");
        // The count and the closing parenthesis are handed to StringBuilders.finish to complete
        // the text.
        return StringBuilders.finish(sb, this.count, ")");
    }
}
