/*
 * Maps URI paths of the form /tag/relative-path onto files beneath root directories held in roots.
 * Any result that canonicalises outside its root is refused, and roots starts empty.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class RootedPathResolver {
    public final HashMap roots = new HashMap();
    public final String authority;

    public RootedPathResolver(String str) {
        this.authority = str;
    }

    public static boolean isChildPath(String str, String str2) {
        String path = FileProvider.a(str);
        String rootPath = FileProvider.a(str2);
        // The '/' suffix stops sibling prefixes from matching, so /data/app2 is not a child of
        // /data/app, while /data/app/x is.
        return path.equals(rootPath) || path.startsWith(rootPath + '/');
    }

    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // Splits /files/a%20b.txt into tag files and path a b.txt; a path with no second '/' makes
        // substring throw StringIndexOutOfBoundsException.
        int indexOf = encodedPath.indexOf(47, 1);
        String decode = Uri.decode(encodedPath.substring(1, indexOf));
        String decode2 = Uri.decode(encodedPath.substring(indexOf + 1));
        File file = (File) this.roots.get(decode);
        if (file == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file2 = new File(file, decode2);
        try {
            // Canonicalising resolves .. segments before the root check runs on the result.
            file2 = file2.getCanonicalFile();
            if (isChildPath(file2.getPath(), file.getPath())) {
                return file2;
            }
            throw new SecurityException("Resolved path jumped beyond configured root");
        } catch (IOException unused) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file2);
        }
    }
}
