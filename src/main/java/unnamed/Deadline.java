/*
 * Holds an absolute System.nanoTime deadline; remainingNanos is the time left, never below zero.
 */
package unnamed;

public final class Deadline {
    public final long deadlineNanos;

    public Deadline(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
    }

    public final long remainingNanos() {
        return Math.max(0L, this.deadlineNanos - System.nanoTime());
    }
}
