/*
 * Holds the arguments for one of three screen composables and calls it later, when invoked with a
 * Composer and an Integer. Each constructor fixes variant and loads the shared fields, whose
 * meaning depends on the variant. header is a FocusRequestHandle for variant 0 and a Category
 * otherwise. extra is a UiModifier, a Map or a Callback for variants 0, 1 and 2. invoke casts the
 * fields back to those types, so a field filled by one constructor must only be read by the
 * matching case.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.prisator.x.client.data.model.Category;

import java.util.List;
import java.util.Map;

public final class DeferredComposable implements SuspendFunction2 {
    public final int variant;
    public final Object header;
    public final List items;
    public final Object extra;
    public final Callback onTap;
    public final Function1Lambda onItemClick;
    public final Function1Lambda onLongClick;
    /**
     * Both flag words are passed through unchanged as the last two arguments of the target
     * composable.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Variant 2: callback becomes onTap and callback2 is kept in extra, matching the argument
     * order of showCategoryRow.
     */
    public DeferredComposable(Category category, List list, Callback callback, Function1Lambda function1Lambda, Callback callback2, Function1Lambda function1Lambda2, int i, int i2) {
        this.variant = 2;
        this.header = category;
        this.items = list;
        this.onTap = callback;
        this.onItemClick = function1Lambda;
        this.extra = callback2;
        this.onLongClick = function1Lambda2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 or 1 falls to default, which expects the Category-and-Callback
        // layout.
        switch (this.variant) {
            case 0:
                // The Integer argument is only cast and null-checked through getClass, so null or
                // a non-Integer fails here; its value is unused.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChangeIdPanelKt.ShowBadgesColumn(this.items, this.onItemClick, this.onLongClick, this.onTap, (FocusRequestHandle) this.header, (UiModifier) this.extra, composer, this.changedFlags, this.defaultFlags);
                return VoidResult.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                MoviesScreenKt.showGenreMoviesGrid((Category) this.header, this.items, (Map) this.extra, this.onTap, this.onItemClick, this.onLongClick, composer2, this.changedFlags, this.defaultFlags);
                return VoidResult.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                CategoryRow.showCategoryRow((Category) this.header, this.items, this.onTap, this.onItemClick, (Callback) this.extra, this.onLongClick, composer3, this.changedFlags, this.defaultFlags);
                return VoidResult.INSTANCE;
        }
    }

    /**
     * Variant 1: extra holds the Map handed to showGenreMoviesGrid.
     */
    public DeferredComposable(Category category, List list, Map map, Callback callback, Function1Lambda function1Lambda, Function1Lambda function1Lambda2, int i, int i2) {
        this.variant = 1;
        this.header = category;
        this.items = list;
        this.extra = map;
        this.onTap = callback;
        this.onItemClick = function1Lambda;
        this.onLongClick = function1Lambda2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Variant 0: header holds the focus handle and extra holds the modifier for ShowBadgesColumn.
     */
    public DeferredComposable(List list, Function1Lambda function1Lambda, Function1Lambda function1Lambda2, Callback callback, FocusRequestHandle focusRequestHandle, UiModifier modifier, int i, int i2) {
        this.variant = 0;
        this.items = list;
        this.onItemClick = function1Lambda;
        this.onLongClick = function1Lambda2;
        this.onTap = callback;
        this.header = focusRequestHandle;
        this.extra = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
