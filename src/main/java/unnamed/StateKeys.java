// Join: AnimateAsStateKt.animateFloatAsState under the settings panels' name.
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class StateKeys {
    private StateKeys() {
    }

    public static State<Float> animateFloatAsState(float targetValue, AnimationSpec animationSpec,
            float visibilityThreshold, String label, Function1 finishedListener, Composer composer, int changed,
            int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label,
                finishedListener, composer, changed, defaults);
    }
}
