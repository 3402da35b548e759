// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer (ijkplayer-java 0.8.8), which no registry
// here serves: just the members the app calls. The real player is a thin front of native code (libijkffmpeg,
// libijksdl, libijkplayer) that it loads when it is first built; those libraries do not exist on the JVM, so,
// as the real one does where they are missing, building a player throws UnsatisfiedLinkError. The app's own
// code then falls back (IjkPlayerUtils shows "ijkplayer unavailable on this device", the engine switch picks
// ExoPlayer), so no member below ever runs on a player.
package tv.danmaku.ijk.media.player;

import android.view.Surface;
import android.view.SurfaceHolder;

public final class IjkMediaPlayer extends AbstractMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    /** The RV32 overlay format, SDL's FourCC "RV32". */
    public static final int SDL_FCC_RV32 = 0x32335652;

    private static boolean librariesLoaded;

    public IjkMediaPlayer() {
        loadLibrariesOnce();
    }

    private static synchronized void loadLibrariesOnce() {
        if (!librariesLoaded) {
            System.loadLibrary("ijkffmpeg");
            System.loadLibrary("ijksdl");
            System.loadLibrary("ijkplayer");
            librariesLoaded = true;
        }
    }

    /** Sets the native log level (5 = warnings); needs the native libraries like every other member. */
    public static void native_setLogLevel(int level) {
        loadLibrariesOnce();
    }

    private static UnsupportedOperationException noNative() {
        return new UnsupportedOperationException("ijkplayer's native libraries are not loaded");
    }

    public void setOption(int category, String name, String value) {
        throw noNative();
    }

    public void setOption(int category, String name, long value) {
        throw noNative();
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        throw noNative();
    }

    @Override
    public void setSurface(Surface surface) {
        throw noNative();
    }

    @Override
    public void setDataSource(String path) {
        throw noNative();
    }

    public String getDataSource() {
        throw noNative();
    }

    @Override
    public void prepareAsync() {
        throw noNative();
    }

    @Override
    public void start() {
        throw noNative();
    }

    @Override
    public void stop() {
        throw noNative();
    }

    @Override
    public void pause() {
        throw noNative();
    }

    @Override
    public void seekTo(long msec) {
        throw noNative();
    }

    @Override
    public boolean isPlaying() {
        throw noNative();
    }

    @Override
    public long getCurrentPosition() {
        throw noNative();
    }

    @Override
    public void release() {
        throw noNative();
    }

    @Override
    public void reset() {
        throw noNative();
    }

    @Override
    public void setAudioStreamType(int streamType) {
        throw noNative();
    }
}
