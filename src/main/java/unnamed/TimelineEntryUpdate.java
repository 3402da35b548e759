package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.prisator.x.client.data.model.Portal;

/**
 * Restart lambda of HistoryPanelKt's TimelineEntry (ComposableAction's kind 2, split off that R8-merged class,
 * whose other kinds wait for their screens): calls it again with the captured arguments.
 */
public final class TimelineEntryUpdate implements Function2 {
    public final Portal portal;
    public final boolean isLast;
    public final Callback onActivate;
    public final Callback onDelete;
    public final int changed;

    public TimelineEntryUpdate(Portal portal, boolean isLast, Callback onActivate, Callback onDelete, int changed) {
        this.portal = portal;
        this.isLast = isLast;
        this.onActivate = onActivate;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        HistoryPanelKt.showTimelineEntry(this.portal, this.isLast, this.onActivate, this.onDelete, (Composer) o,
                this.changed);
        return Unit.INSTANCE;
    }
}
