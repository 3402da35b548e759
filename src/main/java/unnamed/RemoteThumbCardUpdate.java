package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.prisator.x.client.data.session.RcuRemote;

/**
 * Restart lambda of an option card (a subject, its selected flag, its click and a modifier), chosen by kind: 4 is
 * RcuInformationPanelKt's RemoteThumbCard, called again with the captured arguments and the caller's flags.
 */
public final class RemoteThumbCardUpdate implements Function2 {
    public final Object subject;
    public final boolean selected;
    public final ClickAction onSelect;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;
    public final int kind;

    public RemoteThumbCardUpdate(Object subject, boolean selected, ClickAction onSelect, Modifier modifier, int changed,
            int changed1, int kind) {
        this.subject = subject;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        switch (this.kind) {
            case 4:
                RcuInformationPanelKt.restartRemoteThumbCard((RcuRemote) this.subject, this.selected, this.onSelect,
                        this.modifier, (Composer) o, this.changed, this.changed1);
                break;
            default:
                throw new IllegalStateException("no composable of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
