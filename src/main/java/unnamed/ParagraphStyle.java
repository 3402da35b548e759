/*
 * Immutable value holding paragraph layout settings, with field-wise equality, a matching hash and
 * a readable text form. Construction rejects a negative line height. merge builds a combined style
 * by handing this style, plus every field of another style, to ParagraphStyleMerger.
 */
package unnamed;

public final class ParagraphStyle {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent,
                          PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle,
                          int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;

        // An Unspecified line height skips the check. Otherwise a raw value of -2 throws with the
        // message lineHeight can't be negative (-2.0), and NaN also throws because the >= test is
        // false for it.
        if (!TextUnitUtils.isEqual(lineHeight, TextUnitUtils.Unspecified)) {
            if (!(TextUnitUtils.rawValue(lineHeight) >= 0.0f)) {
                throw new IllegalStateException(("lineHeight can't be negative (" +
                        TextUnitUtils.rawValue(lineHeight) + ")").toString());
            }
        }
    }

    public final ParagraphStyle merge(ParagraphStyle other) {
        // Merging with null returns this same instance, not a copy.
        if (other == null) return this;
        int textDir = other.textDirection;
        long lineH = other.lineHeight;
        TextIndent indent = other.textIndent;
        PlatformParagraphStyle platform = other.platformStyle;
        LineHeightStyle lhStyle = other.lineHeightStyle;
        int lineBreak = other.lineBreak;
        int hyphens = other.hyphens;
        TextMotion textMotion = other.textMotion;
        // ParagraphStyleMerger decides, field by field, how this style and the values from other
        // combine.
        return ParagraphStyleMerger.merge(this, other.textAlign, textDir, lineH,
                indent, platform, lhStyle,
                lineBreak, hyphens, textMotion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParagraphStyle)) return false;
        ParagraphStyle p = (ParagraphStyle) other;
        // Integer-coded fields go through their own comparison helpers, except lineBreak, which is
        // compared with plain inequality; object fields use null-aware equality.
        if (!TextAlignUtils.isEqual(this.textAlign, p.textAlign)) return false;
        if (!TextDirectionUtils.isEqual(this.textDirection, p.textDirection)) return false;
        if (!TextUnitUtils.isEqual(this.lineHeight, p.lineHeight)) return false;
        if (!Intrinsics.areEqual(this.textIndent, p.textIndent)) return false;
        if (!Intrinsics.areEqual(this.platformStyle, p.platformStyle)) return false;
        if (!Intrinsics.areEqual(this.lineHeightStyle, p.lineHeightStyle)) return false;
        if (this.lineBreak != p.lineBreak) return false;
        if (!HyphensUtils.isEqual(this.hyphens, p.hyphens)) return false;
        if (!Intrinsics.areEqual(this.textMotion, p.textMotion)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A multiplier-31 chain over the same nine fields that equals checks; null objects
        // contribute 0, and lineHeight is hashed through TextUnitUtils.hash.
        int h = textAlign;
        h = h * 31 + textDirection;
        h = h * 31 + TextUnitUtils.hash(lineHeight);
        h = h * 31 + (textIndent != null ? textIndent.hashCode() : 0);
        h = h * 31 + (platformStyle != null ? platformStyle.hashCode() : 0);
        h = h * 31 + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0);
        h = h * 31 + lineBreak;
        h = h * 31 + hyphens;
        h = h * 31 + (textMotion != null ? textMotion.hashCode() : 0);
        return h;
    }

    @Override
    public final String toString() {
        // Each coded integer is rendered through its describe helper instead of being printed as a
        // raw int.
        return "ParagraphStyle(" +
                "textAlign=" + TextAlignUtils.describe(textAlign) +
                ", textDirection=" + TextDirectionUtils.describe(textDirection) +
                ", lineHeight=" + TextUnitUtils.describe(lineHeight) +
                ", textIndent=" + textIndent +
                ", platformStyle=" + platformStyle +
                ", lineHeightStyle=" + lineHeightStyle +
                ", lineBreak=" + LineBreakUtils.describe(lineBreak) +
                ", hyphens=" + HyphensUtils.describe(hyphens) +
                ", textMotion=" + textMotion +
                ")";
    }
}
