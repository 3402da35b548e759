/*
 * A two-argument callback that calls a() on its first argument as a Qf0, then stores the second
 * argument's float value in target.a. Mode 0 and every other mode run the same steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightSetter extends bP implements Function2 {
    public final int mode;
    public final al0 target;

    public WeightSetter(al0 floatRef, int i) {
        super(2);
        this.mode = i;
        this.target = floatRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // Any Number is accepted, so for example Integer 3 is stored as 3.0f.
        float f = ((Number) obj2).floatValue();
        al0 floatRef = this.target;
        switch (i) {
            case 0:
                ((Qf0) obj).a();
                floatRef.a = f;
                return Unit.INSTANCE;
            default:
                ((Qf0) obj).a();
                floatRef.a = f;
                return Unit.INSTANCE;
        }
    }
}
