// Join: AnimatedSwitchKt under the name EditGroupsPanelComponents calls it by.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AnimatedSwitches {
    private AnimatedSwitches() {
    }

    public static void AnimatedSwitch_jA1GFJw(boolean checked, Callback onToggle, Modifier modifier, long onColor,
            long offColor, Composer composer, int changed, int defaults) {
        AnimatedSwitchKt.AnimatedSwitch_jA1GFJw(checked, onToggle, modifier, onColor, offColor, composer, changed,
                defaults);
    }
}
