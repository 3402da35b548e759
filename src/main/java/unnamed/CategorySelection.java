/*
 * Implements two one-argument callbacks for a category list, chosen by kind. Kind 0 handles a
 * click: it records the picked category in three states. Kind 1 fills a LazyColumn with one item
 * per entry. Both kinds keep the same four captured values, but the first state slot holds a List
 * of categories for kind 1 and the current Category for kind 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.prisator.x.client.data.model.Category;

import java.util.List;

public final class CategorySelection implements Function1 {
    // 0: handles a category click, 1: builds the LazyColumn content
    public final int kind;
    public final MutableState $selectedCategory;
    public final MutableState $selectedCategoryId;
    public final Function1 $onCategorySelected;
    public final MutableState $selectedPosition;

    /**
     * Kind 1 constructor: mutableState must hold a List, because invoke reads it as one to size
     * the column. Overload resolution picks this constructor over the other one by where the
     * Function1 sits.
     */
    public CategorySelection(MutableState mutableState, MutableState mutableState2, Function1 onCategorySelected, MutableState mutableState3) {
        this.kind = 1;
        this.$selectedCategory = mutableState;
        this.$selectedCategoryId = mutableState2;
        this.$onCategorySelected = onCategorySelected;
        this.$selectedPosition = mutableState3;
    }

    public CategorySelection(Function1 onCategorySelected, MutableState selectedCategory, MutableState selectedCategoryId, MutableState selectedPosition) {
        this.kind = 0;
        this.$onCategorySelected = onCategorySelected;
        this.$selectedCategory = selectedCategory;
        this.$selectedCategoryId = selectedCategoryId;
        this.$selectedPosition = selectedPosition;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Category category = (Category) obj;
                Intrinsics.checkNotNullParameter(category, "c");
                // The outer callback runs before any local state changes, so it still sees the
                // previous selection in these states.
                this.$onCategorySelected.invoke(category);
                this.$selectedCategory.setValue(category);
                String idStr = category.getId();
                this.$selectedCategoryId.setValue(idStr);
                // Resetting the position to -1 clears any position left over from the previous
                // category.
                this.$selectedPosition.setValue(-1);
                return Unit.INSTANCE;
            }
            default: {
                PR scope = new PR((LazyListScope) obj);
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // Throws ClassCastException if the state does not hold a List; an empty list gives
                // a count of zero items.
                List listA = (List) this.$selectedCategory.getValue();
                int size = listA.size();
                LazyItemFactory5 lazyItemFactory5 = new LazyItemFactory5(listA, 12);
                Function1 onSelected = this.$onCategorySelected;
                MutableState state2 = this.$selectedPosition;
                MutableState state = this.$selectedCategoryId;
                // The item lambda captures the list together with the id state, click callback and
                // position state, so item content can read and update the selection; the true
                // argument makes it a tracked composable lambda.
                scope.k0(size, null, lazyItemFactory5, ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new CategoryItemContent(listA, state, onSelected, state2)));
                return Unit.INSTANCE;
            }
        }
    }
}
