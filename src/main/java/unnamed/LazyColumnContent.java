/*
 * Builds the content of a lazy column of categories. When invoked with the list scope, it
 * registers one item per entry of the captured categories list. Every item gets the same captured
 * sets, count map, callbacks and focus values through CategoryItemContent. It returns Unit and
 * renders nothing itself.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyColumnContent implements Callback1 {
    /**
     * All nine fields are captured when the lambda is created, and invoke passes them to the item
     * content without changing them.
     */
    public final List $categories;
    public final Set $expandedCategories;
    public final Set $hiddenCategories;
    public final Map $categoryCountMap;
    public final Callback1 $onCategoryToggle;
    public final Callback1 $onToggleVisibility;
    public final Callback1 $onCategoryClick;
    public final int $focusedIndex;
    public final FocusRequesterHandle $focusRequester;

    public LazyColumnContent(List categories, Set expandedCategories, Set hiddenCategories, Map categoryCountMap,
            Callback1 onCategoryToggle, Callback1 onToggleVisibility, Callback1 onCategoryClick, int focusedIndex,
            FocusRequesterHandle focusRequester) {
        this.$categories = categories;
        this.$expandedCategories = expandedCategories;
        this.$hiddenCategories = hiddenCategories;
        this.$categoryCountMap = categoryCountMap;
        this.$onCategoryToggle = onCategoryToggle;
        this.$onToggleVisibility = onToggleVisibility;
        this.$onCategoryClick = onCategoryClick;
        this.$focusedIndex = focusedIndex;
        this.$focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListBuilderScope scope = (LazyListBuilderScope) receiver;
        // A null receiver throws here, naming the parameter $this$LazyColumn, before any item is
        // registered.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List categories = this.$categories;
        // The item count is fixed from the list size when invoke runs. An empty list registers no
        // items.
        int size = categories.size();
        // Item keys come from the same categories list that the item content later reads.
        ListKeyLambda itemKey = new ListKeyLambda(categories, 8);
        int focusedIndex = this.$focusedIndex;
        FocusRequesterHandle focusRequester = this.$focusRequester;
        Set expandedCategories = this.$expandedCategories;
        Set hiddenCategories = this.$hiddenCategories;
        Map categoryCountMap = this.$categoryCountMap;
        Callback1 onCategoryToggle = this.$onCategoryToggle;
        Callback1 onToggleVisibility = this.$onToggleVisibility;
        Callback1 onCategoryClick = this.$onCategoryClick;
        // Each item index is rendered by a tracked composable lambda around CategoryItemContent.
        // That lambda carries the categories, both sets, the count map, all three callbacks,
        // focusedIndex and focusRequester.
        LazyScopeItems.itemsWithDefaults(scope, size, itemKey,
                ComposableLambdaKt.composableLambdaInstance(-1039871431, true,
                        new CategoryItemContent(categories, expandedCategories, hiddenCategories, categoryCountMap,
                                onCategoryToggle, onToggleVisibility, onCategoryClick, focusedIndex, focusRequester)),
                4);
        return Unit.INSTANCE;
    }
}
