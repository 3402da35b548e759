package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.prisator.x.client.data.session.RcuRemote;

/**
 * Restart lambda of a settings composable taking a remote, a modifier and a message, chosen by kind: 6 is
 * RcuInformationPanelKt's RemoteImage, called again with the captured arguments and the caller's flags.
 */
public final class SettingsScopeUpdate implements Function2 {
    public final Object subject;
    public final Modifier modifier;
    public final String message;
    public final int changed;
    public final int changed1;
    public final int kind;

    public SettingsScopeUpdate(Object subject, Modifier modifier, String message, int changed, int changed1, int kind) {
        this.subject = subject;
        this.modifier = modifier;
        this.message = message;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        switch (this.kind) {
            case 6:
                RcuInformationPanelKt.restartRemoteImage((RcuRemote) this.subject, this.modifier, this.message, (Composer) o,
                        this.changed, this.changed1);
                break;
            default:
                throw new IllegalStateException("no composable of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
