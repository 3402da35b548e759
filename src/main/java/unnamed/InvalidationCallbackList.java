/*
 * When the process behind a registered callback dies, removes that client's entry from the
 * service's b collection, using the registration cookie as the key.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override // android.os.RemoteCallbackList
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        Intrinsics.checkNotNullParameter((rJ) iInterface, "callback");
        Intrinsics.checkNotNullParameter(obj, "cookie");
        // The cookie must be an Integer; any other type fails the cast.
        this.service.b.remove((Integer) obj);
    }
}
