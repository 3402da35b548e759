/*
 * Acts as a one-argument callback that subtracts each incoming number from holder.a, stores the
 * difference back in holder.a and passes it to target as a Float.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatSubtractAction extends bP implements Function1 {
    public final int mode;
    public final al0 holder;
    public final Function1 target;

    public FloatSubtractAction(al0 holder, Function1 target, int mode) {
        super(1);
        this.mode = mode;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 and every other mode run identical code, so mode has no effect on the result.
        switch (this.mode) {
            case 0: {
                float floatValue = ((Number) obj).floatValue();
                al0 holder = this.holder;
                // With holder.a at 10 and input 3, holder.a becomes 7 and target gets 7.0. A
                // following input of 2 gives 5.0, because the value keeps accumulating.
                float f = holder.a - floatValue;
                holder.a = f;
                Float valueOf = Float.valueOf(f);
                this.target.invoke(valueOf);
                return Unit.INSTANCE;
            }
            default: {
                float floatValue = ((Number) obj).floatValue();
                al0 holder = this.holder;
                float f = holder.a - floatValue;
                holder.a = f;
                Float valueOf = Float.valueOf(f);
                this.target.invoke(valueOf);
                return Unit.INSTANCE;
            }
        }
    }
}
