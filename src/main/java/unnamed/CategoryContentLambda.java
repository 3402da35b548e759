/*
 * Holds the arguments for one category entry and, when invoked with a composer, passes them
 * unchanged to one of two renderers: variant 0 goes to the movies-screen category row, every other
 * value to the category list item. The second invoke argument is ignored; the stored $$changed and
 * $$default ints are forwarded instead, and the call always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.prisator.x.client.data.model.Category;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;

public final class CategoryContentLambda implements SuspendFunction2 {
    public final int variant;
    public final int $$changed;
    public final Category $category;
    public final int $$default;
    public final boolean $compositionLocals;
    public final boolean $parentScope;
    public final FocusRequester $colors;
    public final Callback $onClick;
    public final Callback $onFocus;
    public final Callback $onLongClick;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                MoviesScreenKt.renderCategoryRow(this.$category, this.$compositionLocals, this.$parentScope, this.$onClick, this.$onLongClick, this.$colors, this.$onFocus, (Composer) composer, this.$$changed, this.$$default);
                return Unit.INSTANCE;
            default:
                CategoryListKt.renderCategoryItem(this.$category, this.$compositionLocals, this.$parentScope, this.$onClick, this.$onLongClick, this.$colors, this.$onFocus, (Composer) composer, this.$$changed, this.$$default);
                return Unit.INSTANCE;
        }
    }

    /**
     * The last int becomes variant; the FocusRequester is stored in $colors and forwarded in the
     * same position to both renderers.
     */
    public CategoryContentLambda(Category category, boolean z, boolean z2, Callback onClick, Callback onLongClick, FocusRequester colors, Callback onFocus, int $$changed2, int $$default, int i) {
        this.variant = i;
        this.$category = category;
        this.$compositionLocals = z;
        this.$parentScope = z2;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$colors = colors;
        this.$onFocus = onFocus;
        this.$$changed = $$changed2;
        this.$$default = $$default;
    }
}
