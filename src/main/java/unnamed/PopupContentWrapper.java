/*
 * Re-invokes PopupRenderer.Popup_K5zGePQ with the captured Interpolator2 state, color, dismiss
 * callback, PopupSettings and content lambda, using the Composer handed to invoke. The content is
 * passed on as a lambda and is not run here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class PopupContentWrapper extends ComposeLambdaBase implements SuspendFunction2 {
    public final Interpolator2 state;
    public final long color;
    public final Callback onDismiss;
    public final PopupSettings properties;
    public final SuspendFunction2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public PopupContentWrapper(Interpolator2 state, long color, Callback onDismiss, PopupSettings properties, SuspendFunction2 content, int changedFlags, int defaultFlags) {
        super(2);
        this.state = state;
        this.color = color;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Bit 0 is set on the captured changedFlags and the result goes through
        // RecomposeScopeImplKt.updateChangedFlags, while defaultFlags passes through unchanged.
        // The second invoke argument is only unboxed and its value is unused.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PopupSettings properties = this.properties;
        SuspendFunction2 content = this.content;
        PopupRenderer.Popup_K5zGePQ(this.state, this.color, this.onDismiss, properties, content, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
