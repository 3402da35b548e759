/*
 * Wraps a ServerCallListener so that close, headers, message and ready events arriving before the
 * ready flag is set are stored as tasks in pending, in arrival order, instead of reaching the
 * delegate. Once ready is true, headers, messages and ready events go straight to the delegate,
 * while a close still passes through runOrQueue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DelayedListener extends ServerCallListener {
    public final ServerCallListener delegate;
    public List pending = new ArrayList();
    public volatile boolean ready;

    public DelayedListener(ServerCallListener delegate) {
        this.delegate = delegate;
    }

    // Queues the action until the listener is ready; otherwise runs it outside the lock.
    public final void runOrQueue(Runnable runnable) {
        // Checking ready and appending under the lock means each task is either queued or, once
        // ready is set, run directly. Running it after the lock is released keeps delegate
        // callbacks from holding this monitor.
        synchronized (this) {
            if (!this.ready) {
                this.pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    @Override
    public final void onClose(AuxEffectConfig config, CallMetadata metadata) {
        runOrQueue(new CloseAction(this, config, metadata, 1));
    }

    @Override
    public final void onHeaders(CallMetadata metadata) {
        // This unlocked read of the volatile flag is only a fast path; a false result falls back
        // to runOrQueue, which checks again under the lock.
        if (this.ready) {
            this.delegate.onHeaders(metadata);
        } else {
            runOrQueue(new DeliveryTask(8, this, metadata));
        }
    }

    @Override
    public final void onMessage(Object message) {
        if (this.ready) {
            this.delegate.onMessage(message);
        } else {
            runOrQueue(new DeliveryTask(9, this, (SerializableMessage) message));
        }
    }

    @Override
    public final void onReady() {
        if (this.ready) {
            this.delegate.onReady();
        } else {
            runOrQueue(new ReadyAction(this, 4));
        }
    }
}
