// Join: the Boolean reads and writes of a MutableState<Boolean> under the name VisibilityChangeEffect uses.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class VisibilityStates {
    private VisibilityStates() {
    }

    /** The state's value, unboxed. */
    public static boolean get(MutableState state) {
        return (Boolean) state.getValue();
    }

    /** Sets the state's value. */
    public static void set(MutableState state, boolean value) {
        state.setValue(value);
    }
}
