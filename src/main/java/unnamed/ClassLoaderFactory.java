/*
 * Builds a DelegateLastClassLoader over the given file paths, which searches those files before
 * the parent loader. noOp does nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader createDelegateLoader(String loadFilePaths, ClassLoader parent) {
        return new DelegateLastClassLoader(loadFilePaths, parent);
    }

    public static void noOp() {}
}
