// Join: BackgroundKt's R8 letters as EditGroupsPanelComponents calls them (its import line is dropped so that the
// name means this class), forwarding to androidx.compose.foundation.a.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static UiModifier a(Modifier modifier, Brush brush, Shape shape, int mask) {
        return androidx.compose.foundation.a.a(modifier, brush, shape, mask);
    }

    public static UiModifier b(Modifier modifier, long color, Shape shape) {
        return androidx.compose.foundation.a.b(modifier, color, shape);
    }
}
