package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of composables that take one callback and the changed flags. Kind 10 re-runs
 * SplashScreen with its onDone callback.
 */
public final class TrailerScopeUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final Object callback;

    public TrailerScopeUpdate(int changed, int kind, Object callback) {
        this.changed = changed;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 10:
                SplashScreenKt.SplashScreen((Function0) callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TrailerScopeUpdate kind " + kind + " is not built yet");
        }
    }
}
