/*
 * Composable body for one movie in a horizontal row. For index n it looks up the movie, its
 * progress by id and whether it is the focused item. It then remembers a click action bound to the
 * list and index and draws the poster with those values. The Object-typed invoke unboxes its
 * arguments and forwards them to the typed overload.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.prisator.x.client.data.model.Movie;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

public final class MovieRowItem
        implements ComposeFunction4 {
    public final int focusedIndex;
    public final boolean rowFocused;
    public final Map progressById;
    public final Function1Lambda onMovieSelected;
    public final List movies;

    public MovieRowItem(List list, Map map, boolean bl, int n, Function1Lambda function1Lambda) {
        this.movies = list;
        this.progressById = map;
        this.rowFocused = bl;
        this.focusedIndex = n;
        this.onMovieSelected = function1Lambda;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope lazyItemScope, int n, Composer composer, int n2) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // If the caller gave no information about the index, the composer is asked. The result
        // adds 32 when the index changed and 16 when it did not.
        if ((n2 & 0x30) == 0) {
            n2 |= (composer.changed(n) ? 32 : 16);
        }
        // The body is skipped only when the masked flags equal 0x90 and the composer allows
        // skipping.
        if ((n2 & 0x91) == 0x90 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2146460408, n2, -1, "com.prisator.x.client.ui.movies.NetflixRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MoviesScreen.kt:2755)");
            }
            List movies = this.movies;
            Movie movie = (Movie) movies.get(n);
            String id = ((Movie) movies.get(n)).getId();
            Float progress = (Float) this.progressById.get(id);
            // A movie whose id has no entry in progressById is drawn with progress 0.
            float f = progress != null ? progress.floatValue() : 0.0f;
            // Focus requires both conditions. With rowFocused true and focusedIndex 2, only the
            // item at index 2 is focused, and with rowFocused false no item is.
            boolean focused = this.rowFocused && n == this.focusedIndex;
            composer.startReplaceGroup(1877673317);
            Function1Lambda onMovieSelected = this.onMovieSelected;
            // (n2 & 0x70) == 32 means the index itself changed. The remembered IndexedItemAction
            // is therefore rebuilt when the callback, the list instance or the index changes, or
            // when nothing is stored yet.
            boolean changed = composer.changed(onMovieSelected) | composer.changedInstance(movies) | (n2 & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion_2.getEmpty()) {
                remembered = new IndexedItemAction(onMovieSelected, movies, n, 0);
                composer.updateRememberedValue(remembered);
            }
            Callback onClick = (Callback) remembered;
            composer.endReplaceGroup();
            MoviesScreenKt.ShowNetflixPosterDefault(movie, f, focused, onClick, composer);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        this.invoke((LazyItemScope) object, ((Number) object2).intValue(), (Composer) object3, ((Number) object4).intValue());
        return Unit.INSTANCE;
    }
}
