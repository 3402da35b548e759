/*
 * Adapts one argument to one of nine behaviors picked by kind, and each case casts the held
 * instance to the type it needs, so kind and instance must be built as a matching pair. The cases
 * build an EPG program key, resolve text, hand an IOException to the disk cache, open a downloaded
 * movie or episode by parsing its download id, keep the activity screen on, apply a resize mode to
 * a player view, or forward a category. Cases that only act return Unit.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

import androidx.compose.runtime.MutableIntState;
import androidx.media3.ui.PlayerView;

import coil.disk.DiskLruCache;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.model.Channel;
import com.prisator.x.client.data.model.EpgProgram;
import com.prisator.x.client.data.model.Movie;
import com.prisator.x.client.data.session.DownloadManager;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class CallbackAdapter implements Function1Lambda {
    public final int kind;
    public final Object instance;

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.instance = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    EpgProgram program = (EpgProgram) obj;
                    // The key is the channel id, a dash and the program start time; for example,
                    // id "news" with start 5000 gives "news-5000".
                    return ((Channel) this.instance).getId() + "-" + program.getStartMs();
                }
            case 1:
                {
                    String text = (String) obj;
                    return ValueResolver.resolve((ValueResolver) this.instance, text);
                }
            case 2:
                return DiskLruCache.a((DiskLruCache) this.instance, (IOException) obj);
            case 3:
                {
                    DownloadManager.Item download = (DownloadManager.Item) obj;
                    String id = StringOps.removePrefix(download.getId(), "movie:");
                    LinkedHashMap movies = MovieRegistry.movies;
                    // A placeholder Movie built from the download's fields is registered only when
                    // no entry exists for the id, so an existing registry entry is never
                    // overwritten before the callback receives the id.
                    if (movies.get(id) == null) {
                        movies.put(id, new Movie(id, download.getTitle(), download.getPoster(), download.getCategoryId(),
                                download.getStreamUrl(), null, null, null, null, null, 992, null));
                    }
                    ((Function1Lambda) this.instance).invoke(id);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    DownloadManager.Item download = (DownloadManager.Item) obj;
                    // Episode ids carry up to three |-separated parts after the "ep:" prefix.
                    String key = StringOps.removePrefix(download.getId(), "ep:");
                    String[] separators = {"|"};
                    int episode = 0;
                    List parts = StringOps.split(key, 0, 6, separators);
                    // For example, "ep:show|2|5" gives series "show", season 2 and episode 5,
                    // while "ep:show" alone gives season 1 and episode 0.
                    String seriesId = (String) ListHelpers.getOrNull(0, parts);
                    if (seriesId == null) {
                        seriesId = "";
                    }
                    String seasonText = (String) ListHelpers.getOrNull(1, parts);
                    Integer parsedSeason;
                    int season;
                    // A missing or non-numeric season falls back to 1, while a missing or
                    // non-numeric episode stays at 0.
                    if (seasonText != null && (parsedSeason = StringsKt.toIntOrNull(seasonText)) != null) {
                        season = parsedSeason;
                    } else {
                        season = 1;
                    }
                    String episodeText = (String) ListHelpers.getOrNull(2, parts);
                    if (episodeText != null) {
                        Integer parsedEpisode = StringsKt.toIntOrNull(episodeText);
                        if (parsedEpisode != null) {
                            episode = parsedEpisode;
                        }
                    }
                    // A blank or missing series id drops the download without any call, so the
                    // callback only ever gets a non-blank series id.
                    if (!StringOps.isBlank(seriesId)) {
                        Integer seasonValue = season;
                        Integer episodeValue = episode;
                        ((Function3Lambda) this.instance).invoke(seriesId, seasonValue, episodeValue);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Activity activity = (Activity) this.instance;
                    // The activity and its window may each be null, and then the flag is skipped,
                    // but an EffectDisposer holding the same activity is still returned as the
                    // result.
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            // Keeps the screen on while the effect is active.
                            window.addFlags(128);
                        }
                    }
                    return new EffectDisposer(activity, 10);
                }
            case 6:
                {
                    PlayerView view = (PlayerView) obj;
                    // The resize mode is read from the int state on every call, so the view always
                    // gets the current value.
                    view.setResizeMode(((MutableIntState) this.instance).getIntValue());
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Category category = (Category) obj;
                    // Built-in pseudo categories are not forwarded.
                    if (!SetHelpers.setOf(new String[]{"__recent__", "__favorites__", "__search__"}).contains(category.getId())) {
                        ((CategoryHandler) this.instance).onCategory(category);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unlike kind 7, this case forwards every category, including the pseudo
                    // categories.
                    Category category = (Category) obj;
                    ((CategoryListener) this.instance).onCategorySelected(category);
                    return Unit.INSTANCE;
                }
        }
    }
}
