/*
 * Chooses the platform helper, support and arrangement implementations once, at class load, from
 * the java.vm.name property, and exposes them as static fields.
 */
package unnamed;

import android.os.Build;

public abstract class PlatformHolder {
    /**
     * Null unless running on Dalvik, so callers must handle a missing helper.
     */
    public static PlatformHelper platformHelper;
    public static PlatformSupport platformSupport;
    public static ArrangementHolder platformCompat;

    // Picks the implementations for the virtual machine the code runs on
    static {
        String vm = System.getProperty("java.vm.name");
        // Any name other than Dalvik or RoboVM falls into the default branch; a missing property
        // would make this switch throw NullPointerException during class initialization.
        switch (vm) {
            case "Dalvik":
                platformHelper = new PlatformHelper();
                // From SDK 24, Dalvik gets PlatformSupportVariant and HandlerFactory; older
                // releases fall back to the base classes, as RoboVM does.
                if (Build.VERSION.SDK_INT >= 24) {
                    platformSupport = new PlatformSupportVariant(0);
                    platformCompat = new HandlerFactory(3);
                } else {
                    platformSupport = new PlatformSupport();
                    platformCompat = new ArrangementHolder(3);
                }
                break;
            case "RoboVM":
                platformHelper = null;
                platformSupport = new PlatformSupport();
                platformCompat = new ArrangementHolder(3);
                break;
            default:
                platformHelper = null;
                platformSupport = new PlatformSupportVariant(1);
                platformCompat = new HandlerFactory(3);
                break;
        }
    }
}
