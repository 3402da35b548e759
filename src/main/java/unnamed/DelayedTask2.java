/*
 * Runnable that defers one call with an int argument: kind 0 passes it to LocalStore.b on the
 * target, and any other kind passes it to the target's runTask.
 */
package unnamed;

import com.google.firebase.firestore.local.LocalStore;

public final class DelayedTask2 implements Runnable {
    public final int arg;
    public final Object target;
    public final int kind;

    public DelayedTask2(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // target must be a LocalStore for kind 0 and a DelegatingRunnable otherwise, or the cast
        // throws.
        switch (this.kind) {
            case 0:
                LocalStore.b((LocalStore) this.target, this.arg);
                break;
            default:
                ((DelegatingRunnable) this.target).runTask(this.arg);
                break;
        }
    }
}
