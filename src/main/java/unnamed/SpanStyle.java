/*
 * Immutable bundle of text styling for a span: a foreground holding color, brush and alpha, then
 * font size, weight, style, synthesis, family, feature settings, letter spacing, baseline shift,
 * geometric transform, locales, background color, decoration, shadow, platform style and draw
 * style. Two convenience constructors feed the full one: one wraps a packed color into a
 * foreground, and the other fills defaults from a bit mask. Equality is split into a font group
 * and a decoration group that together cover every field. hashCode folds the same fields in a
 * fixed order, and merge leaves the combining of two styles to SpanStyleMerge.
 */
package unnamed;

public final class SpanStyle {
    public final TextBaselineShift baselineShift;
    /**
     * Packed background color, compared with Colors.equalsPacked and hashed through mixLongHash;
     * the mask constructor defaults it to Colors.Unspecified.
     */
    public final long background;
    public final TextShadow shadow;
    public final SpanPlatformStyle platformStyle;
    public final TextDrawStyle drawStyle;

    public SpanStyle(long j, long j2, FontWeights fontWeights, TextFontStyle je, TextFontSynthesis ke, TextFontFamily kEVar, String str, long j3, TextBaselineShift tc, GeometricTransform textGeometricTransform, TextLocaleList lw, long j4, TextDecorationLine wc0, TextShadow rw0, SpanPlatformStyle platformStyle, TextDrawStyle drawStyle) {
        // A packed color of 16 becomes UnspecifiedForeground and any other value becomes a
        // SolidColorForeground holding it; the other arguments pass through unchanged.
        this(j != 16 ? new SolidColorForeground(j) : UnspecifiedForeground.INSTANCE, j2, fontWeights, je, ke, kEVar, str, j3, tc, textGeometricTransform, lw, j4, wc0, rw0, platformStyle, drawStyle);
    }

    public final boolean hasSameFontAttributes(SpanStyle spanStyle) {
        if (this == spanStyle) {
            return true;
        }
        // Compares the twelve fields outside the decoration group and returns at the first
        // mismatch. Font size and letter spacing go through TextUnitOps.equalsValue, background
        // goes through Colors.equalsPacked, and the rest go through Equality.areEqual.
        if (!TextUnitOps.equalsValue(this.fontSize, spanStyle.fontSize)) {
            return false;
        }
        if (!Equality.areEqual(this.fontWeight, spanStyle.fontWeight)) {
            return false;
        }
        if (!Equality.areEqual(this.fontStyle, spanStyle.fontStyle)) {
            return false;
        }
        if (!Equality.areEqual(this.fontSynthesis, spanStyle.fontSynthesis)) {
            return false;
        }
        if (!Equality.areEqual(this.fontFamily, spanStyle.fontFamily)) {
            return false;
        }
        if (!Equality.areEqual(this.fontFeatureSettings, spanStyle.fontFeatureSettings)) {
            return false;
        }
        if (!TextUnitOps.equalsValue(this.letterSpacing, spanStyle.letterSpacing)) {
            return false;
        }
        if (!Equality.areEqual(this.baselineShift, spanStyle.baselineShift)) {
            return false;
        }
        if (!Equality.areEqual(this.textGeometricTransform, spanStyle.textGeometricTransform)) {
            return false;
        }
        if (!Equality.areEqual(this.localeList, spanStyle.localeList)) {
            return false;
        }
        if (!Colors.equalsPacked(this.background, spanStyle.background)) {
            return false;
        }
        if (!Equality.areEqual(this.platformStyle, spanStyle.platformStyle)) {
            return false;
        }
        return true;
    }

    /**
     * Covers the other four fields: foreground, decoration, shadow and draw style. Unlike the font
     * check it has no identity shortcut, so equals handles identity itself.
     */
    public final boolean hasSameDecorationAttributes(SpanStyle spanStyle) {
        if (!Equality.areEqual(this.foreground, spanStyle.foreground)) {
            return false;
        }
        if (!Equality.areEqual(this.textDecoration, spanStyle.textDecoration)) {
            return false;
        }
        if (!Equality.areEqual(this.shadow, spanStyle.shadow)) {
            return false;
        }
        if (!Equality.areEqual(this.drawStyle, spanStyle.drawStyle)) {
            return false;
        }
        return true;
    }

    public final SpanStyle merge(SpanStyle spanStyle) {
        // A null argument returns this same instance, not a copy.
        if (spanStyle == null) {
            return this;
        }
        TextForeground brush = spanStyle.foreground;
        // The argument's foreground is passed split into color, shader and alpha, together with
        // each of its other fields; SpanStyleMerge decides which side wins for each field.
        return SpanStyleMerge.merge(this, brush.getPackedColor(), brush.getShader(), brush.getAlpha(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, spanStyle.platformStyle, spanStyle.drawStyle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) obj;
        // Two styles are equal only when both groups match; styles that differ only in shadow pass
        // the font check and fail the decoration one.
        if (!hasSameFontAttributes(spanStyle) || !hasSameDecorationAttributes(spanStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextForeground brush = this.foreground;
        long packedColor = brush.getPackedColor();
        int i = Colors.defaultHash;
        // The foreground enters the hash as its packed color, shader and alpha rather than through
        // its own hashCode; each later term is added to the running value, which is then
        // multiplied by 31.
        int i1 = LongHashing.hash(packedColor) * 31;
        BrushStyle shader = brush.getShader();
        int i2 = 0;
        int i3 = (i1 + (shader != null ? shader.hashCode() : 0)) * 31;
        int i4 = (Float.floatToIntBits(brush.getAlpha()) + i3) * 31;
        int i5 = (TextUnitOps.hash(this.fontSize) + i4) * 31;
        FontWeights fontWeights = this.fontWeight;
        // Null fields add 0, and several fields are hashed through one component, such as weight,
        // value, multiplier bits, locales or mask.
        int i6 = (i5 + (fontWeights != null ? fontWeights.weight : 0)) * 31;
        TextFontStyle je = this.fontStyle;
        int i7 = (i6 + (je != null ? je.value : 0)) * 31;
        TextFontSynthesis ke = this.fontSynthesis;
        int i8 = (i7 + (ke != null ? ke.value : 0)) * 31;
        TextFontFamily kEVar = this.fontFamily;
        int i9 = (i8 + (kEVar != null ? kEVar.hashCode() : 0)) * 31;
        String str = this.fontFeatureSettings;
        int i10 = (i9 + (str != null ? str.hashCode() : 0)) * 31;
        int i11 = (TextUnitOps.hash(this.letterSpacing) + i10) * 31;
        TextBaselineShift tc = this.baselineShift;
        int i12 = (i11 + (tc != null ? Float.floatToIntBits(tc.multiplier) : 0)) * 31;
        GeometricTransform textGeometricTransform = this.textGeometricTransform;
        int i13 = (i12 + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        TextLocaleList lw = this.localeList;
        // The packed background is folded in through mixLongHash together with the running value
        // and the multiplier 31.
        int i14 = ComposerHelper.mixLongHash((i13 + (lw != null ? lw.locales.hashCode() : 0)) * 31, this.background, 31);
        TextDecorationLine wc0 = this.textDecoration;
        int i15 = (i14 + (wc0 != null ? wc0.mask : 0)) * 31;
        TextShadow rw0 = this.shadow;
        int i16 = (i15 + (rw0 != null ? rw0.hashCode() : 0)) * 31;
        SpanPlatformStyle platform = this.platformStyle;
        int i17 = (i16 + (platform != null ? platform.hashCode() : 0)) * 31;
        TextDrawStyle draw = this.drawStyle;
        // The draw style is the last term and ends the chain without a final multiply.
        return i17 + (draw != null ? draw.hashCode() : i2);
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order after the foreground's color, brush and alpha;
        // fontSize and letterSpacing are described through TextUnitOps.
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        TextForeground brush = this.foreground;
        sb.append((Object) Colors.packedToString(brush.getPackedColor()));
        sb.append(", brush=");
        sb.append(brush.getShader());
        sb.append(", alpha=");
        sb.append(brush.getAlpha());
        sb.append(", fontSize=");
        sb.append((Object) TextUnitOps.describe(this.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(this.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append((Object) TextUnitOps.describe(this.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        // appendFormattedLong writes the background and also receives the next label, so no
        // separate append of the textDecoration label comes before its value.
        SvgUtils.appendFormattedLong(this.background, ", textDecoration=", sb);
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", platformStyle=");
        sb.append(this.platformStyle);
        sb.append(", drawStyle=");
        sb.append(this.drawStyle);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Full constructor that stores each argument as given, with no checks or copies; every other
     * constructor ends here.
     */
    public SpanStyle(TextForeground brush, long j, FontWeights fontWeights, TextFontStyle je, TextFontSynthesis ke, TextFontFamily kEVar, String str, long j2, TextBaselineShift tc, GeometricTransform textGeometricTransform, TextLocaleList lw, long j3, TextDecorationLine wc0, TextShadow rw0, SpanPlatformStyle platformStyle, TextDrawStyle drawStyle) {
        this.foreground = brush;
        this.fontSize = j;
        this.fontWeight = fontWeights;
        this.fontStyle = je;
        this.fontSynthesis = ke;
        this.fontFamily = kEVar;
        this.fontFeatureSettings = str;
        this.letterSpacing = j2;
        this.baselineShift = tc;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = lw;
        this.background = j3;
        this.textDecoration = wc0;
        this.shadow = rw0;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    /**
     * The color constructor always supplies a non-null foreground; hashCode, toString and merge
     * read its packed color, shader and alpha directly.
     */
    public final TextForeground foreground;
    /**
     * Packed text-unit value; the mask constructor uses TextUnitOps.UNSPECIFIED both for this and
     * for letterSpacing.
     */
    public final long fontSize;
    public final FontWeights fontWeight;
    public final TextFontStyle fontStyle;
    public final TextFontSynthesis fontSynthesis;
    public final TextFontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final GeometricTransform textGeometricTransform;
    public final TextLocaleList localeList;
    public final TextDecorationLine textDecoration;

    // Each bit of the mask selects the default value for the matching parameter
    public SpanStyle(long j, long j2, FontWeights fontWeights, TextFontStyle je, TextFontSynthesis ke, TextFontFamily kEVar, String str, long j3, TextBaselineShift tc, GeometricTransform textGeometricTransform, TextLocaleList lw, long j4, TextDecorationLine wc0, TextShadow rw0, int i) {
        // Mask 2 replaces only the font size with TextUnitOps.UNSPECIFIED, and mask 3 also sets
        // the color to Colors.Unspecified. The bits run from 1 to 8192 over the first fourteen
        // parameters, and platform and draw styles are always null on this path.
        this((i & 1) != 0 ? Colors.Unspecified : j, (i & 2) != 0 ? TextUnitOps.UNSPECIFIED : j2, (i & 4) != 0 ? null : fontWeights, (i & 8) != 0 ? null : je, (i & 16) != 0 ? null : ke, (i & 32) != 0 ? null : kEVar, (i & 64) != 0 ? null : str, (i & 128) != 0 ? TextUnitOps.UNSPECIFIED : j3, (i & 256) != 0 ? null : tc, (i & 512) != 0 ? null : textGeometricTransform, (i & 1024) != 0 ? null : lw, (i & 2048) != 0 ? Colors.Unspecified : j4, (i & 4096) != 0 ? null : wc0, (i & 8192) != 0 ? null : rw0, null, null);
    }
}
