/*
 * Runnable that packs one of many deferred calls into a type code plus two Object arguments. run
 * switches on the type and casts first and second to whatever that case needs, so a wrong pairing
 * fails with ClassCastException only when the task runs. Most cases forward both values to a
 * static helper, usually with first as the receiver. Case 21 creates an IjkMediaPlayer on the
 * running thread and hands it to a waiting thread through an AtomicReference and a CountDownLatch.
 * Case 27 sends table names to observer wrappers while holding the registry's lock.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.util.Log;
import android.util.LongSparseArray;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.DispatchQueue;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.OnProgressListener;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.ExponentialBackoff;
import com.google.firebase.messaging.ImageDownload;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

// Runs one of several callbacks, chosen by type, with the two stored arguments.
public final class TaggedRunnable implements Runnable {
    /**
     * Selects the case in run. 0 through 28 have their own branches, and any other value,
     * including negatives, runs the default branch.
     */
    public final int type;
    /**
     * Usually the receiver or target object; cases 8 and 27 read other kinds of value from it.
     */
    public final Object first;
    /**
     * Usually the payload for first. In case 21 it is the latch released after the player is
     * published.
     */
    public final Object second;

    public TaggedRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ActivityScope.a((ScopedActivity) this.first, (Runnable) this.second);
                return;
            case 1:
                ActivityScope.b((Activity) this.first, (Runnable) this.second);
                return;
            case 2:
                SparseArrayDispatch.deliver((SparseArrayHost) this.first, (LongSparseArray) this.second);
                return;
            case 3:
                AsyncQueue.e((AsyncQueue) this.first, (AsyncQueue.TimerId) this.second);
                return;
            case 4:
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 5:
                BackgroundQueue.a((BackgroundQueue) this.first, (Runnable) this.second);
                return;
            case 6:
                BasePreloadManager.a((BasePreloadManager) this.first, (MediaSource) this.second);
                return;
            case 7:
                // Both null checks throw NullPointerException before the observer is added if
                // either field is null.
                BackHandlingActivity activity = (BackHandlingActivity) this.first;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BackDispatcher dispatcher = (BackDispatcher) this.second;
                Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                BackHandlingActivity._access$addObserverForBackInvoker(activity, dispatcher);
                return;
            case 8:
                // Unlike most cases, the List in first is passed as the first argument and the
                // tracker in second as the second.
                ConstraintTracker.a((List) this.first, (ConstraintTracker) this.second);
                return;
            case 9:
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) this.first, (WorkFuture) this.second);
                return;
            case 10:
                CrashlyticsCore.i((CrashlyticsCore) this.first, (Map) this.second);
                return;
            case 11:
                CrashlyticsCore.d((CrashlyticsCore) this.first, (String) this.second);
                return;
            case 12:
                DefaultAudioSink.b((AudioSink.Listener) this.first, (AudioSink.AudioTrackConfig) this.second);
                return;
            case 13:
                DispatchQueue.a((DispatchQueue) this.first, (Runnable) this.second);
                return;
            case 14:
                DownloadHelper.c((DownloadHelper) this.first, (IOException) this.second);
                return;
            case 15:
                DownloadHelper.e((DownloadHelper) this.first, (DownloadHelper.Callback) this.second);
                return;
            case 16:
                ExponentialBackoff.a((ExponentialBackoff) this.first, (Runnable) this.second);
                return;
            case 17:
                FirebaseFirestore.a((FirebaseFirestore) this.first, (TaskCompletionSource) this.second);
                return;
            case 18:
                FirestoreClient.s((FirestoreClient) this.first, (TaskCompletionSource) this.second);
                return;
            case 19:
                FirestoreClient.u((FirestoreClient) this.first, (User) this.second);
                return;
            case 20:
                FirestoreClient firestoreClient = (FirestoreClient) this.first;
                // The fields are passed in reverse order: the List from second comes first and the
                // client comes second.
                FirestoreClient.q((List) this.second, firestoreClient);
                return;
            case 21:
                // result holds either the new player or a failure marker from
                // ResultExceptions.failureOf.
                AtomicReference atomicReference = (AtomicReference) this.first;
                Object result;
                try {
                    IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
                    result = ijkMediaPlayer;
                    try {
                        // An error from setting the native log level does not stop creation; the
                        // player is still configured and kept as the result.
                        IjkMediaPlayer.native_setLogLevel(5);
                    } catch (Throwable th) {
                        ResultExceptions.failureOf(th);
                    }
                    IjkPlayerUtils.applyPlayerOptions(ijkMediaPlayer);
                } catch (Throwable th2) {
                    result = ResultExceptions.failureOf(th2);
                }
                Throwable error = ResultValues.exceptionOf(result);
                if (error != null) {
                    Log.e("IjkPlayerView", "IjkMediaPlayer init failed", error);
                }
                // A failure becomes null, so the waiting side receives either a usable player or
                // null, never the failure object.
                if (result instanceof FailureResult) {
                    result = null;
                }
                // The reference is set before the latch counts down, so a thread released from
                // await reads the final value.
                atomicReference.set(result);
                ((CountDownLatch) this.second).countDown();
                return;
            case 22:
                ImageDownload.a((ImageDownload) this.first, (TaskCompletionSource) this.second);
                return;
            case 23:
                // jobFinished with false tells the scheduler the job is done and should not be
                // rescheduled.
                int i = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            case 24:
                LoadBundleTask.a((LoadBundleTask) this.first, (OnProgressListener) this.second);
                return;
            case 25:
                LocalStore.h((LocalStore) this.first, (BundleMetadata) this.second);
                return;
            case 26:
                LocalStore.q((LocalStore) this.first, (StoreChange) this.second);
                return;
            case 27:
                InvalidationClient invalidationClient = (InvalidationClient) this.first;
                String[] strArr = (String[]) this.second;
                Intrinsics.checkNotNullParameter(invalidationClient, "this$0");
                Intrinsics.checkNotNullParameter(strArr, "$tables");
                TableObserverRegistry registry = invalidationClient.registry;
                // The wrappers receive a copy of the table names, not the caller's array.
                String[] copyOf = Arrays.copyOf(strArr, strArr.length);
                registry.getClass();
                Intrinsics.checkNotNullParameter(copyOf, "tables");
                // Holding the observers' monitor keeps the registry from changing during the walk;
                // the loop returns after a single pass over all entries.
                synchronized (registry.observers) {
                    Iterator it = registry.observers.iterator();
                    while (true) {
                        ObserverIterator observerIterator = (ObserverIterator) it;
                        while (observerIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) observerIterator.next();
                            Checks.checkValue(entry, "(observer, wrapper)");
                            TableObserver tableObserver = (TableObserver) entry.getKey();
                            WrappedObserver wrapper = (WrappedObserver) entry.getValue();
                            tableObserver.getClass();
                            // Observers of type RemoteInvalidationNotifier are skipped; every
                            // other entry's wrapper is notified with the tables.
                            if (!(tableObserver instanceof RemoteInvalidationNotifier)) {
                                wrapper.notifyTables(copyOf);
                            }
                        }
                        return;
                    }
                }
            case 28:
                NetworkTypeObserver.a((NetworkTypeObserver) this.first, (NetworkTypeObserver.Listener) this.second);
                return;
            default:
                // Reached for type 29 and for every value without its own case.
                OfflineLicenseHelper.b((OfflineLicenseHelper) this.first, (LicenseFuture) this.second);
                return;
        }
    }
}
