package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a composable taking three strings and a colour, chosen by kind: 1 is PreferencesPanels'
 * PrefHeader (title, hint, value, accent), called again with the caller's flags.
 */
public final class CastChipScopeUpdate implements Function2 {
    public final String first;
    public final String second;
    public final String third;
    public final int changed;
    public final long color;
    public final int kind;

    public CastChipScopeUpdate(String first, String second, String third, int changed, long color, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        switch (this.kind) {
            case 1:
                PreferencesPanels.recomposePrefHeader(this.first, this.second, this.third, this.color, (Composer) o, this.changed);
                break;
            default:
                throw new IllegalStateException("no composable of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
