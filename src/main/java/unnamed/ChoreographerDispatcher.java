/*
 * Coroutine dispatcher that queues runnables and runs them from callbacks posted to a Handler and
 * a Choreographer. dispatch appends to taskQueue under lock. When no drain is pending, it posts
 * drainRunnable to the handler and, if no frame callback has been posted yet, to the choreographer
 * as well. drainQueue runs queued tasks and clears drainScheduled once the queue is empty.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChoreographerDispatcher extends CoroutineDispatcher {
    public static final LazyValue threadLocalChoreographer = Lazies.create(DispatcherFactories.mainFactory);
    public static final ThreadSlot frameTimeCache = new ThreadSlot(0);
    public final Choreographer choreographer;
    public final Handler handler;
    /**
     * Guards taskQueue, drainScheduled and frameCallbackPosted. dispatch, pollTask and
     * drainQueue's final check all synchronise on it.
     */
    public final Object lock;
    public final IdDeque taskQueue;
    public boolean frameCallbackPosted;
    public boolean drainScheduled;
    public List readyTasks;
    public List pendingTasks;
    public final DrainCallback drainRunnable;
    public final ChoreographerFrameClock frameCallback;

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.taskQueue = new IdDeque();
        this.readyTasks = new ArrayList();
        this.pendingTasks = new ArrayList();
        this.drainRunnable = new DrainCallback(this);
        this.frameCallback = new ChoreographerFrameClock(choreographer, this);
    }

    // Runs queued tasks until the queue stays empty, then clears the scheduled flag.
    public static final void drainQueue(ChoreographerDispatcher choreographerDispatcher) {
        while (true) {
            // Each task is polled under the lock but run outside it, so a task can call dispatch
            // without blocking on the lock.
            for (Runnable runnablePollTask = choreographerDispatcher.pollTask(); runnablePollTask != null; runnablePollTask = choreographerDispatcher.pollTask()) {
                runnablePollTask.run();
            }
            // The emptiness check and the flag reset share a lock with dispatch. A task queued
            // after the inner loop is therefore either found here, causing another pass, or queued
            // after the reset, in which case dispatch posts a fresh drain.
            synchronized (choreographerDispatcher.lock) {
                if (choreographerDispatcher.taskQueue.isEmpty()) {
                    choreographerDispatcher.drainScheduled = false;
                    return;
                }
            }
        }
    }

    @Override
    public final void dispatch(StoreDispatcher storeDispatcher, Runnable runnable) {
        synchronized (this.lock) {
            this.taskQueue.addLast(runnable);
            // drainScheduled makes every dispatch issued while a drain is pending share that one
            // post, instead of posting once per task.
            if (!this.drainScheduled) {
                this.drainScheduled = true;
                this.handler.post(this.drainRunnable);
                if (!this.frameCallbackPosted) {
                    this.frameCallbackPosted = true;
                    this.choreographer.postFrameCallback(this.drainRunnable);
                }
            }
        }
    }

    public final Runnable pollTask() {
        Runnable runnable;
        synchronized (this.lock) {
            IdDeque idDeque = this.taskQueue;
            // Returns null on an empty queue, which ends drainQueue's inner loop.
            runnable = idDeque.isEmpty() ? null : (Runnable) idDeque.removeFirst();
        }
        return runnable;
    }
}
