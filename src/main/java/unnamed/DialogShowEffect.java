/*
 * Serves as one of two callbacks over the same dialog holder, chosen by kind. Kind 0 shows the
 * dialog and returns an i4 built from it as the effect's disposal result. Any other kind calls the
 * holder's d only when e.a is true, then returns Unit.
 */
package unnamed;

import android.app.Dialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectScope;

public final class DialogShowEffect extends bP implements Function1 {
    public final int kind;
    public final iv dialog;

    public DialogShowEffect(iv dialog, int i) {
        super(1);
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        i4 cleanupEffect;
        int i = this.kind;
        iv dialogHolder = this.dialog;
        switch (i) {
            case 0:
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                ((Dialog) dialogHolder).show();
                Dialog dialog = dialogHolder;
                cleanupEffect = new i4(dialog, 1);
                return cleanupEffect;
            default:
                // The Ma0 argument is cast but not otherwise used.
                Ma0 addCallback = (Ma0) obj;
                if (dialogHolder.e.a) {
                    dialogHolder.d.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
