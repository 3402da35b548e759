/*
 * Restart lambda for two movie composables. Variant 0 renders the hero backdrop again and any
 * other value renders the focus panel. Each call passes the captured movie, text, callback,
 * modifier and both flag values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.prisator.x.client.data.model.Movie;

public final class MovieContentLambda implements Function2Lambda {
    public final int variant;
    public final Movie movie;
    public final String text;
    public final Callback callback;
    public final UiModifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public MovieContentLambda(Movie movie, String text, Callback callback, UiModifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.movie = movie;
        this.text = text;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                MoviesScreenKt.ShowMovieHeroBackdrop(this.movie, this.text, this.callback, this.modifier, composer, this.changedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // This branch receives exactly the same arguments as case 0; only the composable
                // that is called differs.
                MoviesScreenKt.ShowFocusPanel(this.movie, this.text, this.callback, this.modifier, composer2, this.changedFlags, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
