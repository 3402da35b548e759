// Join: PaddingKt's R8 letters as EditGroupsPanelComponents calls them (its import line is dropped so that the
// name means this class), forwarding to androidx.compose.foundation.layout.a.
package unnamed;

import androidx.compose.ui.Modifier;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static UiModifier j(Modifier modifier, float all) {
        return androidx.compose.foundation.layout.a.j(modifier, all);
    }

    public static UiModifier k(Modifier modifier, float horizontal, float vertical) {
        return androidx.compose.foundation.layout.a.k(modifier, horizontal, vertical);
    }

    public static UiModifier l(Modifier modifier, float horizontal, float vertical, int mask) {
        return androidx.compose.foundation.layout.a.l(modifier, horizontal, vertical, mask);
    }
}
