package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

/** Default, empty results for the optional parts of a metadata entry. */
public abstract class MetadataEntryHelper {
    /**
     * Every entry gets the same defaults: no raw bytes (null), an unchanged builder, and no Format
     * (null).
     */
    public static byte[] getEntryBytes(Metadata.Entry entry) {
        return null;
    }

    public static void populateBuilder(Metadata.Entry entry, MediaMetadata.Builder builder) {
    }

    public static Format toFormat(Metadata.Entry entry) {
        return null;
    }
}
