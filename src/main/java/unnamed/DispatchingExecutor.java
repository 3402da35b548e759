/*
 * Executor whose variant picks where each submitted Runnable goes: the executor reached through
 * ExecutorRegistry, CompositingVideoSinkProvider.b, or the calling thread.
 */
package unnamed;

import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int variant;

    public DispatchingExecutor(int i) {
        this.variant = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 0:
                ExecutorRegistry.getInstance().delegate.executor.execute(runnable);
                return;
            case 1:
                CompositingVideoSinkProvider.b(runnable);
                return;
            // Any variant other than 0 or 1 runs the task synchronously, before execute returns.
            default:
                runnable.run();
                return;
        }
    }
}
