/*
 * Restart lambda that calls StreamStatsLine again with the captured value, modifier, visibility
 * flag and endIndex, when invoked with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class StreamStatsLineContent implements SuspendFunction2 {
    public final Modifier modifier;
    public final int startIndex;
    public final long value;
    public final boolean visible;
    public final int kind;
    public final int endIndex;

    public StreamStatsLineContent(long j, Modifier modifier, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.value = j;
        this.modifier = modifier;
        this.visible = z;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind chooses the branch; both branches make the same call with the same captured values.
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // The second argument must be an Integer for the cast. The changed flags come from
                // startIndex with its lowest bit set, passed through updateChangedFlags, and
                // endIndex is the final int argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(startIndex | 1);
                StreamStatsLines.StreamStatsLine_KTwxG1Y(value, (Modifier) modifier, visible, composer2, updatedFlags, endIndex);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(startIndex | 1);
                StreamStatsLines.StreamStatsLine_KTwxG1Y(value, (Modifier) modifier, visible, composer3, updatedFlags2, endIndex);
                return Unit.INSTANCE;
            }
        }
    }
}
