/*
 * Holds every argument of one call to MoviesScreenKt.ShowCategoriesColumnFull so that the call can
 * be repeated later with a fresh Composer. invoke takes the Composer as its first argument and
 * null-checks the second without using its value. It forwards the stored items, category,
 * callbacks, selection and favorite sets, loading and empty flags, column count and modifier
 * unchanged, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import com.prisator.x.client.data.model.Category;

import java.util.List;
import java.util.Set;

public final class CategoryGridContent implements SuspendFunction2 {
    public final List items;
    public final Category category;
    public final Function1Lambda onItemClick;
    public final Function1Lambda onItemLongClick;
    public final Set selectedIds;
    public final Set favoriteIds;
    public final QD onFavoriteClick;
    public final Function1Lambda onRefresh;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final int columnCount;
    public final Modifier modifier;
    /**
     * changedFlags, changedFlags2 and defaultFlags become the last three arguments exactly as
     * captured; no bit is set and RecomposeScopeImplKt.updateChangedFlags is not applied here.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public CategoryGridContent(List items, Category category, Function1Lambda onItemClick, Function1Lambda onItemLongClick, Set selectedIds, Set favoriteIds, QD onFavoriteClick, Function1Lambda onRefresh, boolean isLoading, boolean isEmpty, int columnCount, Modifier modifier, int changedFlags, int changedFlags2, int defaultFlags) {
        this.items = items;
        this.category = category;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.selectedIds = selectedIds;
        this.favoriteIds = favoriteIds;
        this.onFavoriteClick = onFavoriteClick;
        this.onRefresh = onRefresh;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.columnCount = columnCount;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changedFlags2 = this.changedFlags2;
        int defaultFlags = this.defaultFlags;
        // The argument order must match the target's parameter list: the Composer goes after
        // modifier and before the three flag words.
        MoviesScreenKt.ShowCategoriesColumnFull(this.items, this.category, this.onItemClick, this.onItemLongClick, this.selectedIds, this.favoriteIds, this.onFavoriteClick, this.onRefresh, this.isLoading, this.isEmpty, this.columnCount, this.modifier, composer, this.changedFlags, changedFlags2, defaultFlags);
        return Unit.INSTANCE;
    }
}
