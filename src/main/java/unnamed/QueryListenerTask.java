/*
 * Defers one of two FirestoreClient static calls, each given the stored client and listener, until
 * run executes.
 */
package unnamed;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public final class QueryListenerTask implements Runnable {
    public final int kind;
    public final FirestoreClient client;
    public final QueryListener listener;

    public QueryListenerTask(FirestoreClient firestoreClient, QueryListener queryListener, int i) {
        this.kind = i;
        this.client = firestoreClient;
        this.listener = queryListener;
    }

    @Override
    public final void run() {
        // Kind 0 calls r; any other kind value calls o.
        switch (this.kind) {
            case 0:
                FirestoreClient.r(this.client, this.listener);
                return;
            default:
                FirestoreClient.o(this.client, this.listener);
                return;
        }
    }
}
