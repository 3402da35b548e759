/*
 * Table observer that passes invalidated table names from the tracker on to a remote service. Once
 * the tracker's stopped flag is set it returns without broadcasting. Otherwise it turns the set
 * into a String array and broadcasts it with the tracker's client version. A null service skips
 * the broadcast, and a RemoteException is logged rather than rethrown.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.Collection;
import java.util.Set;

public final class RemoteInvalidationNotifier extends TableObserver {
    public final InvalidationTracker tracker;

    public RemoteInvalidationNotifier(InvalidationTracker invalidationTracker, String[] strArr) {
        super(strArr);
        this.tracker = invalidationTracker;
    }

    @Override 
    public final void onInvalidated(final Set tables) {
        Intrinsics.checkNotNullParameter(tables, "tables");
        InvalidationTracker invalidationTracker = this.tracker;
        if (invalidationTracker.stopped.get()) {
            return;
        }
        try {
            RemoteInvalidationService remoteInvalidationService = invalidationTracker.service;
            if (remoteInvalidationService != null) {
                int i = invalidationTracker.clientVersion;
                Collection collection = (Collection) tables;
                // An empty set gives an empty array, which is still broadcast.
                String[] strArr = (String[]) collection.toArray(new String[0]);
                remoteInvalidationService.broadcast(strArr, i);
            }
        } catch (RemoteException e) {
            Log.w("ROOM", "Cannot broadcast invalidation", e);
        }
    }
}
