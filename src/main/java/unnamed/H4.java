// Join: compose-ui's AndroidDialog_androidKt under its R8 name H4 (Dialog, callable from Java as it is).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class H4 {
    private H4() {
    }

    /** Dialog(onDismissRequest, properties, content): bit 1 of {@code defaults} = properties defaulted. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void Dialog(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer,
            int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
