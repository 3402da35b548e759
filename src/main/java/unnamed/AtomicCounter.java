/*
 * Counts events in a public AtomicLong that increment raises by one atomically, so several threads
 * may call it at once without losing counts.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicCounter implements CounterSink {
    public final AtomicLong counter;

    public AtomicCounter(int i) {
        switch (i) {
            case 1:
                this.counter = new AtomicLong();
                break;
            default:
                this.counter = new AtomicLong();
                break;
        }
    }

    @Override
    public final void increment() {
        this.counter.getAndAdd(1L);
    }
}
