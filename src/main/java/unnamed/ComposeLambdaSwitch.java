/*
 * Routes one stored label, callback and changed-flag value to one of four composable helpers,
 * chosen by kind, using the composer passed to invoke. Kinds 0, 1 and 2 each pick a fixed screen
 * helper, and every other value picks the settings helper.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeLambdaSwitch implements SuspendFunction2 {
    public final int kind;
    public final String label;
    public final Callback modifier;
    public final int changedFlags;

    public ComposeLambdaSwitch(String str, Callback callback, int changedFlags, int kind) {
        this.kind = kind;
        this.label = str;
        this.modifier = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Callback callback = this.modifier;
        switch (kind) {
            case 0:
                LivePremiumHudKt.ShowGlassPillButton(this.label, callback, composer, this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                MoviePlayerScreenKt.drawCatchupSeekButton(this.label, callback, composer, this.changedFlags);
                return Unit.INSTANCE;
            case 2:
                SeriesDetailScreenKt.renderTopBar(this.label, callback, composer, this.changedFlags);
                return Unit.INSTANCE;
            // Kinds of 3 and above, and negative kinds, all land here.
            default:
                SettingsScreenKt.callLoadingBannerWithReset(this.label, callback, composer, this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
