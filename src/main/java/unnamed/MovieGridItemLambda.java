/*
 * Renders one cell of a lazy movie grid. The index picks a Movie from the captured list, its
 * progress is looked up by id, and a movie card is drawn with two remembered click handlers. Only
 * a card whose id equals the selected id receives the focus requester; every other card gets null.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.prisator.x.client.data.model.Movie;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import kotlin.Unit;

public final class MovieGridItemLambda extends ComposeLambdaBase implements ComposeFunction4 {
    public final State $progressByMovie;
    /**
     * An id matching no movie leaves every card without the focus requester.
     */
    public final String $selectedMovieId;
    public final Function1Lambda $onSelect;
    public final FocusRequester $playButtonFocus;
    public final LibraryViewModel $viewModel;
    public final List $movies;

    public MovieGridItemLambda(List list, LibraryViewModel libraryViewModel, Function1Lambda function1, String selectedMovieId, FocusRequester focusRequester, State state) {
        super(4);
        this.$movies = list;
        this.$viewModel = libraryViewModel;
        this.$onSelect = function1;
        this.$selectedMovieId = selectedMovieId;
        this.$playButtonFocus = focusRequester;
        this.$progressByMovie = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((LazyGridItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyGridItemScope $this$items, int it, Composer composer, int $changed) {
        int $dirty;
        // Change bits set by the caller are used as given; otherwise the composer is asked whether
        // the scope and the index changed.
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.changed($this$items) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(it) ? 32 : 16;
        }
        // When the dirty bits show neither argument changed and the composer is skipping, the
        // whole cell is skipped.
        if ((($dirty & 147) != 146) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(699646206, $dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
            }
            // The index must lie within the list, or get throws.
            Movie movie = (Movie) this.$movies.get(it);

            composer.startReplaceGroup(-776014963);
            Float fFloatValue = (Float) ((Map) this.$progressByMovie.getValue()).get(movie.getId());
            // A movie with no entry in the progress map gets 0 progress.
            float prog = fFloatValue != null ? fFloatValue.floatValue() : 0.0f;

            composer.startReplaceGroup(-1271953520);
            boolean zChanged = composer.changedInstance(this.$viewModel) | composer.changed(movie);
            Function1Lambda cls2 = this.$onSelect;
            boolean zChanged2 = zChanged | composer.changed(cls2);
            Object objRememberedValue = composer.rememberedValue();
            // The select handler is rebuilt only on first composition or when the view model
            // instance, the movie or onSelect changed. Otherwise the remembered one is reused,
            // which keeps the card's callback identity stable.
            if (zChanged2 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new MovieClickHandler(this.$viewModel, movie, cls2, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Callback callback = (Callback) objRememberedValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1271946803);
            boolean objRememberedValue2 = composer.changedInstance(this.$viewModel) | composer.changed(movie);
            Object objRememberedValue3 = composer.rememberedValue();
            // The second handler depends only on the view model and the movie, so a new onSelect
            // does not recreate it.
            if (objRememberedValue2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new ProgramClickLambda(6, this.$viewModel, movie);
                composer.updateRememberedValue(objRememberedValue3);
            }
            composer.endReplaceGroup();

            MoviesScreenKt.ShowMovieCard(movie, prog, callback, (Callback) objRememberedValue3, Intrinsics.areEqual(movie.getId(), this.$selectedMovieId) ? this.$playButtonFocus : null, composer);

            // Closes the group opened before the progress lookup; the inner groups are already
            // closed.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
