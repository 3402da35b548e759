/*
 * Callback bound to one movie: when invoked it puts the movie's id into the view model's search
 * input, then passes the movie to onClick and returns Unit. All three kind values run the same
 * steps.
 */
package unnamed;

import com.prisator.x.client.data.model.Movie;
import kotlin.Unit;

public final class MovieClickHandler implements Callback {
    public final LibraryViewModel viewModel;
    public final Movie movie;
    public final Function1Lambda onClick;
    public final int kind;

    public MovieClickHandler(LibraryViewModel viewModel, Movie movie, Function1Lambda onClick, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.movie = movie;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Movie movie = this.movie;
                String id = movie.getId();
                // Every branch calls setSearchInput before onClick, with the id read from the same
                // Movie that onClick receives.
                this.viewModel.setSearchInput(id);
                this.onClick.invoke(movie);
                return Unit.INSTANCE;
            }
            case 1: {
                Movie movie = this.movie;
                String id = movie.getId();
                this.viewModel.setSearchInput(id);
                this.onClick.invoke(movie);
                return Unit.INSTANCE;
            }
            default: {
                Movie movie = this.movie;
                String id = movie.getId();
                this.viewModel.setSearchInput(id);
                this.onClick.invoke(movie);
                return Unit.INSTANCE;
            }
        }
    }
}
