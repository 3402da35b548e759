/*
 * Packs the arguments of one of four animation composables into a two-argument lambda that, given
 * a Composer, calls that composable again with the same stored values. The id field picks the
 * target: 0 is AnimatedContent, 1 is AnimatedEnterExitImpl, and 2 or any other value is an
 * AnimatedVisibility overload for a row or a column scope. The fields are shared untyped between
 * branches, so each branch casts them back to the types it expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AnimatedComposable extends ComposeLambdaBase implements SuspendFunction2 {
    /**
     * Branch selector read by invoke; it is final, so one instance always replays the same
     * composable.
     */
    public final int id;
    public final Object $align;
    public final Modifier $modifier;
    public final Object $content;
    public final Object $animatable$metadata;
    public final Object $onGesture;
    public final Object $gesture;
    public final ComposableContent dataHolder;
    public final int $$changed;
    public final int $$default;

    /**
     * Builds the AnimatedContent replay with id fixed to 0. The String dataHolder goes into
     * $onGesture, $animatable2$metadata into $gesture and $animatable3$metadata into the
     * dataHolder field, which is where case 0 reads them back.
     */
    public AnimatedComposable(Object $align, Modifier $modifier, Function1Lambda $content, Interpolator2 $animatable$metadata,
                              String dataHolder, Function1Lambda $animatable2$metadata, ComposeFunction4 $animatable3$metadata, int $$changed, int $$default) {
        super(2);
        this.id = 0;
        this.$align = $align;
        this.$modifier = $modifier;
        this.$content = $content;
        this.$animatable$metadata = $animatable$metadata;
        this.$onGesture = dataHolder;
        this.$gesture = $animatable2$metadata;
        this.dataHolder = $animatable3$metadata;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0: {
                // The second argument must be a Number; its int value is read and dropped.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is ORed into the stored changed mask and passed through
                // updateChangedFlags, while the default mask goes through unchanged.
                AnimateContentHost.AnimatedContent($align, $modifier, (Function1Lambda) $content, (Interpolator2) $animatable$metadata,
                        (String) $onGesture, (Function1Lambda) $gesture, (ComposeFunction4) dataHolder, composer,
                        RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Here $align must hold an Animator2 and $onGesture a SuspendFunction2; the
                // seventh argument is always null.
                AnimatedVisibilityHost.AnimatedEnterExitImpl((Animator2) $align, (Function1Lambda) $content, $modifier,
                        (EnterSpec) $gesture, (StateSpec) $animatable$metadata, (SuspendFunction2) $onGesture, null,
                        (TriFunction) dataHolder, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AnimatedVisibilityHost.AnimatedVisibility((RowLayoutScope) $align, (TransitionState) $content, $modifier,
                        (EnterSpec) $gesture, (StateSpec) $animatable$metadata, (String) $onGesture,
                        (TriFunction) dataHolder, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Any id other than 0, 1 or 2 lands here, which reads $align as a
                // ColumnLayoutScope instead of the RowLayoutScope of case 2.
                AnimatedVisibilityHost.AnimatedVisibility((ColumnLayoutScope) $align, (TransitionState) $content, $modifier,
                        (EnterSpec) $gesture, (StateSpec) $animatable$metadata, (String) $onGesture,
                        (TriFunction) dataHolder, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The id is taken from the caller. enter is stored in $gesture and exit in
     * $animatable$metadata, the slots the visibility branches cast to EnterSpec and StateSpec.
     */
    public AnimatedComposable(Object $align, Object $content, Modifier $modifier, EnterSpec enter, StateSpec exit,
                              Object $onGesture, TriFunction dataHolder, int $$changed, int $$default, int id) {
        super(2);
        this.id = id;
        this.$align = $align;
        this.$content = $content;
        this.$modifier = $modifier;
        this.$gesture = enter;
        this.$animatable$metadata = exit;
        this.$onGesture = $onGesture;
        this.dataHolder = dataHolder;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }
}
