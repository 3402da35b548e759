/*
 * Supplies the animation spec for an animated integer size. Each call opens a replace group and
 * emits trace events only while tracing runs. It returns a spring whose visibility threshold is an
 * integer size of 1 by 1.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AnimateIntSizeLambda extends ComposeLambdaBase implements TriFunction {
    /**
     * One shared instance with arity 3; the class holds no fields of its own, so every caller can
     * use the same object.
     */
    public static final AnimateIntSizeLambda INSTANCE = new AnimateIntSizeLambda(3);

    @Composable
    public final SpringSpecImpl invoke(TransitionScope animateTo, Composer composer, int i) {
        // Must stay paired with endReplaceGroup below; an early return between the two would leave
        // the composer's group stack unbalanced.
        composer.startReplaceGroup(967893300);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(967893300, i, -1, "androidx.compose.animation.core.animateIntSize.<anonymous> (Transition.kt:2149)");
        }
        long visibilityThreshold = Bounds.packIntSize(1, 1);
        SpringSpecImpl springSpec$default = ComposeUtils.spring$default(0.0f, 0.0f, new IntSizeHolder(visibilityThreshold), 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return springSpec$default;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Generic entry point: the third argument must be a Number, and it is narrowed with
        // intValue before the typed call.
        return invoke((TransitionScope) o, (Composer) o1, ((Number) o2).intValue());
    }

    public AnimateIntSizeLambda(int arity) {
        super(arity);
    }
}
