// Joins: plain (not @Composable) doors to the decompiled Java settings panels (mode, language, Edit Groups), for the
// Kotlin entries in SettingsModesPanels.kt (see JavaComposableCalls.java for why they are not marked).
package unnamed.joins;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.prisator.x.client.data.model.ContentKind;

import kotlin.jvm.functions.Function1;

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

    /** LazyGridDslKt.LazyVerticalGrid with the language panel's flags. */
    public static void lazyVerticalGrid(GridCells columns, Modifier modifier, LazyGridState state,
            PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
