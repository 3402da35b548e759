/*
 * Supplies the content of a lazy list: invoke wraps the LazyListScope in PR and registers one item
 * per element of items. Kind 0 registers MovieItemContent items through PR.k0, with a key from
 * IndexedItemLambda and a content type from LazyItemFactory5. Any other kind registers
 * GroupItemContent items through IE.t with ItemKeyLambda. Both item lambdas receive the same
 * itemKeys, selectedState and content.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public final class LazyColumnItemsContent implements Function1 {
    /**
     * 0 picks the movie item path; every other value takes the group path.
     */
    public final int kind;
    public final List items;
    public final Map itemKeys;
    public final MutableState selectedState;
    public final Function1 content;

    public LazyColumnItemsContent(int kind, Function1 content, MutableState selectedState, List items, Map itemKeys) {
        this.kind = kind;
        this.items = items;
        this.itemKeys = itemKeys;
        this.selectedState = selectedState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        PR lazyColumn = new PR((LazyListScope) obj);
        switch (this.kind) {
            case 0: {
                LambdaDispatch keySelector = new LambdaDispatch(2);
                List list = this.items;
                // The size is read each time the scope content runs, so the item count matches the
                // list at that moment.
                int size = list.size();
                IndexedItemLambda itemKey = new IndexedItemLambda(keySelector, list, 19);
                LazyItemFactory5 contentType = new LazyItemFactory5(list, 3);
                // The fixed key and the tracked flag let Compose match this composable lambda to
                // the same group on every run.
                lazyColumn.k0(size, itemKey, contentType, ComposableLambdaKt.composableLambdaInstance(-632812321, true, new MovieItemContent(list, this.itemKeys, this.selectedState, this.content)));
                return Unit.INSTANCE;
            }
            default: {
                List list2 = this.items;
                int size2 = list2.size();
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(list2, 0);
                IE.t(lazyColumn, size2, itemKeyLambda, ComposableLambdaKt.composableLambdaInstance(-605129807, true, new GroupItemContent(list2, this.itemKeys, this.selectedState, this.content)), 4);
                return Unit.INSTANCE;
            }
        }
    }
}
