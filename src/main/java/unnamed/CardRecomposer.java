package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the version gate's composables, chosen by kind: 0 UpdateCard, 1 MaintenanceCard,
 * 2 VersionGateScreen, each called again with the captured state and the caller's original flags.
 */
public final class CardRecomposer implements Function2 {
    public final MaintenanceState state;
    public final int changed;
    public final int kind;

    public CardRecomposer(MaintenanceState state, int changed, int kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        switch (this.kind) {
            case 0:
                VersionGateCards.showUpdateCard(this.state, composer, this.changed);
                break;
            case 1:
                VersionGateCards.showMaintenanceCard(this.state, composer, this.changed);
                break;
            default:
                // The other two entries set the force bit themselves; this one is the public composable.
                VersionGateCards.VersionGateScreen(this.state, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
