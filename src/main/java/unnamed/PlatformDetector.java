/*
 * Detects at class load whether code runs on the Android runtime by probing for two classes by
 * name. isAndroidRuntime is true only when libcore.io.Memory loads and Robolectric does not.
 */
package unnamed;

public abstract class PlatformDetector {
    public static final Class libcoreMemoryClass;
    public static final boolean isRobolectric;

    static {
        Class memoryClass = null;
        try {
            memoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {}
        libcoreMemoryClass = memoryClass;

        Class robolectric = null;
        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {}
        isRobolectric = robolectric != null;
    }

    public static boolean isAndroidRuntime() {
        return libcoreMemoryClass != null && !isRobolectric;
    }
}
