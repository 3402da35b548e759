/*
 * Remembers one PageWindow in the composition and rebuilds it on first composition or when
 * channelStore or count is reported or found to have changed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class LazyListBeyondBounds
{
    @Composable
    public static final PageWindowSource rememberLazyListBeyondBoundsState(final LazyListState channelStore, final int count, final Composer composer, final int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1877443446, changed, -1, "androidx.compose.foundation.lazy.rememberLazyListBeyondBoundsState (LazyListBeyondBoundsModifier.kt:26)");
        }
        // Bits 0x6 of changed describe channelStore and bits 0x30 describe count. For
        // channelStore, changed 0 gives 0^6=6, which is above 4, so the composer is asked; changed
        // 2 gives 4, so the value counts as unchanged; changed 4 forces a rebuild through the ==4
        // test.
        final int invalid = ((changed & 0xE ^ 0x6) > 4 && composer.changed(channelStore) || (changed & 0x6) == 0x4 ? 1 : 0)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(count) || (changed & 0x30) == 0x20 ? 1 : 0);
        Object rememberedValue = composer.rememberedValue();
        if (invalid != 0 || rememberedValue == Composer.Companion_2.getEmpty()) {
            rememberedValue = new PageWindow(channelStore, count);
            composer.updateRememberedValue(rememberedValue);
        }
        final PageWindow pageWindow = (PageWindow)rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return pageWindow;
    }
}
