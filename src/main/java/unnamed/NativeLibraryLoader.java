/*
 * Media3 LibraryLoader whose per-name load step calls System.loadLibrary, which resolves the name
 * against the app's native library path.
 */
package unnamed;

import androidx.media3.common.util.LibraryLoader;

public final class NativeLibraryLoader extends LibraryLoader {
    public NativeLibraryLoader(String[] librariesNames) {
        super(librariesNames);
    }

    @Override
    public final void loadLibrary(String libName) {
        System.loadLibrary(libName);
    }
}
