/*
 * Composable content lambda that replays one of two movie-screen pieces with captured arguments:
 * the Category constructor sets kind 0 and leads to MoviesScreenKt.showCategoryChip, the Movie
 * constructor sets kind 1 and leads to MoviesScreenKt.showBackdropPosterCard. invoke unboxes the
 * incoming change mask only as a type check and passes the changed value captured at construction
 * instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.model.Movie;

public final class CategoryMovieContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer)composer;
                ((Integer)changed).intValue();
                Callback callback = (Callback)this.onSelect;
                MoviesScreenKt.showCategoryChip((Category)this.item, this.isHighlighted, this.isCompact, this.onAction, callback, composer2, this.changed);
                return Unit.INSTANCE;
            default:
                composer2 = (Composer)composer;
                ((Integer)changed).intValue();
                Callback callback2 = this.onAction;
                MoviesScreenKt.showBackdropPosterCard((Movie)this.item, (String)this.onSelect, this.isHighlighted, this.isCompact, callback2, composer2, this.changed);
                return Unit.INSTANCE;
        }
    }

    public final Object item;
    /**
     * Holds the select Callback for kind 0 and the String label for kind 1, so the cast in invoke
     * depends on which constructor built the instance.
     */
    public final Object onSelect;
    public final boolean isHighlighted;
    public final boolean isCompact;
    public final Callback onAction;
    /**
     * Change flags fixed at construction and handed to the composable on every call, not the mask
     * given to invoke.
     */
    public final int changed;
    public final int kind;

    public CategoryMovieContent(Category item, boolean isHighlighted, boolean isCompact, Callback onAction, Callback onSelect, int changed) {
        this.kind = 0;
        this.item = item;
        this.isHighlighted = isHighlighted;
        this.isCompact = isCompact;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    public CategoryMovieContent(Movie movie, String label, boolean isHighlighted, boolean isCompact, Callback onAction, int changed) {
        this.kind = 1;
        this.item = movie;
        this.onSelect = label;
        this.isHighlighted = isHighlighted;
        this.isCompact = isCompact;
        this.onAction = onAction;
        this.changed = changed;
    }
}
