package unnamed;

import com.prisator.x.client.data.session.DownloadManager;
import kotlin.Unit;

public final class RemoveDownloadAction implements lG {
    public final DownloadManager.Item item;

    public RemoveDownloadAction(DownloadManager.Item item) {
        this.item = item;
    }

    /**
     * Removes by the item's id through the shared DownloadManager instance, then returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        DownloadManager.INSTANCE.remove(this.item.getId());
        return Unit.INSTANCE;
    }
}
