// AnimatedSwitch's remembered click (kind 0): reports the tap to the switch's callback.
package unnamed;

import kotlin.Unit;

public final class ClickLambdaFactory implements Callback {
    public final Callback callback;
    public final int kind;

    public ClickLambdaFactory(Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
