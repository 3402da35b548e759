/*
 * Holds four static hooks that take an AdsLoader.EventListener, one each for ads loaded, a load
 * error, a new playback state and ads released. Every body is empty, so calling any of them leaves
 * the listener untouched.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public abstract class AdsEventNotifier {

    public static void notifyAdsLoaded(AdsLoader.EventListener listener) {
    }

    public static void notifyLoadError(AdsLoader.EventListener listener, AdsMediaSource.AdLoadException errorDescriptor, DataSpec dataSpec) {
    }

    public static void notifyPlaybackState(AdsLoader.EventListener listener, AdPlaybackState playbackState) {
    }

    public static void notifyAdsReleased(AdsLoader.EventListener listener) {
    }
}
