/*
 * Acts as composable content that passes its stored menu state, three display flags, callbacks,
 * width and height to SettingsScreenKt.renderMenuRow along with the composer it receives. All
 * fields are final, so different content needs a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeriesOverlayContent implements Function2 {
    public final MenuItem2 state;
    public final boolean showTitle;
    public final boolean showDivider;
    public final boolean showProgress;
    public final lG callbacks;
    public final int width;
    public final int height;

    public SeriesOverlayContent(MenuItem2 state, boolean showTitle,
                                boolean showDivider, boolean showProgress, lG callbacks,
                                int width, int height) {
        this.state = state;
        this.showTitle = showTitle;
        this.showDivider = showDivider;
        this.showProgress = showProgress;
        this.callbacks = callbacks;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        SettingsScreenKt.renderMenuRow(this.state, this.showTitle,
                this.showDivider, this.showProgress, this.callbacks,
                composer, this.width, this.height);
        return Unit.INSTANCE;
    }
}
