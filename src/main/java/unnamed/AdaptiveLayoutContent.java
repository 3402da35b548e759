/*
 * Wraps another two-argument composable function so that it runs inside its own traced group, and
 * skips the body when composition reports nothing to redo.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

public final class AdaptiveLayoutContent implements SuspendFunction2 {
    public final SuspendFunction2 content;
    public AdaptiveLayoutContent(SuspendFunction2 suspendFunction2) {
        this.content = suspendFunction2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Bridges the untyped interface call to the typed composable by unboxing the changed
        // flags.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of the changed mask equal 2 and the
        // composer permits skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1632334990, i, -1, "com.prisator.x.client.ui.common.AdaptiveLayout.<anonymous> (AdaptiveLayout.kt:260)");
        }
        // The wrapped content is always called with changed flags of 0.
        this.content.invoke(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
