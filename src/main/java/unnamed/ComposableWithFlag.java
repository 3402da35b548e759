/*
 * A two-argument composable lambda that renders the status pill through
 * NetworkPanelKt.showStatusPill, passing the held flag, the Composer from the first argument and
 * the stored changed mask. The second argument is only cast to Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableWithFlag implements SuspendFunction2 {
    public final boolean fromTestScreen;
    public final int changed;

    public ComposableWithFlag(boolean fromTestScreen, int changed) {
        this.fromTestScreen = fromTestScreen;
        this.changed = changed;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        NetworkPanelKt.showStatusPill(this.fromTestScreen, composer, this.changed);
        return Unit.INSTANCE;
    }
}
