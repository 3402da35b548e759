/*
 * Captures a prefix object, an argument and a content lambda. When invoked with a Composer, it
 * replays one of six content-hosting composables chosen by id: popup, Canvas, common composition
 * locals, core text field, saveable state or provider. Every branch sets bit 0 of the stored mask
 * and runs it through updateChangedFlags. $prefix and $arg change meaning per id and are cast
 * accordingly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Arrays;

public final class ComposableWrapper extends ComposeLambdaBase implements SuspendFunction2 {
    /**
     * Fixed per instance; 0 to 4 pick a named case and every other value picks the provider
     * branch.
     */
    public final int id;
    public final Object $prefix;
    public final Object $arg;
    public final ComposableContent $content;
    public final int $$changed;

    public ComposableWrapper(Object $prefix, Object $arg, ComposableContent $content, int $$changed, int id) {
        super(2);
        this.id = id;
        this.$prefix = $prefix;
        this.$arg = $arg;
        this.$content = $content;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // $content is handed on as a SuspendFunction2 here, and as a Function1Lambda in
                // the Canvas and provider branches.
                PopupHost.HandlePopup((PopupAnchor) $prefix, (Interpolator2) $arg, (SuspendFunction2) $content,
                        it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                CanvasKt.Canvas((Modifier) $prefix, (String) $arg, (Function1Lambda) $content, it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                CompositionLocals.ProvideCommonCompositionLocals((LocalOwner) $prefix, (LocalValueMap) $arg, (SuspendFunction2) $content, it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                CoreTextFieldHost.CoreTextField((Modifier) $prefix, (TextSelectionController) $arg, (SuspendFunction2) $content, it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // In this branch $prefix is the receiver: SaveableStateProvider is called on it
                // with $arg passed untyped.
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                ((SaveableHost) $prefix).SaveableStateProvider($arg, (SuspendFunction2) $content, it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Object[] args = (Object[]) $arg;
                // $arg must be an Object[]. provide receives a same-length copy, so it cannot
                // change the stored array's slots through its argument.
                Object[] copy = Arrays.copyOf(args, args.length);
                ProviderScope.provide((ProviderScope) $prefix, copy, (Function1Lambda) $content, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
