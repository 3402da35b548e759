/*
 * Binder endpoint for table invalidation callbacks: incoming transaction 1 is unmarshalled into a
 * string array and handed to onTablesInvalidated, which schedules a TaggedRunnable carrying the
 * owner tracker and the table names on the tracker's executor. The constructor attaches this
 * object under the interface descriptor.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TableObserverStub extends Binder implements InvalidationCallback {
    @Override
    public final void onTablesInvalidated(String[] tables) {
        Intrinsics.checkNotNullParameter(tables, "tables");
        InvalidationTracker tracker = this.owner;
        tracker.executor.execute(new TaggedRunnable(27, tracker, tables));
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = InvalidationCallback.DESCRIPTOR;
        // Only codes in the user call range 1 to 16777215 must carry the interface descriptor;
        // 1598968902, IBinder.INTERFACE_TRANSACTION, is answered with the descriptor itself.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        if (code == 1) {
            this.onTablesInvalidated(data.createStringArray());
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    public final InvalidationTracker owner;

    public TableObserverStub(InvalidationTracker tracker) {
        super();
        this.owner = tracker;
        this.attachInterface(this, InvalidationCallback.DESCRIPTOR);
    }
}
