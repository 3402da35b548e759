/*
 * Wraps a font as a lookup key whose equality and hash depend only on that font, with a loader key
 * always printed as null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FontKey {
	public final im0 font;

	public FontKey(im0 font) {
		this.font = font;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FontKey)) {
			return false;
		}
		im0 otherFont = ((FontKey) other).font;

		if (!Intrinsics.areEqual(this.font, otherFont)) {
			return false;
		} else {
			return Intrinsics.areEqual((Object) null, (Object) null);
		}
	}

	@Override
	public final int hashCode() {
		// The font's hash times 31 keeps equal fonts on equal hashes; for example, a font hash of
		// 2 gives 62.
		int hash = this.font.hashCode();
		return hash * 31;
	}

	@Override
	public final String toString() {
		return "Key(font=" + this.font + ", loaderKey=null)";
	}
}
