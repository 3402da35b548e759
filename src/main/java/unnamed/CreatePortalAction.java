/*
 * Callback that turns the current text-field states into a STALKER-type Portal and passes it to
 * onSubmit, reading the name and server states when invoke runs rather than when the action is
 * built. Both kind branches run identical code, so kind does not change the result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.prisator.x.client.data.model.Portal;
import com.prisator.x.client.data.model.PortalType;
import kotlin.text.StringsKt;

public final class CreatePortalAction implements Callback {
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                String name = (String) this.nameState.getValue();
                // A blank or whitespace-only name is replaced by "MAG " joined to
                // StringUtils.takeLast(8, mac), so this path never stores an empty label.
                if (StringsKt.isBlank(name)) {
                    name = "MAG ".concat(StringUtils.takeLast(8, this.mac));
                }
                // The server text goes through SettingsScreenKt.normalizeInput and the MAC through
                // StringUtils.stripSeparators before both are stored in the portal.
                Portal portal = new Portal(0L, name, PortalType.STALKER, SettingsScreenKt.normalizeInput((String) this.serverState.getValue()), null, null, StringUtils.stripSeparators(this.mac).toString(), null, 0L, false, 945, null);
                this.onSubmit.invoke(portal);
                return Unit.INSTANCE;
            }
            case 0: {
                String name = (String) this.nameState.getValue();
                if (StringsKt.isBlank(name)) {
                    name = "MAG ".concat(StringUtils.takeLast(8, this.mac));
                }
                Portal portal = new Portal(0L, name, PortalType.STALKER, SettingsScreenKt.normalizeInput((String) this.serverState.getValue()), null, null, StringUtils.stripSeparators(this.mac).toString(), null, 0L, false, 945, null);
                this.onSubmit.invoke(portal);
                return Unit.INSTANCE;
            }
        }
    }

    public final Function1Lambda onSubmit;
    public final String mac;
    public final MutableState nameState;
    public final MutableState serverState;
    public final int kind;

    public CreatePortalAction(Function1Lambda function1Lambda, String mac, MutableState mutableState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.onSubmit = function1Lambda;
        this.mac = mac;
        this.nameState = mutableState;
        this.serverState = mutableState2;
    }
}
