/*
 * Restart function that re-invokes one of two composables with the arguments it captured. Kind 0
 * calls JarDropAnimation_DzVHIIc with a Callback, and kind 1 calls QrCodeView_942rkJo with a
 * String. Each constructor fixes the kind, so the shared $html field holds a Callback for kind 0
 * and a String for kind 1, and invoke casts it back to match.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final int kind;
    public final float $fontSize;
    public final Object $html;
    public final Modifier $modifier;
    public final int $textColor;

    public ComposableWrapper2(Modifier modifier, float f, int i, Callback callback, int i2, int i3) {
        this.kind = 0;
        this.$modifier = modifier;
        this.$fontSize = f;
        this.$textColor = i;
        this.$html = callback;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The lowest bit is set on the stored changed mask, and the result goes through
                // updateChangedFlags before the composable is called again; the int argument is
                // only unboxed and otherwise ignored.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                JarDropAnimationKt.JarDropAnimation_DzVHIIc(this.$modifier, this.$fontSize, this.$textColor, (Callback) this.$html, composer, changedFlags, this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                QrCodeViewKt.QrCodeView_942rkJo((String) this.$html, this.$modifier, this.$fontSize, this.$textColor, composer2, changedFlags2, this.$$default);
                return Unit.INSTANCE;
        }
    }

    public ComposableWrapper2(String str, Modifier modifier, float f, int i, int i2, int i3) {
        this.kind = 1;
        this.$html = str;
        this.$modifier = modifier;
        this.$fontSize = f;
        this.$textColor = i;
        this.$$changed = i2;
        this.$$default = i3;
    }
}
