/*
 * Renders one row of a lazy movie list: it takes the movie at the given index, marks it selected
 * when its id equals the selected movie's id, looks up its progress value, and passes remembered
 * click and focus callbacks to ShowFocusListItem.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.prisator.x.client.data.model.Movie;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

public final class MovieItemContent extends ComposeLambdaBase implements ComposeFunction4 {
    public final List<Movie> $movies;
    public final Map<String, Float> $progressByMovieId;
    public final MutableState<Movie> $selectedMovie;
    public final Function1Lambda $onMovieClick;

    @Override
    public final Object invoke(Object $this$items, Object index, Object $composer, Object $changed) {
        invoke((LazyItemScope) $this$items, ((Number) index).intValue(), (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope $this$items, int i, Composer composer, int $changed) {
        int $dirty;
        // Unset caller bits 6 mean the scope's change state is unknown, so it is checked here: 4
        // when changed, 2 when the same; bits 48 do the same for the index with 32 and 16.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(i) ? 32 : 16;
        }
        // Skips only when the masked bits are exactly 146 (bits 2, 16 and 128 set, bit 1 clear)
        // and the composer allows it; an unchanged scope and index give 2 and 16, and bit 128 must
        // already come from $changed.
        if (($dirty & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            final Movie movie = (Movie) this.$movies.get(i);
            composer.startReplaceGroup(-1976920164);
            String movieId = movie.getId();
            MutableState<Movie> selectedMovie = this.$selectedMovie;
            // The selected movie's value must be non-null here, since its id is read directly.
            boolean isSelected = Intrinsics.areEqual(movieId, ((Movie) selectedMovie.getValue()).getId());
            Float progress = (Float) this.$progressByMovieId.get(movie.getId());
            // Movies with no progress entry show 0.
            float f = progress != null ? progress.floatValue() : 0.0f;
            composer.startReplaceGroup(1321707582);
            // The click callback is recreated only when the selected-movie state or the movie
            // changes; otherwise the remembered instance is reused and stays stable across
            // recompositions.
            boolean invalid = composer.changed(selectedMovie) | composer.changed(movie);
            Object obj4 = composer.rememberedValue();
            if (invalid || obj4 == Composer.Companion_2.getEmpty()) {
                obj4 = new ProgramClickLambda(5, movie, selectedMovie);
                composer.updateRememberedValue(obj4);
            }
            Callback onClick = (Callback) obj4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1321709338);
            // The focus callback also depends on $onMovieClick, so replacing that callback
            // rebuilds it.
            boolean invalid2 = composer.changed(movie) | composer.changed(selectedMovie);
            Function1Lambda onMovieClick = this.$onMovieClick;
            invalid2 = invalid2 | composer.changed(onMovieClick);
            Object obj2 = composer.rememberedValue();
            if (invalid2 || obj2 == Composer.Companion_2.getEmpty()) {
                obj2 = new MovieClickLambda(movie, onMovieClick, selectedMovie, 1);
                composer.updateRememberedValue(obj2);
            }
            Callback onFocus = (Callback) obj2;
            composer.endReplaceGroup();
            MoviesScreenKt.ShowFocusListItem(movie, isSelected, f, onClick, onFocus, composer);
            // Closes the outer replace group opened after reading the movie; the inner groups have
            // to close first.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    public MovieItemContent(List<Movie> $movies, Map<String, Float> $progressByMovieId, MutableState<Movie> $selectedMovie, Function1Lambda $onMovieClick) {
        super(4);
        this.$movies = $movies;
        this.$progressByMovieId = $progressByMovieId;
        this.$selectedMovie = $selectedMovie;
        this.$onMovieClick = $onMovieClick;
    }
}
