// Restart lambda of the settings' toggle rows: ComposableCallWrapper's kinds 1 (M3uAutoXtreamSettings' ToggleRow) and
// 2 (StreamDetailsSettingsKt's SDToggleRow). That R8-merged class also restarts DownloadsScreenKt.recomposeSettingRow
// (kind 0), which no file declares yet, so it stays out (see left-out.txt).
package unnamed;

import androidx.compose.runtime.Composer;

public final class SettingToggleRowRestart implements pG {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final lG onToggle;
    public final int changed;
    public final int variant;

    public SettingToggleRowRestart(String title, String subtitle, boolean checked, lG onToggle, int changed,
            int variant) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        if (this.variant == 1) {
            M3uAutoXtreamSettings.toggleRow(this.title, this.subtitle, this.checked, this.onToggle, composer, this.changed);
        } else {
            StreamDetailsSettingsKt.SDToggleRowWithFlags(this.title, this.subtitle, this.checked, this.onToggle, composer,
                    this.changed);
        }
        return EJ0.a;
    }
}
