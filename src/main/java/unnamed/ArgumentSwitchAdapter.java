/*
 * Bundles many single-method callbacks from media, image-loading and Firebase libraries into one
 * class, with the constructor's integer kind choosing the behavior. Methods that contain a switch
 * read kind on every call, and their default branch takes every kind not listed, so an instance
 * must be used through the interface its kind was built for. Methods without a switch ignore kind.
 * The ExtractorsFactory configuration methods and the URI overload hand this same instance, with
 * their argument, to ExtractorUtil.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.StreamKey;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.MediaExtractorCompat;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import coil.EventListener;
import coil.request.ImageRequest;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

public final class ArgumentSwitchAdapter implements EasingFunction, EventListener.Factory, Mapper, ListenerSet.Event, ExtractorsFactory, Continuation, LibraryVersionComponent.VersionExtractor, OnFailureListener, SuccessContinuation, OnSuccessListener, Listener, Id3Decoder.FramePredicate, ImmutableSortedMap.Builder.KeyTranslator {
    /**
     * Fixed at construction and never changed, so an instance always takes the same branch in
     * every switching method.
     */
    public final int kind;

    public ArgumentSwitchAdapter(int i) {
        this.kind = i;
    }

    @Override // unnamed.Mapper
    public final Object apply(Object input) {
        // Kinds 21 and 22 are inverse conversions: 21 rebuilds a Label from a Bundle and 22 writes
        // a Label to one. Any kind not listed, such as 4, falls to the default and casts the input
        // to MediaItem.SubtitleConfiguration, throwing ClassCastException when it is something
        // else.
        switch (this.kind) {
            case 2:
                // A new collector is built on every call, so each apply returns a distinct
                // instance around the given clock.
                return new DefaultAnalyticsCollector((Clock) input);
            case 21:
                return Label.fromBundle((Bundle) input);
            case 22:
                return ((Label) input).toBundle();
            case 27:
                return MediaExtractorCompat.a((Extractor) input);
            case 28:
                return ((StreamKey) input).toBundle();
            default:
                return ((MediaItem.SubtitleConfiguration) input).toBundle();
        }
    }

    @Override // EventListener.Factory
    public final EventListener create(ImageRequest request) {
        return ImageEventListeners.createEventListener(request);
    }

    @Override // ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Kind 4 gives the shared default extractor set, kinds 19, 20 and 23 each pick one
        // container format, and every other kind ends in the Matroska branch.
        switch (this.kind) {
            case 4:
                return ExtractorUtil.defaultExtractors();
            case 19:
                return FlacExtractor.a();
            case 20:
                return FlvExtractor.a();
            case 23:
                return FragmentedMp4Extractor.b();
            default:
                return MatroskaExtractor.b();
        }
    }

    @Override // Id3Decoder.FramePredicate
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
    }

    @Override // ExtractorsFactory
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorUtil.withTextTrackTranscoding(this, enabled);
    }

    @Override // LibraryVersionComponent.VersionExtractor
    public final String extract(Object value) {
        Context context = (Context) value;
        // The cast happens before the switch, so every kind, including the default, needs a
        // Context argument.
        switch (this.kind) {
            case 8:
                return FirebaseCommonRegistrar.c(context);
            case 9:
                return FirebaseCommonRegistrar.b(context);
            case 10:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    /**
     * All kinds send the same event: each listener passed in is told that the first frame was
     * rendered.
     */
    @Override // ListenerSet.Event
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }

    @Override // OnFailureListener
    public final void onFailure(Exception exc) {
        FirebaseCrashlytics.a(exc);
    }

    /**
     * Each successful result must be a ComplexDescriptorBase; it is half-closed as soon as the
     * task succeeds.
     */
    @Override // OnSuccessListener
    public final void onSuccess(Object value) {
        ((ComplexDescriptorBase) value).halfClose();
    }

    @Override // Listener
    public final void onValue(Object value) {
        // A value that is not a String throws ClassCastException before FirestoreClient is
        // reached.
        FirestoreClient.m((String) value);
    }

    @Override // ExtractorsFactory
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return ExtractorUtil.withSubtitleParserFactory(this, subtitleParserFactory);
    }

    @Override // SuccessContinuation
    public final Task then(Object value) {
        // Kind 13 continues from a ConfigContainer; 14 and every other kind expect a
        // ConfigFetchHandler.FetchResponse, so a mismatched value fails at the cast before any
        // Task exists.
        switch (this.kind) {
            case 13:
                return FirebaseRemoteConfig.c((ConfigContainer) value);
            case 14:
                return FirebaseRemoteConfig.e((ConfigFetchHandler.FetchResponse) value);
            default:
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) value);
        }
    }

    @Override // ImmutableSortedMap.Builder.KeyTranslator
    public final Object translate(Object key) {
        return ImmutableSortedMap.Builder.a(key);
    }

    @Override // ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorUtil.createExtractorsForUri(this, uri, map);
    }

    @Override // Continuation
    public final Object then(Task task) {
        // Kinds 5 and 6 route the finished task to FcmBroadcastProcessor, 7 to
        // FirebaseAppCheckTokenProvider, and any other kind to FirestoreClient.
        switch (this.kind) {
            case 5:
                return FcmBroadcastProcessor.d(task);
            case 6:
                return FcmBroadcastProcessor.c(task);
            case 7:
                return FirebaseAppCheckTokenProvider.c(task);
            default:
                return FirestoreClient.h(task);
        }
    }

    @Override // unnamed.EasingFunction
    public final float interpolate(float f) {
        // Identity easing: output equals input, so 0.25 maps to 0.25 and the motion is linear.
        return f;
    }
}
