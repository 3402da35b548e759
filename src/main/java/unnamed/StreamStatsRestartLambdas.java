// Join: the restart lambdas of the stream details strip's private composables (StreamStatsLines' Sep and Stat),
// which call them again through their scoped entries with the captured arguments.
package unnamed;

import androidx.compose.runtime.Composer;

/** R8-merged restart lambdas of (changed, kind): kind 28 is StreamStatsLines' separator. */
final class MergedIntLambda implements SuspendFunction2 {
    private final int changed;
    private final int kind;

    MergedIntLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind != 28) {
            throw new IllegalArgumentException("MergedIntLambda kind " + kind);
        }
        StreamStatsLines.separatorScoped((Composer) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}

/** The restart lambda of one stat of the strip (icon, value, colour, minimum width). */
final class StatRestartLambda implements SuspendFunction2 {
    private final String icon;
    private final String value;
    private final long valueColor;
    private final float minWidth;
    private final int changed;
    private final int defaults;

    StatRestartLambda(String icon, String value, long valueColor, float minWidth, int changed, int defaults) {
        this.icon = icon;
        this.value = value;
        this.valueColor = valueColor;
        this.minWidth = minWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        StreamStatsLines.statItemScoped(icon, value, valueColor, minWidth, (Composer) composer, changed, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
