/*
 * Acts as a restart lambda that re-invokes one of three setting-row composables with the title,
 * subtitle, enabled flag, callback and changed bitmask captured at construction. invoke receives
 * the Composer plus an Integer argument, then picks the row function by variant. Every branch
 * passes the captured values through in the same order and returns Unit.INSTANCE. The lG
 * constructor adapts its onToggle into a Callback and delegates to the primary constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableCallWrapper implements SuspendFunction2 {
    public final Callback content;
    public final boolean enabled;
    public final int variant;
    public final int changed;
    public final String title;
    public final String subtitle;

    public ComposableCallWrapper(String title, String subtitle, boolean enabled, Callback callback, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.content = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException for anything but a Composer; the Integer below is
        // unboxed but its value is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only 0 and 1 are matched exactly, so any other value, such as 2 or 7, takes the default
        // branch and calls SDToggleRowWithFlags.
        switch (this.variant) {
            case 0:
                Callback callback = this.content;
                boolean z = this.enabled;
                DownloadsScreenKt.recomposeSettingRow(this.title, this.subtitle, z, callback, composer, this.changed);
                return Unit.INSTANCE;
            case 1:
                Callback callback2 = this.content;
                boolean z2 = this.enabled;
                M3uAutoXtreamSettings.toggleRow(this.title, this.subtitle, z2, callback2, composer, this.changed);
                return Unit.INSTANCE;
            default:
                Callback callback3 = this.content;
                boolean z3 = this.enabled;
                StreamDetailsSettingsKt.SDToggleRowWithFlags(this.title, this.subtitle, z3, callback3, composer, this.changed);
                return Unit.INSTANCE;
        }
    }

    /** The toggle rows' restarts (kinds 1 and 2) pass their lG onToggle. */
    public ComposableCallWrapper(String title, String subtitle, boolean enabled, lG onToggle, int changed, int variant) {
        // The bound method reference is evaluated here, so a null onToggle throws
        // NullPointerException at construction rather than when the row fires.
        this(title, subtitle, enabled, (Callback) onToggle::invoke, changed, variant);
    }
}
