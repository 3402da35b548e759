/*
 * A Callback that passes a fixed int value, boxed as Integer, to a one-argument action and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class IntValueAction implements Callback {
    public final int kind;
    public final Function1Lambda action;
    public final int value;

    /**
     * Parameter order is value, kind, action, which differs from the field order, so positional
     * calls must follow this signature.
     */
    public IntValueAction(int value, int kind, Function1Lambda action) {
        this.kind = kind;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Every case, and the default for any other kind, boxes value and passes it to action the
        // same way, then returns Unit.
        switch (this.kind) {
            case 0: {
                // Autoboxing goes through Integer.valueOf, which may hand back a cached instance
                // for small values, so identity comparisons on the argument are unreliable.
                Integer intValue = this.value;
                this.action.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer intValue = this.value;
                this.action.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 2: {
                Integer intValue = this.value;
                this.action.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 3: {
                Integer intValue = this.value;
                this.action.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 4: {
                Integer intValue = this.value;
                this.action.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 5: {
                Integer intValue = this.value;
                this.action.invoke(intValue);
                return Unit.INSTANCE;
            }
            default: {
                Integer intValue = this.value;
                this.action.invoke(intValue);
                return Unit.INSTANCE;
            }
        }
    }
}
