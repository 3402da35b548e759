/*
 * Composable lambda that redraws an icon action with the captured icon, long flags, click callback
 * and change flags: kind 0 calls DownloadsScreenKt.recomposeCircleAction and every other kind
 * calls SeriesDetailScreenKt.iconButton.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentComposable implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        Callback onClick = this.block;
        // The incoming mask is only unboxed above; both calls receive this stored value instead.
        int i2 = this.changed;
        switch (i) {
            default:
                SeriesDetailScreenKt.iconButton(this.content, this.flags, onClick, composer2, i2);
                return Unit.INSTANCE;
            case 0:
                DownloadsScreenKt.recomposeCircleAction(this.content, this.flags, onClick, composer2, i2);
                return Unit.INSTANCE;
        }
    }

    public final IconVector content;
    /**
     * Passed through unchanged as the second argument of whichever composable runs.
     */
    public final long flags;
    public final Callback block;
    public final int changed;
    public final int kind;

    public ContentComposable(IconVector iconVector, long flags, Callback callback, int changed, int kind) {
        this.kind = kind;
        this.content = iconVector;
        this.flags = flags;
        this.block = callback;
        this.changed = changed;
    }
}
