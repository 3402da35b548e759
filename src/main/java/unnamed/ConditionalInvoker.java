/*
 * Runs one of two stored Callbacks when invoked with a single argument: ifTrue when the condition
 * captured at construction is true, ifFalse otherwise.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;

public final class ConditionalInvoker implements Function1Lambda {
    public final boolean condition;
    public final Callback ifTrue;
    public final Callback ifFalse;
    public final int kind;

    public ConditionalInvoker(boolean condition, Callback ifTrue, Callback ifFalse, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // The argument must be an Offset or null, or the cast throws; its value is never used, and
        // both kinds behave the same.
        Offset argument = (Offset) o;
        switch (kind) {
            case 0: {
                (condition ? ifTrue : ifFalse).invoke();
                return Unit.INSTANCE;
            }
            default: {
                (condition ? ifTrue : ifFalse).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
