/*
 * Acts as one of three callbacks, chosen by kind. Kind 0 fills a lazy vertical grid from the list
 * held in source; the other kinds receive a Category and store it in result when it passes their
 * filters. Both filters reject adult categories and categories whose id is in the set held in
 * source. Kind 1 also rejects the recent and favorites pseudo-ids, while any other kind rejects
 * only the favorites one.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.session.ParentalConfig;

import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class CategoryGridLambda implements Function1Lambda {
    /**
     * Chooses the branch of invoke, and so fixes what source must hold: a List for 0 and a Set
     * otherwise, or the casts throw ClassCastException.
     */
    public final int kind;
    public final MutableState result;
    public final State source;

    public CategoryGridLambda(State state, MutableState mutableState, int i) {
        this.kind = i;
        this.source = state;
        this.result = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyGridScopeImpl LazyVerticalGrid = new LazyGridScopeImpl((LazyGridScope) obj);
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                List list = (List) source.getValue();
                ScreenLambda screenLambda = new ScreenLambda(13);
                // Declares list.size() items from a single read of the list; that same list is
                // handed to the item content together with result.
                LazyVerticalGrid.item(list.size(), new IndexedMapper(screenLambda, list, 2), new ListItemAction(list, 6), ComposableLambdaKt.composableLambdaInstance(699646206, true, new ItemContent(list, result)));
                return Unit.INSTANCE;
            case 1:
                Category c = (Category) obj;
                Intrinsics.checkNotNullParameter(c, "c");
                if (!SetFactory.setOf(new String[]{"__recent__", "__favorites__"}).contains(c.getId())) {
                    if (!ParentalConfig.INSTANCE.isAdultCategory(c.getName()) && !((Set) source.getValue()).contains(c.getId())) {
                        result.setValue(c);
                    }
                }
                return Unit.INSTANCE;
            default:
                Category c2 = (Category) obj;
                Intrinsics.checkNotNullParameter(c2, "c");
                if (!Intrinsics.areEqual(c2.getId(), "__favorites__")) {
                    if (!ParentalConfig.INSTANCE.isAdultCategory(c2.getName()) && !((Set) source.getValue()).contains(c2.getId())) {
                        result.setValue(c2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
