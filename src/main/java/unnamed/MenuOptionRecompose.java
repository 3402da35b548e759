package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ContextMenus' MenuOption row: calls it again with the captured arguments. */
public final class MenuOptionRecompose implements Function2 {
    public final IconVector icon;
    public final String text;
    public final long tint;
    public final lG onClick;
    public final int changed;

    public MenuOptionRecompose(IconVector icon, String text, long tint, lG onClick, int changed, int unused) {
        this.icon = icon;
        this.text = text;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        // MenuOptionRestart sets the force bit and passes the flags through updateChangedFlags.
        ContextMenus.MenuOptionRestart(this.icon, this.text, this.tint, this.onClick, (Composer) o, this.changed);
        return Unit.INSTANCE;
    }
}
