/*
 * Replays one of two composable calls, chosen by kind, using three captured object arguments, a
 * long, a Callback and a flag word, with the Composer supplied at invoke time. firstArg, secondArg
 * and thirdArg are cast differently in each branch, so the kind fixed at construction decides
 * which types they must hold.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableLambdaInvoker implements SuspendFunction2 {
    public final Object firstArg;
    public final Object secondArg;
    public final long longArg;
    public final Object thirdArg;
    public final Callback callback;
    public final int changedFlags;
    public final int kind;

    public ComposableLambdaInvoker(Object first, Object second, long longArg, Object third, Callback callback, int changedFlags, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.longArg = longArg;
        this.thirdArg = third;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Kind 0 expects two Strings and a Modifier; any other kind expects an UpdateInfo, a
        // DownloadProgress and a QD, in the same slot order.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                Callback callback = this.callback;
                int changedFlags = this.changedFlags;
                DownloadsScreenKt.recomposeQuickAction((String) this.firstArg, (String) this.secondArg, this.longArg, (Modifier) this.thirdArg, callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                Callback callback = this.callback;
                int changedFlags = this.changedFlags;
                UpdateAvailableDialogKt.downloadingContent((UpdateInfo) this.firstArg, (DownloadProgress) this.secondArg, this.longArg, (QD) this.thirdArg, callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
