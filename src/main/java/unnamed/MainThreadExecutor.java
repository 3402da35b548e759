/*
 * Posts work to the Android main thread through a lazily created Handler and tells whether the
 * caller is on that thread; it also owns a fixed pool of four worker threads.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadExecutor extends TextUnits {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final ExecutorService executor;

    public MainThreadExecutor() {
        super(4);
        executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(0));
    }

    public static Handler createHandler(Looper looper) {
        // From API 28 the handler comes from HandlerFactory; below that an async handler is
        // requested by reflection, and any reflective failure falls back to an ordinary Handler on
        // the same looper.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.create(looper);
        }
        // Before API 28 the async Handler constructor is hidden, so it is reached by reflection.
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException ignored) {
            return new Handler(looper);
        }
    }

    public final boolean isOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void post(Runnable runnable) {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock ensures only one Handler is created.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }
}
