/*
 * Moves a selected index held in a MutableState through a list, with the direction and wrapping
 * chosen by actionType. Types 0 and 3 step backward with wraparound. Type 1 and any other value
 * step forward with wraparound. Type 2 steps forward but stops at the last index.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class PageNavigationAction implements Callback {
    public final List items;
    public final MutableState selectedIndex;
    public final int actionType;
    public PageNavigationAction(List list, MutableState mutableState, int actionType) {
        this.actionType = actionType;
        this.items = list;
        this.selectedIndex = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0:
                // The empty check prevents a modulo by zero, which would throw
                // ArithmeticException.
                if (!((Collection) this.items).isEmpty()) {
                    MutableState mutableState = this.selectedIndex;
                    // Adding size before the modulo keeps the result non-negative. For example,
                    // with size 5 and index 0, (0 - 1 + 5) % 5 gives 4.
                    mutableState.setValue(Integer.valueOf(((((Number) mutableState.getValue()).intValue() - 1) + ((List) this.items).size()) % ((List) this.items).size()));
                }
                return Unit.INSTANCE;
            case 1:
                if (!((Collection) this.items).isEmpty()) {
                    MutableState mutableState2 = this.selectedIndex;
                    // Wraps from the last index to the first: with size 5 and index 4, (4 + 1) % 5
                    // gives 0.
                    mutableState2.setValue(Integer.valueOf((((Number) mutableState2.getValue()).intValue() + 1) % ((List) this.items).size()));
                }
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState3 = this.selectedIndex;
                // No wraparound here. With size 5 the index stops at 4, and an empty list gives a
                // bound of -1, so nothing changes.
                if (((Number) mutableState3.getValue()).intValue() < ((List) this.items).size() - 1) {
                    mutableState3.setValue(Integer.valueOf(((Number) mutableState3.getValue()).intValue() + 1));
                }
                return Unit.INSTANCE;
            case 3:
                if (!((Collection) this.items).isEmpty()) {
                    MutableState mutableState4 = this.selectedIndex;
                    mutableState4.setValue(Integer.valueOf(((((Number) mutableState4.getValue()).intValue() - 1) + ((List) this.items).size()) % ((List) this.items).size()));
                }
                return Unit.INSTANCE;
            default:
                // Any actionType outside 0 to 3 falls through to the same forward wrap as type 1.
                if (!((Collection) this.items).isEmpty()) {
                    MutableState mutableState5 = this.selectedIndex;
                    mutableState5.setValue(Integer.valueOf((((Number) mutableState5.getValue()).intValue() + 1) % ((List) this.items).size()));
                }
                return Unit.INSTANCE;
        }
    }
}
