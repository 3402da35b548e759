/*
 * Stores a label, a selection handler, a modifier and two flag words, and replays one of three
 * label composables with them when invoke receives a Composer; kind picks which one is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableCallback implements Function2Lambda {
    public final int kind;
    public final String label;
    public final Function1Lambda onSelect;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * kind comes last but chooses the callee; any value other than 0 or 1 selects the category
     * label.
     */
    public ComposableCallback(String str, Function1Lambda function1Lambda, Modifier modifier, int changedFlags, int defaultFlags, int i) {
        this.kind = i;
        this.label = str;
        this.onSelect = function1Lambda;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 alone ORs in bit 0, the force bit that the skip test needs clear, and
                // passes the result through updateChangedFlags; kinds 1 and 2 pass the stored
                // flags unchanged.
                AppButtons.UrlSchemeChips(this.label, this.onSelect, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                MoviesScreenKt.SelectableLabel(this.label, this.onSelect, this.modifier, composer2, this.changedFlags, this.defaultFlags);
                return Unit.a;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                CategoryRow.CategoryLabel(this.label, this.onSelect, this.modifier, composer3, this.changedFlags, this.defaultFlags);
                return Unit.a;
        }
    }
}
