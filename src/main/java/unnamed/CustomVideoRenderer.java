// The app's video renderer, written from its one caller: ExtensionRenderersFactory puts it in place of the
// first plain MediaCodecVideoRenderer that media3's DefaultRenderersFactory builds, with that call's own
// arguments. The first commit keeps no trace of what it does beyond media3's MediaCodecVideoRenderer.
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/** media3's MediaCodecVideoRenderer under the app's own name, so that ExtensionRenderersFactory swaps it in once. */
public final class CustomVideoRenderer extends MediaCodecVideoRenderer {
    public CustomVideoRenderer(Context context, MediaCodecAdapter.Factory codecAdapterFactory, MediaCodecSelector mediaCodecSelector,
                               long allowedJoiningTimeMs, boolean enableDecoderFallback, Handler eventHandler,
                               VideoRendererEventListener eventListener, int maxDroppedFramesToNotify) {
        super(context, codecAdapterFactory, mediaCodecSelector, allowedJoiningTimeMs, enableDecoderFallback, eventHandler,
                eventListener, maxDroppedFramesToNotify);
    }
}
