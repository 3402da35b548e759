/*
 * Modifier node that wraps Android key-down and key-up events as Compose key events, forwards them
 * to optional handler functions, and returns their Boolean result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler extends ModifierNodeBase implements KeyInputNode {
    public Function1Lambda keyDownHandler;
    public Function1Lambda keyUpHandler;

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        Function1Lambda handler = this.keyDownHandler;
        // With no handler set, this returns false. A handler must return a Boolean, or the cast
        // throws.
        return handler != null ? ((Boolean) handler.invoke(new androidx.compose.ui.input.key.KeyEvent(keyEvent))).booleanValue() : false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        Function1Lambda handler = this.keyUpHandler;
        return handler != null ? ((Boolean) handler.invoke(new androidx.compose.ui.input.key.KeyEvent(keyEvent))).booleanValue() : false;
    }
}
