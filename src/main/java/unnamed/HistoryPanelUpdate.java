package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.prisator.x.client.data.model.Portal;

import java.util.List;

/** Restart lambda of HistoryPanelKt's HistoryPanel: calls it again with the captured arguments. */
public final class HistoryPanelUpdate implements Function2 {
    public final List<Portal> portals;
    public final PortalListener onActivate;
    public final PortalListener onDelete;
    public final SectionState activation;
    public final int changed;

    public HistoryPanelUpdate(List<Portal> portals, PortalListener onActivate, PortalListener onDelete,
            SectionState activation, int changed, int unused) {
        this.portals = portals;
        this.onActivate = onActivate;
        this.onDelete = onDelete;
        this.activation = activation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        HistoryPanelKt.HistoryPanel(this.portals, this.onActivate, this.onDelete, this.activation, (Composer) o,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
