/*
 * Builds a Portal from four form fields held in MutableState and passes it to onSubmit, returning
 * Unit; both kind values run the same steps. The portal id starts at 0 and the type is fixed. The
 * server URL goes through SettingsScreenKt.normalizeInput, and the username and password are
 * trimmed before they are stored.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.prisator.x.client.data.model.Portal;
import com.prisator.x.client.data.model.PortalType;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class XtreamPortalSubmit implements Callback {
    public final Function1Lambda onSubmit;
    public final MutableState portalNameState;
    public final MutableState usernameState;
    public final MutableState serverUrlState;
    public final MutableState passwordState;
    public final int kind;

    public XtreamPortalSubmit(Function1Lambda onSubmit, MutableState portalNameState, MutableState usernameState, MutableState serverUrlState, MutableState passwordState, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.portalNameState = portalNameState;
        this.usernameState = usernameState;
        this.serverUrlState = serverUrlState;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A non-blank portal name is used as typed, without trimming; a blank or
                // whitespace-only one is replaced by the literal prefix followed by
                // StringUtils.truncate(10, username).
                String value = (String) this.portalNameState.getValue();
                boolean blank = StringsKt.isBlank(value);
                State usernameState = this.usernameState;
                // The generated name uses the raw username state, while the stored username is
                // trimmed. For example, a username of "  bob " stores "bob", but the name is built
                // from "  bob ".
                String name = blank ? "Xtream ".concat(StringUtils.truncate(10, (String) usernameState.getValue())) : value;
                PortalType type = PortalType.XTREAM;
                String normalizedUrl = SettingsScreenKt.normalizeInput((String) this.serverUrlState.getValue());
                String username = StringsKt.trim((String) usernameState.getValue()).toString();
                String password = StringsKt.trim((String) this.passwordState.getValue()).toString();
                // Field values are read when invoke runs and are immutable Strings, so later edits
                // to the form do not change a Portal already submitted.
                Portal portal = new Portal(0L, name, type, normalizedUrl, username, password, null, null, 0L, false, 961, null);
                this.onSubmit.invoke(portal);
                return Unit.INSTANCE;
            }
            default: {
                String value = (String) this.portalNameState.getValue();
                boolean blank = StringsKt.isBlank(value);
                State usernameState = this.usernameState;
                String name = blank ? "Xtream ".concat(StringUtils.truncate(10, (String) usernameState.getValue())) : value;
                PortalType type = PortalType.XTREAM;
                String normalizedUrl = SettingsScreenKt.normalizeInput((String) this.serverUrlState.getValue());
                String username = StringsKt.trim((String) usernameState.getValue()).toString();
                String password = StringsKt.trim((String) this.passwordState.getValue()).toString();
                Portal portal = new Portal(0L, name, type, normalizedUrl, username, password, null, null, 0L, false, 961, null);
                this.onSubmit.invoke(portal);
                return Unit.INSTANCE;
            }
        }
    }
}
