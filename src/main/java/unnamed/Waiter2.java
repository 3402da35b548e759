/*
 * Linked waiter node that can record a thread. ROOT is built with the int constructor, which
 * records no thread.
 */
package unnamed;

public final class Waiter2 {
    public static final Waiter2 ROOT = new Waiter2(0);
    public volatile Thread owner;
    public volatile Waiter2 next;

    public Waiter2() {
        // Stores the calling thread through FutureBase.atomicHelper rather than a plain field
        // write.
        FutureBase.atomicHelper.putThread(this, Thread.currentThread());
    }

    public Waiter2(int unused) {
    }
}
