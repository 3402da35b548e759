// Edit Groups' lazy list content: one CategoryListItem row per category, keyed by the category id. (The panel names
// ComposeBlockLambda here, whose kind 0 the first commit wrote against another screen's category list; see
// left-out.txt.)
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.model.ContentKind;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class EditGroupsListContent implements Action1 {
    public final State categories;
    public final HiddenCategoriesController controller;
    public final ContentKind kind;
    public final State selected;

    public EditGroupsListContent(State categories, HiddenCategoriesController controller, ContentKind kind, State selected) {
        this.categories = categories;
        this.controller = controller;
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope scope = (LazyListScope) o;
        List list = (List) this.categories.getValue();
        scope.items(list.size(), (Object index) -> ((Category) list.get((Integer) index)).getId(), (Object index) -> null,
                (Function4) (Object) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        new CategoryListItem(list, this.controller, this.kind, this.selected)));
        return Unit.INSTANCE;
    }
}
