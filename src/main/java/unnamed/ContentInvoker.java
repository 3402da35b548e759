/*
 * Re-invokes ContentRenderer.render with the captured modifier and default flags and the Composer
 * passed to invoke, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentInvoker extends ComposeLambdaBase implements SuspendFunction2 {
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentInvoker(Modifier modifier, int changedFlags, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Bit 0 is set on the captured changedFlags before
        // RecomposeScopeImplKt.updateChangedFlags, so the renderer receives the adjusted value
        // rather than the raw captured one; the second invoke argument is only unboxed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        ContentRenderer.render(this.modifier, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
