/*
 * Static helpers that each wrap one Android platform call: building and fetching notification
 * channels under two fixed ids, setting their descriptions and badge flag, and setting job
 * constraints, paint font variations and layout justification. Callers create channels here,
 * adjust them with the setters, and later look them up by the same ids through a
 * NotificationManager.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.graphics.Paint;
import android.text.StaticLayout;

public abstract class NotificationSetup {
    public static void noop() {
    }

    public static NotificationChannel createChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannel createGeneralChannel() {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; the recording channel below uses
        // 2, which is IMPORTANCE_LOW.
        return new NotificationChannel("appcore_general", "AppCore X", 3);
    }

    public static NotificationChannel createRecordingChannel() {
        return new NotificationChannel("appcore_recording", "Recording", 2);
    }

    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    /**
     * Unlike setStorageNotLow, this always passes true.
     */
    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void setFontVariations(Paint paint, String str) {
        paint.setFontVariationSettings(str);
    }

    public static void setGeneralDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("App updates and announcements");
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static void setRecordingDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Ongoing channel recording");
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    /**
     * Returns null when no channel with this id has been registered with the manager, so the
     * channel must be created and registered before this lookup finds it.
     */
    public static NotificationChannel getGeneralChannel(NotificationManager nm) {
        return nm.getNotificationChannel("appcore_general");
    }

    public static NotificationChannel getRecordingChannel(NotificationManager nm) {
        return nm.getNotificationChannel("appcore_recording");
    }
}
