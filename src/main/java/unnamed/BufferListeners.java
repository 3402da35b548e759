/*
 * Both methods accept a buffer listener and do nothing, so attaching or detaching has no effect.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public abstract class BufferListeners {
    public static void attachBufferListener(MediaCodecAdapter.OnBufferAvailableListener listener) {}

    public static void detachBufferListener(MediaCodecAdapter.OnBufferAvailableListener listener) {}
}
