/*
 * When a call closes, counts its outcome as a success or a failure in shared atomic counters, but
 * only when success-rate or failure-percentage ejection is configured.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterUpdater extends Listener {
    public final ChainedTransformer metrics;

    public CounterUpdater(ChainedTransformer metrics) {
        this.metrics = metrics;
    }

    @Override
    public final void onClosed(final AuxEffectConfig status) {
        Completable transformer = metrics.transformer;
        boolean ok = status.isOk();
        // With neither ejection mode configured, the outcome is not counted at all.
        if (transformer.config.successRateEjection == null && transformer.config.failurePercentageEjection == null) {
            return;
        }
        // Atomic increments keep counts correct when many calls close concurrently.
        if (ok) {
            ((AtomicLong) transformer.counters.successCount).getAndIncrement();
        } else {
            ((AtomicLong) transformer.counters.failureCount).getAndIncrement();
        }
    }
}
