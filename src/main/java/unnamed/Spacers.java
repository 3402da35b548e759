// Join: SpacerKt.Spacer under LanguageSettings' name.
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer((Modifier) ComposeUiKt.unwrap(modifier), composer, changed);
    }
}
