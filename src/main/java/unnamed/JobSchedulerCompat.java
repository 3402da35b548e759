/*
 * Static pass-throughs let callers set JobInfo content-trigger options, build a collection
 * spliterator and drop a service's foreground state through one class; each call forwards its
 * arguments unchanged.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.Uri;

import com.prisator.x.client.data.recording.RecordingService;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

/**
 * Static wrappers around platform calls for job scheduling, collections and the recording service.
 */
public abstract class JobSchedulerCompat {

    /**
     * Delay in milliseconds, as the platform builder expects.
     */
    public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long durationMs) {
        builder.setTriggerContentMaxDelay(durationMs);
    }

    /**
     * flags go straight to the platform; 0 reports changes to the exact URI only.
     */
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long durationMs) {
        builder.setTriggerContentUpdateDelay(durationMs);
    }

    public static void addTriggerContentUri(
            JobInfo.Builder builder,
            JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    /**
     * Spliterator over the collection with the characteristics 1296 (ORDERED, NONNULL, IMMUTABLE).
     */
    public static <T extends Object> Spliterator<T> spliteratorOf(Collection<T> collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    public static void noOp() {}

    public static void stopRecordingForeground(RecordingService service) {
        // Flag 1 also removes the foreground notification; the service itself keeps running after
        // this call.
        service.stopForeground(1 /* Service.STOP_FOREGROUND_REMOVE */);
    }
}
