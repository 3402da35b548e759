/*
 * Guards an Et0 by locking on the object itself. m claims it by moving c from 0 to -1, and fails
 * when c is not 0. n resets c to 0.
 */
package unnamed;

public final class Dt0 extends Or0 {
    @Override
    public final boolean m(Et0 flagState) {
        synchronized (flagState) {
            if (flagState.c != 0) {
                return false;
            }
            flagState.c = -1;
            return true;
        }
    }

    @Override
    public final void n(Et0 flagState) {
        synchronized (flagState) {
            flagState.c = 0;
        }
    }
}
