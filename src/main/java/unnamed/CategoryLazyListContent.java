/*
 * Fills a LazyListScope with one item per element of the stored list. id 0 renders items with
 * CategoryItemContent and every other id with CategoryItemAltContent, and both are given the list,
 * the category and the click callback.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prisator.x.client.data.model.Category;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;

public final class CategoryLazyListContent implements Function1Lambda {
    public final int id;
    public final List $list;
    public final Category $category;
    public final Function1Lambda $onMovieClick;

    public CategoryLazyListContent(int id, Function1Lambda $onMovieClick, Category $category, List $list) {
        this.id = id;
        this.$list = $list;
        this.$category = $category;
        this.$onMovieClick = $onMovieClick;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope receiver = (LazyListScope) obj;
        switch (id) {
            case 0: {
                // The item count is list.size() at the time of this call, so an empty list adds no
                // items.
                KeyLambda keyLambda = new KeyLambda(20);
                List list = $list;
                // items receives the count, an IndexedMapper over the key lambda and list for
                // keys, a RowContentType for content types, and a restartable composable lambda
                // for each item's UI.
                receiver.items(list.size(), new IndexedMapper(keyLambda, list, 24), new RowContentType(list, 9), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new CategoryItemContent(list, $category, $onMovieClick)));
                return Unit.INSTANCE;
            }
            default: {
                KeyLambda keyLambda = new KeyLambda(27);
                List list2 = $list;
                // Same shape as case 0, with different helper selectors and the alternate item
                // composable.
                receiver.items(list2.size(), new IndexedMapper(keyLambda, list2, 26), new RowContentType(list2, 13), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new CategoryItemAltContent(list2, $category, $onMovieClick)));
                return Unit.INSTANCE;
            }
        }
    }
}
