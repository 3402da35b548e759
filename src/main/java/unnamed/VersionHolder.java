/*
 * Singleton whose getVersion reads BuildInfo.getVersion on every call.
 */
package unnamed;

public final class VersionHolder {
    public static final VersionHolder INSTANCE = new VersionHolder();

    public final int getVersion() {
        return BuildInfo.getVersion();
    }
}
