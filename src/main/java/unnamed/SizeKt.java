// Join: SizeKt's R8 letters as EditGroupsPanelComponents calls them (the real SizeKt has no such members; its
// import line is dropped so that the name means this class), forwarding to androidx.compose.foundation.layout.d.
package unnamed;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    private SizeKt() {
    }

    public static UiModifier e(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.d.e(modifier, fraction);
    }

    public static UiModifier g(Modifier modifier, float height) {
        return androidx.compose.foundation.layout.d.g(modifier, height);
    }

    public static UiModifier i(Modifier modifier, float min, float max, int mask) {
        return androidx.compose.foundation.layout.d.i(modifier, min, max, mask);
    }

    public static UiModifier l(Modifier modifier, float size) {
        return androidx.compose.foundation.layout.d.l(modifier, size);
    }

    public static UiModifier o(Modifier modifier, float width) {
        return androidx.compose.foundation.layout.d.o(modifier, width);
    }
}
