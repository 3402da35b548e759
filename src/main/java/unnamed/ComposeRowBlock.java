/*
 * Calls one of two splash-screen composables with the size, modifier and flag values captured at
 * construction, packaged as a Function2 over a Composer and an Integer. Variant 0 draws the
 * wordmark and any other variant draws the icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRowBlock implements Function2 {
    public final int variant;
    public final float size;
    public final UiModifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeRowBlock(float size, UiModifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.size = size;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        int changed2 = changedFlags;
        switch (variant) {
            case 0:
                int defaultFlags = this.defaultFlags;
                SplashScreenKt.renderWordmark(size, modifier, composer2, changed2, defaultFlags);
                return Unit.INSTANCE;
            default:
                int defaultFlags2 = this.defaultFlags;
                SplashScreenKt.renderXIcon(size, modifier, composer2, changed2, defaultFlags2);
                return Unit.INSTANCE;
        }
    }
}
