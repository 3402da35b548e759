/*
 * Returns the plain companion Modifier, unless enabled is true. In that case an lD0 element
 * holding the brush, store state, key and dispatcher is chained onto it through
 * ModifierLayoutHelper.h.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ConditionalModifiers {
    public static final float strokeWidth;

    static {
        UG.N(sq0.H);
        strokeWidth = 2;
    }

    public static final Modifier conditionalModifier(StoreState focusRequester, StoreKey uiState, ReconcileDispatcher focusState, Brush2 brush, boolean enabled) {
        Modifier modifier = ModifierCompanion.a;
        if (enabled) {
            modifier = ModifierLayoutHelper.h(modifier, new lD0(brush, focusRequester, uiState, focusState));
        }
        return modifier;
    }
}
