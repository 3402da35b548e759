package unnamed;

import com.google.gson.Gson;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Pattern;

public abstract class SeriesCache {
    public static final Gson GSON = new Gson();
    public static final Type ITEM_LIST_TYPE = new SeriesListToken().getType();

    public static File seriesCacheFile(long playlistId, String categoryId) {
        // Every character other than letters, digits, '_' and '-' becomes '_'. This keeps
        // separators out of the file name. "a/b c" and "a?b!c" both map to "a_b_c", so those
        // categories share one file.
        Pattern compile = Pattern.compile("[^A-Za-z0-9_\\-]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(categoryId, "input");
        String replaceAll = compile.matcher(categoryId).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        File cacheDir = AppContextProvider.get().getCacheDir();
        File file = new File(cacheDir, "series_v2");
        if (!file.exists()) {
            file.mkdirs();
        }
        // For example, playlistId 7 and category "x" give "p7_cx.json".
        return new File(file, "p" + playlistId + "_c" + replaceAll + ".json");
    }

    public static void saveSeries(long playlistId, String categoryId, List items) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(items, "items");
        // An empty list writes nothing, so any earlier cache file is left as it was.
        if (items.isEmpty()) {
            return;
        }
        try {
            File seriesCacheFile = seriesCacheFile(playlistId, categoryId);
            String json = GSON.toJson(items);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            FilesKt.writeText(seriesCacheFile, json, Charsets.UTF_8);
        } catch (Throwable th) {
            // The failure is wrapped and then dropped. Callers see no exception.
            ResultKt.createFailure(th);
        }
    }

    /** The series the browse screen opened, by id: the detail and player routes carry only the id. */
    public static final java.util.Map<String, com.prisator.x.client.data.model.Series> CACHE =
            new java.util.concurrent.ConcurrentHashMap<>();

    /** The series put in {@link #CACHE} under {@code id}, or null. */
    public static com.prisator.x.client.data.model.Series get(String id) {
        com.prisator.x.client.data.model.Series cached = CACHE.get(id);
        return cached != null ? cached : find(id);
    }

    /** {@link #GSON}, as the detail loader names it. */
    public static final Gson gson = GSON;

    /** Where the details of series {@code seriesId} of portal {@code portalId} are kept between visits. */
    public static File file(long portalId, String seriesId) {
        File dir = new File(AppContextProvider.get().getCacheDir(), "series_details");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "p" + portalId + "_s" + Pattern.compile("[^A-Za-z0-9_\\-]").matcher(seriesId).replaceAll("_") + ".json");
    }

    /** The series with {@code seriesId} among the categories loaded this session (the series player's title), or null. */
    private static com.prisator.x.client.data.model.Series find(String seriesId) {
        synchronized (com.prisator.x.client.data.session.SessionStore.INSTANCE.getSeriesByCategory()) {
            for (List<com.prisator.x.client.data.model.Series> list : com.prisator.x.client.data.session.SessionStore.INSTANCE.getSeriesByCategory().values()) {
                for (com.prisator.x.client.data.model.Series series : list) {
                    if (series.getId().equals(seriesId)) {
                        return series;
                    }
                }
            }
        }
        return null;
    }
}
