/*
 * Compose helper that remembers an FR built from the given iS state and flag, reuses it across
 * recompositions, and returns it as an ER.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class LazyListSemanticsKt {
    @Composable
    public static final ER rememberLazyListSemanticState(final iS state, final boolean b, Composer composer, int n) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(596174919, n, -1, "androidx.compose.foundation.lazy.rememberLazyListSemanticState (LazyListSemantics.kt:26)");
        }
        // The remembered state is rebuilt when either argument changed.
        final boolean b2 = (((n & 0xE) ^ 0x6) > 4 && composer.changed((Object)state)) || (n & 0x6) == 0x4;
        // Bits 0x30 of n carry the change state of b, as bits 0x6 do for state; for example, n =
        // 0x24 makes b4 true without asking the composer.
        final boolean b4 = b2 | (((n & 0x70) ^ 0x30) > 32 && composer.changed(b)) || (n & 0x30) == 0x20;
        Object rememberedValue = composer.rememberedValue();
        // The Empty sentinel means nothing has been stored yet, so the first composition always
        // builds an FR.
        if (b4 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new FR(state, b);
            composer.updateRememberedValue(rememberedValue);
        }
        final ER er = (ER)rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return er;
    }
}
