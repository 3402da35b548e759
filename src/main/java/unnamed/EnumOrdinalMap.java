/*
 * Builds a lookup table from LiveMode ordinals to the case numbers 1, 2 and 3 for MODERN, PREMIUM
 * and NORMAL, and leaves every other constant at 0. Each store sits in its own try, so a constant
 * missing at run time (NoSuchFieldError) leaves only its entry at 0.
 */
package unnamed;

import com.prisator.x.client.data.session.LiveMode;

public abstract class EnumOrdinalMap
{
    public static final int[] $SwitchMap$unnamed$LiveLayoutMode;
    
    static {
        final int[] layoutOrdinals = new int[LiveLayoutMode.values().length];
        try {
            layoutOrdinals[1] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            final LiveLayoutMode mode = LiveLayoutMode.FULLSCREEN;
            layoutOrdinals[3] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            final LiveLayoutMode mode = LiveLayoutMode.FULLSCREEN;
            layoutOrdinals[4] = 3;
        }
        catch (NoSuchFieldError e) {}
        // The table is sized by values().length, so every LiveMode ordinal has a slot.
        final int[] modeOrdinals = new int[LiveMode.values().length];
        try {
            modeOrdinals[LiveMode.MODERN.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[LiveMode.PREMIUM.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[LiveMode.NORMAL.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LiveLayoutMode = modeOrdinals;
    }
}
