// Joins: plain (not @Composable) doors to the decompiled Java settings panels (mode, language, Edit Groups), for the
// Kotlin entries in SettingsModesPanels.kt (see JavaComposableCalls.java for why they are not marked).
package unnamed.joins;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.prisator.x.client.data.model.ContentKind;

import unnamed.Action0;
import unnamed.EditGroupsPanelComponents;
import unnamed.Function1Lambda;
import unnamed.ModePanelKt;

public final class SettingsModesCalls {
    private SettingsModesCalls() {
    }

    public static void modePanel(int section, Composer composer, int changed) {
        ModePanelKt.ModePanel(section, composer, changed);
    }

    public static void modeSectionCardsColumn(int selectedIndex, Function1Lambda onSelect, Modifier modifier,
            Composer composer, int changed) {
        ModePanelKt.ModeSectionCardsColumn(selectedIndex, onSelect, modifier, composer, changed, 0);
    }

    /** Edit Groups' loading indicator (SettingsModesPanels.kt), for ComposeUtils.loadingBarAndEnd. */
    public static void loadingBar(Modifier modifier, Composer composer, int changed) {
        unnamed.SettingsModesPanelsKt.EditGroupsLoadingBar(modifier, composer, changed);
    }

    /** EditGroupsPanel with its controller left to the default (the view model of the nearest owner). */
    public static void editGroupsPanel(ContentKind kind, Action0 onBack, Composer composer, int changed) {
        EditGroupsPanelComponents.EditGroupsPanel(kind, onBack, null, composer, changed, 4);
    }
}
