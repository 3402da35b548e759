/*
 * Builds the item list for a lazy row or lazy column, choosing the layout by which constructor
 * created the object. Label 0 registers one row item per list entry with an id-based key and
 * RowItemContent as the composable body. Label 1 adds one column item per entry through
 * LayoutUtils.addItems with ColumnItemContent as the body. Both pass the same list, index, map and
 * content lambda through to the item body.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class LazyListContent implements Function1Lambda {
    public final int label;
    public final List items;
    public final Map itemMap;
    public final int index;
    public final Function1Lambda content;
    /**
     * Holds a MutableState for label 1 and a Function1Lambda for label 0; invoke casts it to the
     * type matching the label.
     */
    public final Object state;

    /**
     * Produces the column variant.
     */
    public LazyListContent(int index, Function1Lambda content, MutableState state, List items, Map map) {
        this.label = 1;
        this.items = items;
        this.itemMap = map;
        this.index = index;
        this.content = content;
        this.state = state;
    }

    /**
     * Produces the row variant.
     */
    public LazyListContent(List items, int i, Map map, Function1Lambda content, Function1Lambda state) {
        this.label = 0;
        this.items = items;
        this.index = i;
        this.itemMap = map;
        this.content = content;
        this.state = state;
    }

    @Override 
    public final Object invoke(Object obj) {
        ListBuilderScope scope = (ListBuilderScope) obj;
        switch (this.label) {
            case 0:
                CoreUtils.checkNotNullParameter(scope, "$this$LazyRow");
                IdSelector idSelector = new IdSelector(2);
                List list = this.items;
                int size = list.size();
                IndexedItemLambda content = new IndexedItemLambda(2, idSelector, list);
                LazyItemFactory5 key = new LazyItemFactory5(list, 0);
                Function1Lambda function1Lambda = this.content;
                // The group key is fixed so Compose can match this lambda across recompositions.
                ComposableLambda composableLambdaImplComposableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new RowItemContent(list, this.index, this.itemMap, function1Lambda, (Function1Lambda) this.state));
                scope.items(size, content, key, composableLambdaImplComposableLambdaInstance);
                return Unit.INSTANCE;
            default:
                CoreUtils.checkNotNullParameter(scope, "$this$LazyColumn");
                List list2 = this.items;
                int size2 = list2.size();
                ListIndexLambda listIndexLambda = new ListIndexLambda(list2, 7);
                ComposableLambda composableLambdaImplComposableLambdaInstance2 = ComposableLambdaKt.composableLambdaInstance(532917750, true, new ColumnItemContent(this.index, this.content, (MutableState) this.state, list2, this.itemMap));
                // The final argument 4 is passed through unchanged to LayoutUtils.addItems.
                LayoutUtils.addItems(scope, size2, listIndexLambda, composableLambdaImplComposableLambdaInstance2, 4);
                return Unit.INSTANCE;
        }
    }
}
