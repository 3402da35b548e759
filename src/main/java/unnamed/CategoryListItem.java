/*
 * Renders one row of a lazy list of categories. For position i it takes the Category from the
 * captured list and shows its name with a toggle. The toggle is on when the category id is not in
 * the selected set, and the row's click handler is remembered and built from the controller,
 * content kind and category. The four-argument invoke unboxes the generic call from the list and
 * forwards it to the composable invoke.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import kotlin.Unit;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.model.ContentKind;

import java.util.List;
import java.util.Set;

public final class CategoryListItem extends ComposeLambdaBase implements ComposeFunction4 {
    public final HiddenCategoriesController $viewModel;
    public final ContentKind $contentKind;
    public final List $items;
    public final State $selectedState;

    public CategoryListItem(List list, HiddenCategoriesController controller, ContentKind contentKind, State state) {
        super(4);
        this.$items = list;
        this.$viewModel = controller;
        this.$contentKind = contentKind;
        this.$selectedState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope items, int i, Composer composer, int i2) {
        int i3;
        // Change flags: when the caller left the item scope's bits unset, they are filled from
        // composer.changed, and the index is handled the same way below.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(items) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // The row is rebuilt unless the merged flags mark both inputs as unchanged and the
        // composer allows skipping; in that case skipToGroupEnd keeps the previous output.
        if ((i3 & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            Category category = (Category) this.$items.get(i);
            composer.startReplaceGroup(1293536084);
            // The toggle is on only for categories absent from the selected set, so the set holds
            // the ids that are turned off; for example, a selected set of {5} and category id 5
            // gives false.
            boolean z = !((Set) this.$selectedState.getValue()).contains(category.getId());
            String name = category.getName();
            composer.startReplaceGroup(734469623);
            boolean changedInstance = composer.changedInstance(this.$viewModel);
            HiddenCategoriesController controller = this.$viewModel;
            ContentKind contentKind = this.$contentKind;
            // The click handler is rebuilt only when the controller instance, content kind or
            // category changed, or when nothing was remembered yet; otherwise the cached handler
            // is reused across recompositions.
            boolean z2 = changedInstance | composer.changed(contentKind) | composer.changed(category);
            Object obj = composer.rememberedValue();
            if (z2 || obj == Composer.Companion.getEmpty()) {
                obj = new CategoryClickHandler(controller, contentKind, category, 0);
                composer.updateRememberedValue(obj);
            }
            Callback onClick = (Callback) obj;
            composer.endReplaceGroup();
            EditGroupsPanelComponents.categoryToggleRowDefault(name, z, onClick, composer);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
