/*
 * Replays a BarcodeView composition with the arguments captured at construction, so the same call
 * can run again with a new Composer. The Integer second argument is unboxed but otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class BarcodeViewContent implements Function2Lambda {
    public final String $value;
    public final UiModifier $modifier;
    public final float $contentDesc;
    public final float $backgroundColor;
    public final boolean $tint;
    public final int $borderColor;
    public final int $width;
    public final int $style;
    public final int $$changedRef;

    /**
     * Takes changedRef before style, which differs from the field order, so callers must pass them
     * in this parameter order.
     */
    public BarcodeViewContent(String value, UiModifier modifier, float contentDesc, float backgroundColor, boolean tint, int borderColor, int width, int changedRef, int style) {
        this.$value = value;
        this.$modifier = modifier;
        this.$contentDesc = contentDesc;
        this.$backgroundColor = backgroundColor;
        this.$tint = tint;
        this.$borderColor = borderColor;
        this.$width = width;
        this.$$changedRef = changedRef;
        this.$style = style;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed flags get their lowest bit set and pass through updateChangedFlags.
        // The style value is then passed separately, after the composer and the flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changedRef | 1);
        BarcodeViewKt.BarcodeView_aC_nel8(this.$value, this.$modifier, this.$contentDesc, this.$backgroundColor, this.$tint, this.$borderColor, this.$width, composer, updateChangedFlags, this.$style);
        return Unit.INSTANCE;
    }
}
