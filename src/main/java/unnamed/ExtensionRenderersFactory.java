/*
 * A Media3 renderers factory that chooses the extension renderer mode separately for audio and
 * video and swaps one plain MediaCodecVideoRenderer for a CustomVideoRenderer. The constructor
 * sets a default mode and turns decoder fallback on. The audio and video builders ignore the mode
 * they are given and pass their own mode to the superclass, which appends renderers to out. The
 * video builder then scans only the renderers that call just added.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayList;

public final class ExtensionRenderersFactory extends DefaultRenderersFactory {
    public final boolean preferAudioExtensions;
    public final boolean preferVideoExtensions;

    public ExtensionRenderersFactory(Context context, boolean preferAudioExtensions, boolean preferVideoExtensions) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferAudioExtensions = preferAudioExtensions;
        this.preferVideoExtensions = preferVideoExtensions;
        // 1 is the library's EXTENSION_RENDERER_MODE_ON, stored by the superclass; the two build
        // overrides below replace it per track type.
        setExtensionRendererMode(1);
        // Lets the MediaCodec renderers try another decoder when initialising the first one fails.
        setEnableDecoderFallback(true);
    }

    @Override
    public final void buildAudioRenderers(Context context, int extensionRendererMode, MediaCodecSelector mediaCodecSelector,
                                    boolean enableDecoderFallback, AudioSink audioSink, Handler eventHandler, AudioRendererEventListener eventListener,
                                    ArrayList<Renderer> out) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaCodecSelector, "mediaCodecSelector");
        Intrinsics.checkNotNullParameter(audioSink, "audioSink");
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        Intrinsics.checkNotNullParameter(out, "out");
        // The incoming mode is ignored. It is 2 (PREFER, extension renderers placed ahead of
        // MediaCodec ones) when preferAudioExtensions is set, and otherwise 0 (OFF, no extension
        // audio renderers).
        super.buildAudioRenderers(context, this.preferAudioExtensions ? 2 : 0,
                mediaCodecSelector, enableDecoderFallback, audioSink, eventHandler, eventListener, out);
    }

    @Override
    public final void buildVideoRenderers(Context context, int extensionRendererMode, MediaCodecSelector mediaCodecSelector,
                                    boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener,
                                    long allowedJoiningTimeMs, ArrayList<Renderer> out) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaCodecSelector, "mediaCodecSelector");
        Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        Intrinsics.checkNotNullParameter(out, "out");
        // Renderers already in out sit below this index and are never touched by the loop.
        int size = out.size();
        // Video uses 2 (PREFER) or 1 (ON) and never OFF, so extension video renderers are still
        // added when they are not preferred, only placed after the MediaCodec one.
        super.buildVideoRenderers(context, this.preferVideoExtensions ? 2 : 1,
                mediaCodecSelector, enableDecoderFallback, eventHandler, eventListener, allowedJoiningTimeMs, out);
        int newSize = out.size();
        // Replace the first newly added plain MediaCodecVideoRenderer with the custom renderer.
        for (int index = size; index < newSize; index++) {
            Intrinsics.checkNotNullExpressionValue(out.get(index), "get(...)");
            Renderer renderer = out.get(index);
            if ((renderer instanceof MediaCodecVideoRenderer) && !(renderer instanceof CustomVideoRenderer)) {
                MediaCodecAdapter.Factory codecAdapterFactory = getCodecAdapterFactory();
                Intrinsics.checkNotNullExpressionValue(codecAdapterFactory, "getCodecAdapterFactory(...)");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(mediaCodecSelector, "mediaCodecSelector");
                // The replacement reuses this factory's codec adapter factory and the same
                // selector, joining time, fallback flag, handler and listener; 50 is passed
                // through unchanged as the last argument.
                out.set(index, new CustomVideoRenderer(context, codecAdapterFactory, mediaCodecSelector, allowedJoiningTimeMs, enableDecoderFallback,
                        eventHandler, eventListener, 50));
                // Stops after the first swap, so any later MediaCodecVideoRenderer in the new
                // range stays as the superclass built it.
                return;
            }
        }
    }
}
