/*
 * Replays one of three composable calls, chosen by kind, with the count, content, modifier and
 * flag words captured at construction and the Composer supplied to invoke. The shared content
 * field is cast differently in each branch, so the creator must pair each kind with the matching
 * content type or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableFunctionInvoker implements SuspendFunction2 {
    public final int count;
    public final Object content;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    public ComposableFunctionInvoker(int count, Object content, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.count = count;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Kind 0 treats content as a String and kind 1 as a Callback; every other kind, negatives
        // included, treats it as a Function1Lambda.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                AddViaWebPanelComposables.rerunStep(this.count, (String) this.content, this.modifier, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                ChangeIdPanelKt.ShowEmptyBadge(this.count, (Callback) this.content, this.modifier, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Only this branch sets bit 0 of changedFlags and passes the result through
                // RecomposeScopeImplKt.updateChangedFlags; the other branches forward the stored
                // flags unchanged. For example, a stored 6 becomes 7 before the update.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ModePanelKt.ModeSectionCardsColumn(this.count, (Function1Lambda) this.content, this.modifier, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
