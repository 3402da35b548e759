package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.prisator.x.client.data.session.SplashStyle;

/**
 * Restart lambdas of composables that take a value, a modifier, the changed flags and the default
 * mask. Kind 5 re-runs SplashPreview with its style and modifier.
 */
public final class ScopeUpdaterFactory implements Function2 {
    public final Object value;
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ScopeUpdaterFactory(Object value, UiModifier modifier, int changed, int defaults, int kind) {
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 5:
                SplashScreenKt.SplashPreview((SplashStyle) value, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ScopeUpdaterFactory kind " + kind + " is not built yet");
        }
    }
}
