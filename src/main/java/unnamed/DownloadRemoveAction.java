/*
 * Callback that, when invoked, removes the captured download item from the DownloadManager
 * singleton by its id and returns Unit.
 */
package unnamed;

import com.prisator.x.client.data.session.DownloadManager;
import kotlin.Unit;

public final class DownloadRemoveAction implements Callback {
    public final DownloadManager.Item $item;

    public DownloadRemoveAction(DownloadManager.Item item) {
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        DownloadManager.INSTANCE.remove(this.$item.getId());
        return Unit.INSTANCE;
    }
}
