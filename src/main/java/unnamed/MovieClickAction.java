/*
 * No-argument callback that hands the Movie currently held in a Compose MutableState to the stored
 * one-argument callback. Both values of kind take the same path.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.prisator.x.client.data.model.Movie;

public final class MovieClickAction implements Callback {
    public final int kind;
    public final Function1Lambda callback;
    public final MutableState movieState;

    public MovieClickAction(Function1Lambda callback, MutableState movieState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.movieState = movieState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The state is read when invoke runs, not at construction, so the latest Movie is
                // passed.
                Movie movie = (Movie) movieState.getValue();
                callback.invoke(movie);
                return VoidResult.INSTANCE;
            default:
                Movie movie2 = (Movie) movieState.getValue();
                callback.invoke(movie2);
                return VoidResult.INSTANCE;
        }
    }
}
