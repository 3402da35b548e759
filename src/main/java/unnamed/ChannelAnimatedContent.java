/*
 * Holds a channel, a list, a boolean flag and a padding value captured at construction, and draws
 * them as the body of an AnimatedVisibility block. The generic three-argument invoke casts its
 * arguments and forwards to the typed invoke. That method builds a modifier from the stored
 * padding and passes it, together with the captured values, to
 * LiveScreenKt.showNormalBottomEpgBar.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.prisator.x.client.data.model.Channel;

import java.util.List;

public final class ChannelAnimatedContent implements TriFunction {
    public final Channel channel;
    public final List $normalEpg;
    public final boolean $pipMode;
    public final float $navBottomPad;

    public ChannelAnimatedContent(Channel channel, List list, boolean z, float f) {
        this.channel = channel;
        this.$normalEpg = list;
        this.$pipMode = z;
        this.$navBottomPad = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed as a Number and is unboxed into the composer's
        // changed-flag int; the generic call always returns Unit.
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        // A null scope receiver fails this Kotlin null-check before anything is drawn.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2043573383, i, -1, "com.prisator.x.client.ui.live.NormalLiveLayout.<anonymous>.<anonymous> (LiveScreen.kt:4238)");
        }
        // Two layout helpers are chained onto the empty modifier, the first given 1.0f and the
        // second the stored padding value.
        Modifier modifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE, 1.0f), this.$navBottomPad);
        Channel channel = this.channel;
        List list = this.$normalEpg;
        boolean z = this.$pipMode;
        LiveScreenKt.showNormalBottomEpgBar(channel, list, z, modifier, composer);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
