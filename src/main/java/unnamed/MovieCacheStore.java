/*
 * Writes a list of items as JSON to a per-profile, per-category file under the app cache
 * directory. cacheFileFor builds the path and creates the directory if needed. saveMovies skips
 * empty lists, serializes with a shared Gson, and discards any error.
 */
package unnamed;

import com.google.gson.Gson;
import com.prisator.x.client.AppCoreXApp;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Pattern;

public abstract class MovieCacheStore {
    public static final Type LIST_TYPE = new MovieListToken().getType();
    public static final Gson gson = new Gson();

    public static File cacheFileFor(long profileId, String categoryId) {
        // Every character outside letters, digits, underscore and hyphen becomes '_' so the
        // category id can serve as a file name; for example, profile 7 with id "a/b c" gives
        // p7_ca_b_c.json.
        Pattern safePattern = Pattern.compile("[^A-Za-z0-9_\\-]");
        Intrinsics.checkNotNullExpressionValue(safePattern, "compile(...)");
        Intrinsics.checkNotNullParameter(categoryId, "input");
        String safe = safePattern.matcher(categoryId).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(safe, "replaceAll(...)");

        File cacheDir = AppCoreXApp.Companion.getInstance().getCacheDir();
        File dir = new File(cacheDir, "movies_v2");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "p" + profileId + "_c" + safe + ".json");
    }

    public static void saveMovies(long profileId, String categoryId, List items) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(items, "items");
        // An empty list leaves any existing file untouched instead of overwriting it.
        if (items.isEmpty()) {
            return;
        }
        try {
            File file = cacheFileFor(profileId, categoryId);
            String json = gson.toJson(items);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            FilesKt.writeText(file, json, Charsets.UTF_8);
        } catch (Throwable th) {
            // Failures such as I/O errors are wrapped and dropped, so the caller is not told
            // whether the write happened.
            ResultKt.createFailure(th);
        }
    }
}
