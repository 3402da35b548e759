/*
 * Fans one long value out to a fixed array of gj listeners, calling g on each listener in array
 * order.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Dz0 {
    public final AtomicBoolean b = new AtomicBoolean(false);
    public final gj[] a;

    static {
        new Dz0(new gj[0]);
    }

    public Dz0(gj[] listenerArr) {
        this.a = listenerArr;
    }

    public final void a(long mods) {
        for (gj listener : this.a) {
            listener.g(mods);
        }
    }
}
