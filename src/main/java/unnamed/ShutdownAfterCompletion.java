/*
 * Wraps a callback so the given executor is shut down once the wrapped callback has handled either
 * success or failure.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownAfterCompletion extends KeyCodeMapper {

    public final KeyCodeMapper delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownAfterCompletion(KeyCodeMapper delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable error) {
        // The finally block shuts the executor down even if the delegate throws; the delegate's
        // exception still propagates afterwards.
        try {
            this.delegate.onFailure(error);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void onSuccess(ComponentPair pair) {
        try {
            this.delegate.onSuccess(pair);
        } finally {
            this.executor.shutdown();
        }
    }
}
