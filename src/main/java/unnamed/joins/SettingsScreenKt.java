// Join: SettingsScreenKt.sanitize, which the compiled MAC-id field lambda (AspectRatioCallback kind 0) calls and
// the settings file (unnamed.SettingsScreenKt) does not declare; AspectRatioCallback imports this class by name.
package unnamed.joins;

public final class SettingsScreenKt {
    private SettingsScreenKt() {
    }

    /**
     * The text of a MAC-id field that does not auto-format: kept as typed, as the field's source form
     * (ChangeIdPanel's MAC field: {@code if (autoFormat) normalizeMacId(it) else it}) keeps it.
     */
    public static String sanitize(String text) {
        return text;
    }
}
