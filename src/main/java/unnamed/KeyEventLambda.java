// Edit Groups' key handler (kind 1): the Back key leaves the panel through its onBack.
package unnamed;

import android.view.KeyEvent;


public final class KeyEventLambda implements Action1 {
    public final Callback onBack;
    public final int kind;

    public KeyEventLambda(Callback onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.onBack.invoke();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
