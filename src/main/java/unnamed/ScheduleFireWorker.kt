package unnamed

import android.content.Context
import android.util.Log
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit

/**
 * Fires the scheduled recordings: a one-time WorkManager job (tag `appcore_rec`) that runs at the
 * start of the soonest entry, records the due ones (one at a time: an entry that comes while a capture
 * runs is dropped) and then schedules itself for the next.
 */
class ScheduleFireWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val ctx = applicationContext
        val now = System.currentTimeMillis()
        for (entry in ScheduleStore.takeDue(ctx, now)) {
            val request = RecordingRequest(
                url = entry.url,
                title = entry.title,
                sizeHint = entry.endAtMs - now,
                status = RecordingStatus.SCHEDULED,
            )
            if (!StreamRecorder.start(ctx, request, entry.channelName)) {
                Log.w("RecEngine", "scheduled recording skipped, recorder busy: ${entry.title}")
            }
        }
        scheduleDrain(ctx)
        return Result.success()
    }

    companion object {
        const val TAG = "appcore_rec"
        private const val WORK_NAME = "appcore_rec_drain"

        /** Schedules the job for the soonest entry (at once when one is due); none when the list is empty. */
        @JvmStatic
        fun scheduleDrain(context: Context) {
            val next = ScheduleStore.upcoming(context).firstOrNull() ?: return
            val delay = (next.startAtMs - System.currentTimeMillis()).coerceAtLeast(0L)
            val work = OneTimeWorkRequestBuilder<ScheduleFireWorker>()
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag(TAG)
                .build()
            workManager(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, work)
        }

        /**
         * WorkManager, initialised here on first use where androidx.startup has not done it (its
         * provider comes with the library's manifest, which this build does not merge).
         */
        private fun workManager(context: Context): WorkManager {
            if (!WorkManager.isInitialized()) {
                WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
            }
            return WorkManager.getInstance(context)
        }
    }
}
