/*
 * Composable content for an AnimatedVisibility block that shows the premium top HUD for one
 * channel, with optional tracing around the call.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.prisator.x.client.data.model.Channel;

public final class LiveLayoutContent implements TriFunction {
    public final Channel channel;

    public LiveLayoutContent(Channel channel) {
        this.channel = channel;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // Trace start and end are emitted only while a composition trace is running, so they stay
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1924051931, i, -1, "com.prisator.x.client.ui.live.PremiumLiveLayout.<anonymous>.<anonymous> (LiveScreen.kt:3405)");
        }
        // The modifier passed here is built from ModifierCompanion.INSTANCE with the argument
        // 1.0f.
        LiveScreenKt.showPremiumTopHudDefault(this.channel, androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE, 1.0f), composer);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Generic three-argument entry point: it casts the scope and the composer, unboxes the third
     * argument as an int, and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
