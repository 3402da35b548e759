/*
 * Restart lambda for an animated-visibility composable. It stores every argument of the original
 * call, and when Compose invokes it with a Composer it runs AnimatedVisibilityImpl again with the
 * same transition, visibility predicate, modifier, enter/exit spec, label and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class AnimatedVisibilityContent extends ComposeLambdaBase implements Function2Lambda {
    public final VisibilityTransition transition;
    public final Function1Lambda visible;
    public final UiModifier modifier;
    public final EnterExitSpec enterExit;
    public final AnimationLabel label;
    public final TriFunction content;
    public final int changed;

    public AnimatedVisibilityContent(VisibilityTransition transition, Function1Lambda visible, UiModifier modifier, EnterExitSpec enterExit, AnimationLabel label, TriFunction content, int changed) {
        super(2);
        this.transition = transition;
        this.visible = visible;
        this.modifier = modifier;
        this.enterExit = enterExit;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        // Setting the low bit of the captured changed flags forces this recomposition, and
        // updateChangedFlags adjusts them before they are passed on.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AnimationLabel animationLabel = this.label;
        TriFunction triFunction = this.content;
        AnimatedVisibilityComposables.AnimatedVisibilityImpl(this.transition, this.visible, this.modifier, this.enterExit, animationLabel, triFunction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
