/*
 * Immutable record of the texts and color that describe a validity state: a tag, a title and sub
 * line, three stamp lines, a plan label and an activated-state subtitle. Equality compares every
 * field in declaration order, and hashCode and toString walk the fields in that same order. The
 * color is a packed long that is compared and formatted only through ColorValue helpers, never as
 * a raw number.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Validity {
    public final String tag;
    public final String title;
    public final String sub;
    /**
     * The color is kept as a long, so equals uses ColorValue.sameColor and toString uses
     * ColorValue.formatColor instead of treating it as a plain number.
     */
    public final long color;
    public final String stampTop;
    public final String stampMid;
    public final String stampBot;
    public final String planLabel;
    public final String activatedSub;

    /**
     * Only tag, stampTop and stampBot skip the Intrinsics.checkNotNullParameter call here.
     */
    public Validity(String tag, String title, String sub, long color, String stampTop, String stampMid, String stampBot, String planLabel, String activatedSub) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sub, "sub");
        Intrinsics.checkNotNullParameter(stampMid, "stampMid");
        Intrinsics.checkNotNullParameter(planLabel, "planLabel");
        Intrinsics.checkNotNullParameter(activatedSub, "activatedSub");
        this.tag = tag;
        this.title = title;
        this.sub = sub;
        this.color = color;
        this.stampTop = stampTop;
        this.stampMid = stampMid;
        this.stampBot = stampBot;
        this.planLabel = planLabel;
        this.activatedSub = activatedSub;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Validity)) {
            return false;
        }
        Validity other = (Validity)obj;
        String tag = other.tag;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals. This lets
        // the nullable tag, stampTop and stampBot fields be compared without a null check.
        if (!Intrinsics.areEqual(this.tag, tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sub, other.sub)) {
            return false;
        }
        if (!ColorValue.sameColor(this.color, other.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stampTop, other.stampTop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stampMid, other.stampMid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stampBot, other.stampBot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planLabel, other.planLabel)) {
            return false;
        }
        return Intrinsics.areEqual(this.activatedSub, other.activatedSub);
    }

    @Override
    public final int hashCode() {
        // Hashing chains the fields in declaration order with factor 31. The activatedSub hash is
        // added at the end without a final multiply. A null tag hashes as 0.
        int textHash = SvgUtils.hashCombineWithString(SvgUtils.hashCombineWithString((this.tag == null ? 0 : this.tag.hashCode()) * 0x1F, 0x1F, this.title), 0x1F, this.sub);
        long color = this.color;
        int stable = ColorValue.stable;
        // Calling activatedSub.hashCode() directly depends on the constructor having rejected a
        // null activatedSub. The nullable fields go through the combine helpers instead.
        return this.activatedSub.hashCode() + SvgUtils.hashCombineWithString(SvgUtils.hashCombineWithString(SvgUtils.hashCombineWithString(SvgUtils.hashCombineWithString(ApiFactory.hashCombineLong(textHash, color, 0x1F), 0x1F, this.stampTop), 0x1F, this.stampMid), 0x1F, this.stampBot), 0x1F, this.planLabel);
    }

    @Override
    public final String toString() {
        // The color is formatted before the builder starts so that the finished text can be passed
        // to the helper call below.
        String colorText = ColorValue.formatColor(this.color);
        StringBuilder result = new StringBuilder("Validity(tag=");
        result.append(this.tag);
        result.append(", title=");
        result.append(this.title);
        result.append(", sub=");
        // One helper call covers the stretch from the sub value through the stampTop label, so the
        // next append places the stampTop value straight after its label.
        ApiFactory.appendValidityParts(result, this.sub, ", color=", colorText, ", stampTop=");
        result.append(this.stampTop);
        result.append(", stampMid=");
        result.append(this.stampMid);
        result.append(", stampBot=");
        result.append(this.stampBot);
        result.append(", planLabel=");
        result.append(this.planLabel);
        result.append(", activatedSub=");
        return LayoutUtils.appendTwoStrings(result, this.activatedSub, ")");
    }
}
