/*
 * Masks text for display by replacing every character with one repeated mask character, which
 * keeps the length equal, so offsets map one to one through the identity mapping.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class BulletMaskTransformation implements TextFieldInteraction {
    public final char bullet;

    @Override
    public final TransformedText maskText(TextValue textValue) {
        return new TransformedText(new TextValue(6, StringsKt.repeat(String.valueOf(bullet), textValue.text.length()), null), OffsetMappings.IDENTITY);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletMaskTransformation)) {
            return false;
        }
        return this.bullet == ((BulletMaskTransformation) obj).bullet;
    }

    /**
     * Returns the character code, which agrees with equals comparing only bullet.
     */
    public final int hashCode() {
        return this.bullet;
    }

    public BulletMaskTransformation() {
        // The default mask character is code point 8226.
        this.bullet = (char) 8226;
    }
}
