/*
 * Exposes one object as both a listenable and a scheduled future: result retrieval, listeners,
 * done and cancelled state come from the listenable delegate, while delay and ordering come from
 * the scheduled one.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingScheduledFuture extends ForwardingFuture implements ScheduledFuture, ListenableFuture, Future {
    public final ListenableFuture delegate;
    public final ScheduledFuture scheduledDelegate;

    public final boolean cancelDelegate(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // The scheduled future is cancelled only after the listenable delegate reports a
        // successful cancel, with the same interrupt flag; the return value reflects the delegate
        // alone.
        boolean cancelled = cancelDelegate(z);
        if (cancelled) {
            this.scheduledDelegate.cancel(z);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object o) {
        // Any argument not implementing Delayed fails with ClassCastException before the
        // comparison.
        Delayed delayed = (Delayed) o;
        return this.scheduledDelegate.compareTo(delayed);
    }

    @Override
    public final Object delegate() {
        return this.delegate;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledDelegate.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    /**
     * Both futures are kept as given; the TaskFuture becomes the listenable delegate returned by
     * delegate().
     */
    public ForwardingScheduledFuture(TaskFuture listenableFuture, ScheduledFuture scheduledFuture) {
        this.delegate = listenableFuture;
        this.scheduledDelegate = scheduledFuture;
    }
}
