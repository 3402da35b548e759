/*
 * Hands a movie card's stored inputs back to MoviesScreenKt.showMovieCard each time the runtime
 * calls it with a composer, and always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.prisator.x.client.data.model.Movie;

public final class MovieCardContent implements Function2 {
    public final Movie movie;
    public final float cardWidth;
    public final lG onPlay;
    public final lG onFavorite;
    public final QD modifier;
    public final int changedBits;
    public final int changedBits2;

    public MovieCardContent(Movie movie, float cardWidth, lG onPlay, lG onFavorite, QD modifier, int changedBits, int changedBits2) {
        this.movie = movie;
        this.cardWidth = cardWidth;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedBits = this.changedBits;
        int changedBits2 = this.changedBits2;
        MoviesScreenKt.showMovieCard(this.movie, this.cardWidth, this.onPlay, this.onFavorite, this.modifier, composer, changedBits, changedBits2);
        return Unit.INSTANCE;
    }
}
