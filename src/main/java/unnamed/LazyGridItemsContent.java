/*
 * Fills a vertical lazy grid from a captured list. Both kinds register list.size() items with two
 * list-backed helper lambdas and a composable per-item lambda that also receives the channel,
 * stream config, extras and the click and event callbacks. Kind 0 builds GridItemContent; any
 * other value builds SecondaryGridItemContent and gives the helpers different tag numbers.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;

import com.prisator.x.client.data.model.Channel;

import java.util.List;
import java.util.Map;

public final class LazyGridItemsContent implements Function1Lambda {
    public final int kind;
    public final List $items;
    public final Channel $channel;
    public final StreamConfig $streamConfig;
    public final Map $extras;
    public final Callback $onItemClick;
    public final Function1Lambda $onEvent;

    public LazyGridItemsContent(List list, Channel channel, StreamConfig streamConfig, Map map, Callback callback, Function1Lambda function1Lambda, int kind) {
        this.kind = kind;
        this.$items = list;
        this.$channel = channel;
        this.$streamConfig = streamConfig;
        this.$extras = map;
        this.$onItemClick = callback;
        this.$onEvent = function1Lambda;
    }

    @Override // unnamed.Function1Lambda
    public final Object invoke(Object obj) {
        VerticalGridScope gridScope = (VerticalGridScope) obj;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                SelectorLambda selectorLambda = new SelectorLambda(9);
                List list = this.$items;
                // The item count is read when the grid scope runs this lambda, so an empty list
                // registers no items.
                gridScope.items(list.size(), new IndexedMapper(selectorLambda, list, 13), new ListItemAction(list, 20), ComposableLambdaKt.composableLambdaInstance(699646206, true, new GridItemContent(list, this.$channel, this.$streamConfig, this.$extras, this.$onItemClick, this.$onEvent)));
                // Returns the shared Unit value because the lambda works only through its calls on
                // the grid scope.
                return Unit.a;
            }
            default: {
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                SelectorLambda selectorLambda = new SelectorLambda(5);
                List list = this.$items;
                gridScope.items(list.size(), new IndexedMapper(selectorLambda, list, 14), new ListItemAction(list, 21), ComposableLambdaKt.composableLambdaInstance(699646206, true, new SecondaryGridItemContent(list, this.$channel, this.$streamConfig, this.$extras, this.$onItemClick, this.$onEvent)));
                return Unit.a;
            }
        }
    }
}
