/*
 * Callback that, when invoked, passes a boxed Integer derived from the captured index to the
 * stored one-argument callback.
 */
package unnamed;

import kotlin.Unit;

public final class IndexCallbackAction implements Callback {
    public final Function1Lambda $callback;
    public final int $index;

    public IndexCallbackAction(int i, Function1Lambda callback) {
        this.$index = i;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 or 1 is reported as 2.
        switch (this.$index) {
            case 0:
                {
                    Integer index = 0;
                    this.$callback.invoke(index);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Integer index = 1;
                    this.$callback.invoke(index);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer index = 2;
                    this.$callback.invoke(index);
                    return Unit.INSTANCE;
                }
        }
    }
}
