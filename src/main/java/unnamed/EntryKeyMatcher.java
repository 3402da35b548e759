/*
 * Looks up the value of one stored entry, matching a key only when it is the very same instance as
 * the entry's key.
 */
package unnamed;

public final class EntryKeyMatcher extends GI0 {
	public R10 entry;

	@Override
	public final Object I(ej0 key) {
		boolean matches = key == this.entry.getKey();

		if (!matches) {
			DP0.U("Check failed.");
			throw null;
		} else {
			return this.entry.getValue();
		}
	}

	@Override
	public final boolean z(ej0 key) {
		return key == this.entry.getKey();
	}
}
