/*
 * Runnable that hands a stored audio track configuration to the event dispatcher when run. The
 * kind fixed at construction picks one of two static EventDispatcher helpers: 0 calls i, and every
 * other value, negative ones included, calls f.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioEventRunnable implements Runnable {
   public final int kind;
   public final AudioRendererEventListener.EventDispatcher dispatcher;
   public final AudioSink.AudioTrackConfig config;

   public AudioEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, AudioSink.AudioTrackConfig config, int kind) {
      this.kind = kind;
      this.dispatcher = dispatcher;
      this.config = config;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         AudioRendererEventListener.EventDispatcher.i(this.dispatcher, this.config);
         break;
      default:
         AudioRendererEventListener.EventDispatcher.f(this.dispatcher, this.config);
      }

   }
}
