/*
 * Runs one of two static LocalStore operations on a stored document list as a Runnable: kind 0
 * calls c and any other kind calls p.
 */
package unnamed;

import com.google.firebase.firestore.local.LocalStore;

import java.util.List;

public final class LocalStoreTask implements Runnable {
    public final int kind;
    public final LocalStore store;
    public final List documents;

    public LocalStoreTask(LocalStore store, List documents, int kind) {
        this.kind = kind;
        this.store = store;
        this.documents = documents;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LocalStore.c(store, documents);
                return;
            }
            default: {
                LocalStore.p(store, documents);
                return;
            }
        }
    }
}
