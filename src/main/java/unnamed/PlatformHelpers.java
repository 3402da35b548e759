/*
 * Static one-line wrappers around Android APIs added in API level 26: bitmap creation with a color
 * space, building and abandoning audio focus requests, and view focus and autofill flags.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.View;

public abstract class PlatformHelpers {
    public static Bitmap createBitmap(int imageWidth, int imageHeight, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // The null first argument supplies no DisplayMetrics for the bitmap.
        return Bitmap.createBitmap(null, imageWidth, imageHeight, config, hasAlpha, colorSpace);
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    public static AudioFocusRequest.Builder copyFocusRequestBuilder(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static void noop() {
    }

    public static void setFocusableFlag(int i, View view) {
        view.setFocusable(i);
    }

    public static void abandonFocusRequest(AudioManager audioManager, AudioFocusRequest request) {
        audioManager.abandonAudioFocusRequest(request);
    }

    public static void markImportantForAutofill(View view) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, marking the view as relevant to autofill.
        view.setImportantForAutofill(1);
    }
}
