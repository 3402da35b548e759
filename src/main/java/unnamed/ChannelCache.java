/*
 * Stores channel lists as JSON in the app cache. channelCacheFile maps a playlist id and a
 * category id to a file under a channels directory. saveChannels serializes non-empty lists with
 * the shared Gson instance and writes them there as UTF-8.
 */
package unnamed;

import com.prisator.x.client.AppCoreXApp;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class ChannelCache {
   public static final Gson gson = new Gson();
   public static final Type channelListType = (new ChannelListTypeToken()).getType();

   public static File channelCacheFile(long playlistId, String categoryId) {
      // Every character outside letters, digits, underscore and hyphen becomes an underscore.
      // Playlist 7 with category "News & Sport" maps to p7_cNews___Sport.json, and distinct
      // categories such as "a b" and "a/b" share one file.
      Pattern pattern = Pattern.compile("[^A-Za-z0-9_\\-]");
      Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
      String safeCategory = pattern.matcher((CharSequence)categoryId).replaceAll("_");
      Intrinsics.checkNotNullExpressionValue(safeCategory, "replaceAll(...)");
      AppCoreXApp.Companion.getClass();
      File directory = new File(AppCoreXApp.Companion.getInstance().getCacheDir(), "channels");
      // The directory is created on demand. mkdirs's return value is not checked, so a missing
      // directory shows up later as a write failure.
      if(!directory.exists()) {
         directory.mkdirs();
      }

      StringBuilder fileName = new StringBuilder();
      fileName.append("p");
      fileName.append(playlistId);
      fileName.append("_c");
      fileName.append(safeCategory);
      fileName.append(".json");
      return new File(directory, fileName.toString());
   }

   public static void saveChannels(long playlistId, String categoryId, List channels) {
      Intrinsics.checkNotNullParameter(channels, "channels");
      // An empty list writes nothing, so any existing file for that key stays as it was.
      if(!channels.isEmpty()) {
         try {
            File file = channelCacheFile(playlistId, categoryId);
            String json = gson.toJson(channels);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            FilesKt.writeText(file, json, Charsets.UTF_8);
         } catch (Throwable e) {
            ZZ.p(e);
         }
      }

   }
}
