/*
 * Holds a target, an index and a kind, and on run calls one method of the owner's c field with
 * that index. Kind 0 calls f, 1 calls g, and any other value calls h.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Cu owner;
    public final int index;

    public DispatchRunnable(Cu owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.c.f(index);
                break;
            case 1:
                owner.c.g(index);
                break;
            default:
                owner.c.h(index);
                break;
        }
    }
}
