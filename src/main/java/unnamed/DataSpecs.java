/*
 * Picks an identifying string for a media3 DataSpec: its key when set, otherwise its URI text.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

public abstract class DataSpecs {
    public static String keyOf(DataSpec dataSpec) {
        String str = dataSpec.key;
        if (str == null) {
            return dataSpec.uri.toString();
        }
        return str;
    }
}
