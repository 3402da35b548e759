/*
 * Uncaught-exception handler that logs every throwable at SEVERE with owner.y in the message, but
 * moves the owner into failure only once. The X flag guards that sequence, which builds a kY from
 * the throwable, stores it in W, hands it to c0.j and reports TRANSIENT_FAILURE through P.
 */
package unnamed;

import java.util.logging.Level;

public final class PanicExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final xY owner;

    public PanicExceptionHandler(xY owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        xY.B0.log(Level.SEVERE, "[" + this.owner.y + "] Uncaught exception in the SynchronizationContext. Panic!", throwable);
        xY managedChannel = this.owner;
        if (!managedChannel.X) {
            managedChannel.X = true;
            managedChannel.f0(true);
            managedChannel.k0(false);
            kY panicPicker = new kY(throwable);
            managedChannel.W = panicPicker;
            managedChannel.c0.j(panicPicker);
            managedChannel.o0.X(null);
            managedChannel.m0.H(4, "PANIC! Entering TRANSIENT_FAILURE");
            managedChannel.P.c(fn.TRANSIENT_FAILURE);
        }
    }
}
