/*
 * Holds captured arguments for one of six composable calls and replays that call when Compose
 * invokes it with a composer and flags. caseId picks the target: 0 Dialog, 1 AndroidView, 2
 * ContextMenuColumn, 3 ItemContent, 4 LazyLayoutPinnableItem, and any other value
 * SubcomposeLayout. The three constructors fill the same five slots in different orders, so $type
 * and $changed mean different things per case. Each branch casts the slots back to the types its
 * target expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposableLambdaWrapper extends ComposeLambdaBase implements Function2Lambda {
    /**
     * Selects the branch in invoke. Two constructors fix it at 3 or 4; the other takes it from the
     * caller.
     */
    public final int caseId;
    public final Object $arg1;
    public final Object $arg2;
    public final int $changed;
    public final Object $content;
    public final int $type;

    /**
     * Used for case 3: $type is the int passed on to ItemContent, and $changed holds the flags
     * that are updated.
     */
    public ComposableLambdaWrapper(ContentHolder contentHolder, Object obj, int i, Object obj2, int i2) {
        super(2);
        this.caseId = 3;
        this.$arg1 = contentHolder;
        this.$content = obj;
        this.$type = i;
        this.$arg2 = obj2;
        this.$changed = i2;
    }

    /**
     * General constructor for cases 0, 1, 2 and the default. Here $type holds the flags that are
     * updated and $changed is forwarded unchanged as the trailing int.
     */
    public ComposableLambdaWrapper(Object obj, Object obj2, ExtraData extraData, int i, int i2, int i3) {
        super(2);
        this.caseId = i3;
        this.$arg1 = obj;
        this.$content = obj2;
        this.$arg2 = extraData;
        this.$type = i;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing 1 sets the lowest bit of the captured flags before updateChangedFlags;
                // the same pattern repeats in every branch.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$type | 1);
                int i = this.$changed;
                DialogState dialogState = (DialogState) this.$content;
                Function2Lambda dialogContent = (Function2Lambda) this.$arg2;
                DialogComposables.Dialog((Callback) this.$arg1, dialogState, dialogContent, composer, iUpdateChangedFlags, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$type | 1);
                int i2 = this.$changed;
                UiModifier modifier = (UiModifier) this.$content;
                Function1Lambda update = (Function1Lambda) this.$arg2;
                androidx.compose.ui.viewinterop.a.AndroidView((Function1Lambda) this.$arg1, modifier, update, composer2, iUpdateChangedFlags2, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$type | 1);
                int i3 = this.$changed;
                UiModifier modifier2 = (UiModifier) this.$content;
                TriFunction triFunction = (TriFunction) this.$arg2;
                ContextMenuComposables.ContextMenuColumn((MenuScopeHost) this.$arg1, modifier2, triFunction, composer3, iUpdateChangedFlags3, i3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Cases 3 and 4 swap roles: $changed holds the flags to update, and $type is an
                // ordinary int argument.
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int i4 = this.$type;
                Object obj3 = this.$arg2;
                ComposableHostKt.ItemContent((ContentHolder) this.$arg1, this.$content, i4, obj3, composer4, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                Object obj4 = this.$arg1;
                int i5 = this.$type;
                RefRegistry registry = (RefRegistry) this.$content;
                Function2Lambda itemContent = (Function2Lambda) this.$arg2;
                LazyLayoutPinnableItemHelper.LazyLayoutPinnableItem(obj4, i5, registry, itemContent, composer5, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.$type | 1);
                int i6 = this.$changed;
                UiModifier modifier3 = (UiModifier) this.$content;
                Function2Lambda measurePolicy = (Function2Lambda) this.$arg2;
                SubcomposeComposables.SubcomposeLayout((SubcomposeScope) this.$arg1, modifier3, measurePolicy, composer6, iUpdateChangedFlags6, i6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for case 4: the registry and item content fill $content and $arg2, $type is the int
     * passed on, and $changed holds the flags.
     */
    public ComposableLambdaWrapper(Object obj, int i, RefRegistry registry, Function2Lambda itemContent, int i2) {
        super(2);
        this.caseId = 4;
        this.$arg1 = obj;
        this.$type = i;
        this.$content = registry;
        this.$arg2 = itemContent;
        this.$changed = i2;
    }
}
