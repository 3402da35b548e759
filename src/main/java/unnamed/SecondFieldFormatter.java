/*
 * Regex replacement function that returns capture group 1 of the match followed by offset in
 * decimal; for example, group "abc" with offset 5 gives "abc5". A match with no group 1 makes
 * get(1) throw IndexOutOfBoundsException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

public final class SecondFieldFormatter implements Function1Lambda {

    public final long offset;

    public SecondFieldFormatter(long j) {
        this.offset = j;
    }

    @Override
    public final Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(match, "it");
        return "" + match.getGroupValues().get(1) + this.offset;
    }
}
