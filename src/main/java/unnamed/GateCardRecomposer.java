package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of VersionGateCards' GateCard: calls it again with the captured arguments. */
public final class GateCardRecomposer implements Function2 {
    public final IconVector icon;
    public final long tint;
    public final String title;
    public final String message;
    public final String details;
    public final GateAction action;
    public final int changed;

    public GateCardRecomposer(IconVector icon, long tint, String title, String message, String details,
            GateAction action, int changed) {
        this.icon = icon;
        this.tint = tint;
        this.title = title;
        this.message = message;
        this.details = details;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        // showGateCard sets the force bit and passes the flags through updateChangedFlags.
        VersionGateCards.showGateCard(this.icon, this.tint, this.title, this.message, this.details, this.action,
                (Composer) o, this.changed);
        return Unit.INSTANCE;
    }
}
