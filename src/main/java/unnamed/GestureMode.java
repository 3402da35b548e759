// The player's drag gesture (written from VolumeBrightnessDragHandler, which sets it by ordinal).
package unnamed;

import java.util.List;

/** What a vertical drag over the player changes: nothing yet, the volume (1) or the brightness (2). */
public enum GestureMode {
    NONE,
    VOLUME,
    BRIGHTNESS;

    /** The modes in ordinal order (Kotlin's EnumEntries). */
    public static final List<GestureMode> entries = List.of(values());
}
