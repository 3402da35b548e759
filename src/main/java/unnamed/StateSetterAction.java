/*
 * No-argument callback whose variant, fixed at construction, selects a single write to one Compose
 * MutableState. The value written is a fixed Boolean, a ChangeKind constant, a small Integer,
 * null, or the negation of the current Boolean. Two variants also call ApkUpdater.cancel before
 * clearing the state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateSetterAction implements Callback {
    public final int variant;
    /**
     * The state is shared with its creator; this class reads it only in the toggle variants.
     */
    public final MutableState state;

    public StateSetterAction(int variant, MutableState mutableState) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(ChangeKind.VIEW);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(ChangeKind.VIEW);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(ChangeKind.CREATE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(ChangeKind.CHANGE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(ChangeKind.REMOVE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(ChangeKind.VIEW);
                return Unit.INSTANCE;
            case 7:
                // The cancel call runs before the state is set to false, so if it throws, the
                // state keeps its old value.
                ApkUpdater.cancel();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                ApkUpdater.cancel();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                // Variants 9 to 11, 27 and 28 store null rather than a Boolean or ChangeKind.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                // Integers 0 to 3 are autoboxed, so for variants 17 to 20 the state holds an
                // Integer, not a Boolean.
                this.state.setValue(0);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(1);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(2);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(3);
                return Unit.INSTANCE;
            case 21:
                // Toggle: reads the current value, casts it to Boolean and stores its negation, so
                // true becomes false; a null or non-Boolean value throws NullPointerException or
                // ClassCastException instead of toggling.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                // Any variant outside 0 to 28 falls through to this branch and sets false.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
