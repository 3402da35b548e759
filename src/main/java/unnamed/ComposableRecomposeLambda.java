/*
 * Replays one of six composable calls when Compose restarts a scope. lambdaId picks the call, the
 * four Object slots hold its captured arguments, and the two int masks are forwarded on each
 * invocation. Each branch casts the slots to the types its call expects, so the constructor used
 * and the lambdaId it stores must match the branch that will read them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeLambda extends bP implements Function2 {
    /**
     * Caller's change mask; every branch sets its lowest bit and passes it through
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Passed unchanged as the final argument of every call.
     */
    public final int $$default;
    public final int lambdaId;
    /**
     * Slot contents depend on lambdaId. For example, $orientation holds an fg0, Modifier, XB, String or
     * CR depending on the branch, so casts in invoke must follow the branch.
     */
    public final Object $args$delegate;
    public final Object $onSizesResult;
    public final Object $onVectorResult;
    public final Object $orientation;

    /**
     * General form: i3 becomes lambdaId, and obj through obj4 fill $args$delegate,
     * $onVectorResult, $orientation and $onSizesResult in that order.
     */
    public ComposableRecomposeLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        super(2);
        this.lambdaId = i3;
        this.$args$delegate = obj;
        this.$onVectorResult = obj2;
        this.$orientation = obj3;
        this.$onSizesResult = obj4;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Fixes lambdaId at 5, which no case label matches, so invoke takes the default branch. The lG
     * goes into $onVectorResult and the Modifier into $args$delegate, the reverse of how branch 4
     * uses those two slots.
     */
    public ComposableRecomposeLambda(lG function0, Modifier modifier, CR cr, Function2 function2, int i, int i2) {
        super(2);
        this.lambdaId = 5;
        this.$onVectorResult = function0;
        this.$args$delegate = modifier;
        this.$orientation = cr;
        this.$onSizesResult = function2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Object obj3 = this.$args$delegate;
        int iUpdateChangedFlags = this.$$default;
        int iUpdateChangedFlags2 = this.$$changed;
        switch (i) {
            case 0:
                // In every branch the second argument is cast to Number and its value discarded;
                // only the Composer is used.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing in 1 sets the lowest bit of the change mask before updateChangedFlags
                // processes it.
                D5.Popup((eg0) obj3, (lG) this.$onVectorResult, (fg0) this.$orientation, (Function2) this.$onSizesResult, composer, RecomposeScopeImplKt.updateChangedFlags(iUpdateChangedFlags2 | 1), iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                bq.ContextMenuPopup((eg0) obj3, (lG) this.$onVectorResult, (Modifier) this.$orientation, (Function1) this.$onSizesResult, composer2, RecomposeScopeImplKt.updateChangedFlags(iUpdateChangedFlags2 | 1), iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                yr.Crossfade(obj3, (Modifier) this.$onVectorResult, (XB) this.$orientation, (sG) this.$onSizesResult, composer3, RecomposeScopeImplKt.updateChangedFlags(iUpdateChangedFlags2 | 1), iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                GJ.Icon((Oc0) obj3, (ek) this.$onVectorResult, (String) this.$orientation, (Modifier) this.$onSizesResult, composer4, RecomposeScopeImplKt.updateChangedFlags(iUpdateChangedFlags2 | 1), iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                rR.LazyLayout((pR) obj3, (Modifier) this.$onVectorResult, (CR) this.$orientation, (Function2) this.$onSizesResult, composer5, RecomposeScopeImplKt.updateChangedFlags(iUpdateChangedFlags2 | 1), iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // Reads $onVectorResult before $args$delegate to undo the slot swap made by the
                // six-argument constructor.
                rR.LazyLayout((lG) this.$onVectorResult, (Modifier) obj3, (CR) this.$orientation, (Function2) this.$onSizesResult, composer6, RecomposeScopeImplKt.updateChangedFlags(iUpdateChangedFlags2 | 1), iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
