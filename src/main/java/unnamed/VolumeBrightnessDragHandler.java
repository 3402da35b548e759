/*
 * Drag callback that turns vertical drag distance into a fraction from 0 to 1 and applies it to
 * either the music stream volume or the activity window's brightness. Each call adds the drag to
 * dragOffset and derives the fraction from startFraction plus that offset divided by the height.
 * It then publishes the gesture mode, the fraction and an incremented change count to Compose
 * state, and finally calls commit on the first argument.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;
import kotlin.Unit;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import java.util.List;

public final class VolumeBrightnessDragHandler implements Function2Lambda {
    public final FloatHolder dragOffset;
    public final FloatHolder startFraction;
    public final SizeHolder sizeHolder;
    public final BooleanHolder adjustVolume;
    public final AudioManager audioManager;
    public final Activity activity;
    public final MutableIntState gestureMode;
    public final MutableFloatState fraction;
    public final MutableIntState changeCount;

    public VolumeBrightnessDragHandler(FloatHolder dragOffset, FloatHolder startFraction, SizeHolder sizeHolder, BooleanHolder adjustVolume, AudioManager audioManager, Activity activity, MutableIntState gestureMode, MutableFloatState fraction, MutableIntState changeCount) {
        this.dragOffset = dragOffset;
        this.startFraction = startFraction;
        this.sizeHolder = sizeHolder;
        this.adjustVolume = adjustVolume;
        this.audioManager = audioManager;
        this.activity = activity;
        this.gestureMode = gestureMode;
        this.fraction = fraction;
        this.changeCount = changeCount;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Candidate candidate = (Candidate) arg1;
        float dragAmount = (Float) arg2;
        FloatHolder offsetHolder = this.dragOffset;
        // The drag amount is negated, so a negative delta (an upward drag in screen coordinates)
        // raises the fraction.
        float negated = -dragAmount;
        offsetHolder.value += negated;
        // the low 32 bits of the packed size hold the height
        float newFraction = PaddingModifierKt.coerceIn(this.startFraction.value + (offsetHolder.value / ((int) (this.sizeHolder.packedSize & 4294967295L))), 0.0f, 1.0f);
        BooleanHolder adjustVolume = this.adjustVolume;
        AudioManager audioManager = this.audioManager;
        Activity activity = this.activity;
        MutableIntState gestureMode = this.gestureMode;
        if (adjustVolume.value) {
            // Stream 3 is AudioManager.STREAM_MUSIC; a reported maximum below 1 is treated as 1
            // when the fraction is scaled.
            int streamMaxVolume = audioManager.getStreamMaxVolume(3);
            float volume = newFraction * (streamMaxVolume >= 1 ? streamMaxVolume : 1);
            try {
                // Flag value 0 shows no system volume UI. Anything thrown by the call is passed to
                // FailureReporter and not propagated, so the state updates below still run.
                audioManager.setStreamVolume(3, KeyCodeMapper.toVolumeIndex(volume), 0);
            } catch (Throwable th) {
                FailureReporter.reportFailure(th);
            }
            List entries = GestureMode.entries;
            // gestureMode is set to 1 after a volume change and to 2 after a brightness change.
            gestureMode.setIntValue(1);
        } else {
            // Brightness is clamped to the range 0.01 to 1, so a fraction of 0 sets the window to
            // 0.01 while the published fraction stays 0.
            float brightness = PaddingModifierKt.coerceIn(newFraction, 0.01f, 1.0f);
            // With no activity or no window, the brightness write is skipped, but the mode,
            // fraction and count are still updated.
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.screenBrightness = brightness;
                    // The attributes are modified and then set again, because changing the
                    // LayoutParams object alone does not update the window.
                    window.setAttributes(attributes);
                }
            }
            List entries = GestureMode.entries;
            gestureMode.setIntValue(2);
        }
        this.fraction.setFloatValue(newFraction);
        MutableIntState changeCount = this.changeCount;
        // The counter is incremented on every call, even when the clamped fraction did not change.
        changeCount.setIntValue(changeCount.getIntValue() + 1);
        candidate.commit();
        return Unit.INSTANCE;
    }
}
