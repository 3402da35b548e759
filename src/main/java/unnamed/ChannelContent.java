/*
 * Composable content for an AnimatedVisibility scope that draws the top HUD for the captured
 * Channel by calling LiveScreenKt.showModernTopHud with a modifier from d.e(Modifier.Companion,
 * 1.0f). The generic three-argument invoke casts its arguments to the receiver, Composer and int,
 * calls the typed invoke and returns Unit. Trace start and end are emitted only while a trace is
 * in progress, and they bracket the HUD call.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import com.prisator.x.client.data.model.Channel;

public final class ChannelContent implements sG {
    public final Channel channel;

    public ChannelContent(Channel channel) {
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((u7) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(u7 this_AnimatedVisibility, Composer composer, int i) {
        // A null receiver throws here, before any tracing starts.
        Intrinsics.checkNotNullParameter(this_AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-742810004, i, -1, "com.prisator.x.client.ui.live.ModernLiveLayout.<anonymous>.<anonymous> (LiveScreen.kt:2346)");
        }
        Channel channel = this.channel;
        Modifier modifier = androidx.compose.foundation.layout.d.e(Modifier.Companion, 1.0f);
        LiveScreenKt.showModernTopHud(channel, modifier, composer);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
