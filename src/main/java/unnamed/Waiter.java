package unnamed;

public final class Waiter {
    /**
     * Shared marker built by the marker constructor, so its thread stays null.
     */
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Waiter next;
    public volatile Thread thread;

    public Waiter() {
        T0.ATOMIC_HELPER.e(this, Thread.currentThread());
    }

    // Builds a waiter that is not bound to the current thread.
    public Waiter(int marker) {
    }
}
