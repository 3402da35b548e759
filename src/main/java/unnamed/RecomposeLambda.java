package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of composables that take only the changed flags, one kind per composable. invoke
 * re-runs the composable with the flags of the original call and the force bit set. Kinds 21 to 26 are
 * the splash layouts; 27 is StreamDetailsSettingsKt.StreamDetailsPanel.
 */
public final class RecomposeLambda implements Function2 {
    public final int changed;
    public final int kind;

    public RecomposeLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 21:
                SplashScreenKt.renderCinematicReveal(composer2, this.changed);
                return Unit.INSTANCE;
            case 22:
                SplashScreenKt.renderCurtainReveal(composer2, this.changed);
                return Unit.INSTANCE;
            case 23:
                SplashScreenKt.renderSmoothProgress(composer2, this.changed);
                return Unit.INSTANCE;
            case 24:
                SplashScreenKt.renderBottomBar(composer2, this.changed);
                return Unit.INSTANCE;
            case 25:
                SplashScreenKt.renderPremiumMinimal(composer2, this.changed);
                return Unit.INSTANCE;
            case 26:
                SplashScreenKt.renderSideBySide(composer2, this.changed);
                return Unit.INSTANCE;
            case 27:
                StreamDetailsSettingsKt.StreamDetailsPanel(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RecomposeLambda kind " + kind + " is not built yet");
        }
    }
}
