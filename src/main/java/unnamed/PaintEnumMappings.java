/*
 * Static lookup tables that map Paint enum ordinals to small case numbers for switch statements:
 * STROKE maps to 1 in the Style table, and MITER, BEVEL and ROUND map to 1, 2 and 3 in the Join
 * table. Any constant that is not listed keeps 0.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintEnumMappings {
    public static final int[] $SwitchMap$android$graphics$Paint$Style;
    public static final int[] $SwitchMap$android$graphics$Paint$Join;

    static {
        // Sized to the number of enum constants at runtime, so each ordinal has a slot. For
        // example, FILL's slot stays 0 and falls to a switch's default branch.
        int[] styleOrdinals = new int[Paint.Style.values().length];
        // If a constant is absent from the runtime enum, NoSuchFieldError is swallowed and the
        // slot stays 0 instead of failing class initialisation.
        try {
            styleOrdinals[Paint.Style.STROKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        int[] capOrdinals = new int[Paint.Cap.values().length];
        try {
            capOrdinals[Paint.Cap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            capOrdinals[Paint.Cap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            capOrdinals[Paint.Cap.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The Style field holds the Style ordinal mapping.
        $SwitchMap$android$graphics$Paint$Style = styleOrdinals;
        // Same scheme for Join: each try fills one slot, and a missing constant leaves 0.
        int[] joinOrdinals = new int[Paint.Join.values().length];
        try {
            joinOrdinals[Paint.Join.MITER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            joinOrdinals[Paint.Join.BEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            joinOrdinals[Paint.Join.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$graphics$Paint$Join = joinOrdinals;
    }
}
