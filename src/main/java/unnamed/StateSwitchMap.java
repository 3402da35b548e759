/*
 * Builds the lookup table once, when the class loads, with each slot holding a case label from 1
 * to 4.
 */
package unnamed;

// Maps State ordinals to the case labels of switch statements over State.
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$unnamed$State;

    static {
        // Sized from State.values(), so slots for any constants beyond the four assigned stay 0
        // and match no case.
        int[] iArr = new int[State.values().length];
        try {
            // Each entry sits in its own try, so a NoSuchFieldError leaves that slot at 0 instead
            // of failing class initialisation.
            State state = State.Idle;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            State state = State.Idle;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            State state = State.Idle;
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            State state = State.Idle;
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$State = iArr;
    }
}
