/*
 * Creates threads named by one of two schemes chosen by kind. Each factory numbers its threads
 * from its own atomic counter, so concurrent calls never get the same number.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final AtomicInteger counter;

    /**
     * Kind 1 counts from 1 and every other kind counts from 0. So kind 0 first yields
     * arch_disk_io_0, while kind 1 first yields ModernAsyncTask #1.
     */
    public NamedThreadFactory(int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.counter = new AtomicInteger(0);
        } else {
            this.counter = new AtomicInteger(1);
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable);
                String valueOf = String.valueOf(this.counter.getAndIncrement());
                thread.setName("arch_disk_io_" + valueOf);
                return thread;
            default:
                return new Thread(runnable, "ModernAsyncTask #" + this.counter.getAndIncrement());
        }
    }
}
