/*
 * Pairs a pending runnable with the executor it is to run on. Both references are fixed at
 * construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RunnableEntry {
    public final Executor executor;
    public final Runnable runnable;

    public RunnableEntry(PendingRunnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
