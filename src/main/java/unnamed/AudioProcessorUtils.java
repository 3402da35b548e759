/*
 * Returns the given position unchanged; the audio processor argument is never read.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

public abstract class AudioProcessorUtils {
    public static long adjustPosition(AudioProcessor audioProcessor, long position) {
        return position;
    }
}
