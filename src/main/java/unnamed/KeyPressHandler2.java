/*
 * Compose key-event callback that turns key presses into calls to two ClickAction callbacks and
 * returns whether the event was handled. classId picks the behaviour. Mode 0 uses pressTimeState
 * as a Boolean switch, set by KEYS_ON and KEYS_OFF keys, that chooses between the long and short
 * action. Every other classId stores a millisecond timestamp in pressTimeState. It fires
 * onLongPress when the platform reports a long press, and onShortPress when a flag-1 event arrives
 * 1 to 499 ms after the stored time. The state lives in one MutableState across calls, so one
 * instance must see a key's whole sequence of events.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

/**
 * The argument must be a Compose KeyEvent; it is cast without a check, and the returned Boolean is
 * true when the event was handled.
 */
public final class KeyPressHandler2 implements Function1 {
    /**
     * Holds a Boolean when classId is 0 and a Number, read as long milliseconds, for every other
     * classId. The casts in invoke fail if the other type is stored. In the timing modes 0 means
     * no press is being timed.
     */
    public final MutableState pressTimeState;
    /**
     * Selects the branch in invoke: 0 is the switch mode, while 1 to 7 and any other value all run
     * the same timing logic.
     */
    public final int classId;
    public final ClickAction onLongPress;
    public final ClickAction onShortPress;

    /**
     * The first ClickAction becomes onLongPress and the second onShortPress; swapping the
     * arguments swaps which action a long hold fires.
     */
    public KeyPressHandler2(ClickAction clickAction, ClickAction clickAction2, MutableState mutableState, int i) {
        this.classId = i;
        this.onLongPress = clickAction;
        this.onShortPress = clickAction2;
        this.pressTimeState = mutableState;
    }

    /**
     * Each case unwraps the platform KeyEvent from the Compose event. Every path assigns valueOf,
     * so its null start value is never returned.
     */
    @Override
    public final Object invoke(Object obj) {
        // bool starts as FALSE and is the result for any key or action the chosen mode does not
        // handle.
        Boolean bool = Boolean.FALSE;
        Boolean valueOf = null;
        // Local alias for onShortPress, used by every branch.
        ClickAction clickAction = this.onShortPress;
        switch (this.classId) {
            case 0:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // Only events passing this KeyEventChecks test are handled; any other event skips
                // the block and returns FALSE.
                if (KeyEventChecks.isType(keyEvent, "ev", keyEvent, 2)) {
                    long key = KeyCodeMapper.toKey(keyEvent.getKeyCode());
                    MutableState mutableState = this.pressTimeState;
                    // A KEYS_ON key sets the shared switch to true and consumes the event without
                    // running any action.
                    if (KeyCodeSets.matches(key, KeyCodeSets.KEYS_ON)) {
                        mutableState.setValue(Boolean.TRUE);
                        bool = Boolean.TRUE;
                    } else if (KeyCodeSets.matches(key, KeyCodeSets.KEYS_OFF)) {
                        mutableState.setValue(bool);
                        bool = Boolean.TRUE;
                    } else {
                        ClickAction clickAction2 = this.onLongPress;
                        // Keys in any of the three long-key sets run onLongPress when
                        // ExitDialogKt.getStateValue(mutableState) returns true, otherwise
                        // onShortPress. KEYS_LONG_D is not checked in this mode, unlike the timing
                        // modes.
                        if (KeyCodeSets.matches(key, KeyCodeSets.KEYS_LONG_A) || KeyCodeSets.matches(key, KeyCodeSets.KEYS_LONG_B) || KeyCodeSets.matches(key, KeyCodeSets.KEYS_LONG_C)) {
                            if (ExitDialogKt.getStateValue(mutableState)) {
                                clickAction2.invoke();
                            } else {
                                clickAction.invoke();
                            }
                            bool = Boolean.TRUE;
                        } else if (KeyCodeSets.matches(key, KeyCodeSets.KEYS_SHORT_A) || KeyCodeSets.matches(key, KeyCodeSets.KEYS_SHORT_B)) {
                            clickAction.invoke();
                            bool = Boolean.TRUE;
                        } else {
                            bool = Boolean.FALSE;
                        }
                    }
                }
                valueOf = bool;
                break;
            // Timing mode. Cases 2 to 7 and default repeat this body exactly, so a change here has
            // to be copied into each of them.
            case 1:
                KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent2, "ev");
                // Only keys in the four long-key sets are timed; any other key returns FALSE
                // without touching pressTimeState.
                if (KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent2.getKeyCode()), KeyCodeSets.KEYS_LONG_A) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent2.getKeyCode()), KeyCodeSets.KEYS_LONG_B) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent2.getKeyCode()), KeyCodeSets.KEYS_LONG_C) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent2.getKeyCode()), KeyCodeSets.KEYS_LONG_D)) {
                    int actionFlags = Bounds.getActionFlags(keyEvent2);
                    MutableState mutableState2 = this.pressTimeState;
                    // Flag-2 events start the timer and detect long holds.
                    if (Checks.hasFlag(actionFlags, 2)) {
                        // The start time is stored only on the first event of a sequence (repeat
                        // count 0) and only when no timing is running. Repeated events from a held
                        // key therefore keep the original start time.
                        if (keyEvent2.getRepeatCount() == 0 && ((Number) mutableState2.getValue()).longValue() == 0) {
                            mutableState2.setValue(Long.valueOf(System.currentTimeMillis()));
                        }
                        // When the platform marks the event as a long press, the timer is cleared
                        // before onLongPress runs. The later flag-1 event then sees 0 and fires no
                        // short action, so one hold never fires both callbacks.
                        if (keyEvent2.isLongPress()) {
                            mutableState2.setValue(0L);
                            this.onLongPress.invoke();
                        }
                        // Flag-2 events for these keys are always consumed, whether or not an
                        // action ran.
                        valueOf = Boolean.TRUE;
                    } else {
                        // Flag-1 events measure the time elapsed since the stored start, then
                        // clear it.
                        if (Checks.hasFlag(actionFlags, 1)) {
                            // Elapsed time is 0 when nothing was stored; otherwise it is now minus
                            // the stored start. Example: a start stored at 10000 ms and a flag-1
                            // event at 10300 ms give 300, which fires onShortPress. At 10600 ms
                            // the result is 600 and nothing fires.
                            long currentTimeMillis = ((Number) mutableState2.getValue()).longValue() == 0 ? 0L : System.currentTimeMillis() - ((Number) mutableState2.getValue()).longValue();
                            // Clearing before the range check leaves the state ready for the next
                            // sequence even when no action fires.
                            mutableState2.setValue(0L);
                            // The lower bound of 1 excludes the 0 that means no start was
                            // recorded. It also skips sequences whose two events fall in the same
                            // millisecond. Any gap of 500 ms or more fires nothing.
                            if (1 <= currentTimeMillis && currentTimeMillis < 500) {
                                clickAction.invoke();
                            }
                            // The event counts as handled even when the elapsed time was outside
                            // the window.
                            valueOf = Boolean.TRUE;
                        } else {
                            valueOf = bool;
                        }
                    }
                } else {
                    valueOf = bool;
                }
                break;
            // Same timing logic as case 1, with its own copies of the locals.
            case 2:
                KeyEvent keyEvent3 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent3, "ev");
                if (KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent3.getKeyCode()), KeyCodeSets.KEYS_LONG_A) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent3.getKeyCode()), KeyCodeSets.KEYS_LONG_B) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent3.getKeyCode()), KeyCodeSets.KEYS_LONG_C) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent3.getKeyCode()), KeyCodeSets.KEYS_LONG_D)) {
                    int actionFlags2 = Bounds.getActionFlags(keyEvent3);
                    MutableState mutableState3 = this.pressTimeState;
                    if (Checks.hasFlag(actionFlags2, 2)) {
                        if (keyEvent3.getRepeatCount() == 0 && ((Number) mutableState3.getValue()).longValue() == 0) {
                            mutableState3.setValue(Long.valueOf(System.currentTimeMillis()));
                        }
                        if (keyEvent3.isLongPress()) {
                            mutableState3.setValue(0L);
                            this.onLongPress.invoke();
                        }
                        valueOf = Boolean.TRUE;
                    } else {
                        if (Checks.hasFlag(actionFlags2, 1)) {
                            long currentTimeMillis2 = ((Number) mutableState3.getValue()).longValue() == 0 ? 0L : System.currentTimeMillis() - ((Number) mutableState3.getValue()).longValue();
                            mutableState3.setValue(0L);
                            if (1 <= currentTimeMillis2 && currentTimeMillis2 < 500) {
                                clickAction.invoke();
                            }
                            valueOf = Boolean.TRUE;
                        } else {
                            valueOf = bool;
                        }
                    }
                } else {
                    valueOf = bool;
                }
                break;
            case 3:
                KeyEvent keyEvent4 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent4, "ev");
                if (KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent4.getKeyCode()), KeyCodeSets.KEYS_LONG_A) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent4.getKeyCode()), KeyCodeSets.KEYS_LONG_B) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent4.getKeyCode()), KeyCodeSets.KEYS_LONG_C) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent4.getKeyCode()), KeyCodeSets.KEYS_LONG_D)) {
                    int actionFlags3 = Bounds.getActionFlags(keyEvent4);
                    MutableState mutableState4 = this.pressTimeState;
                    if (Checks.hasFlag(actionFlags3, 2)) {
                        if (keyEvent4.getRepeatCount() == 0 && ((Number) mutableState4.getValue()).longValue() == 0) {
                            mutableState4.setValue(Long.valueOf(System.currentTimeMillis()));
                        }
                        if (keyEvent4.isLongPress()) {
                            mutableState4.setValue(0L);
                            this.onLongPress.invoke();
                        }
                        valueOf = Boolean.TRUE;
                    } else {
                        if (Checks.hasFlag(actionFlags3, 1)) {
                            // The same 1 to 499 ms window as case 1 applies here; changing the
                            // threshold in one case leaves the other cases unchanged.
                            long currentTimeMillis3 = ((Number) mutableState4.getValue()).longValue() == 0 ? 0L : System.currentTimeMillis() - ((Number) mutableState4.getValue()).longValue();
                            mutableState4.setValue(0L);
                            if (1 <= currentTimeMillis3 && currentTimeMillis3 < 500) {
                                clickAction.invoke();
                            }
                            valueOf = Boolean.TRUE;
                        } else {
                            valueOf = bool;
                        }
                    }
                } else {
                    valueOf = bool;
                }
                break;
            case 4:
                KeyEvent keyEvent5 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent5, "ev");
                if (KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent5.getKeyCode()), KeyCodeSets.KEYS_LONG_A) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent5.getKeyCode()), KeyCodeSets.KEYS_LONG_B) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent5.getKeyCode()), KeyCodeSets.KEYS_LONG_C) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent5.getKeyCode()), KeyCodeSets.KEYS_LONG_D)) {
                    int actionFlags4 = Bounds.getActionFlags(keyEvent5);
                    MutableState mutableState5 = this.pressTimeState;
                    if (Checks.hasFlag(actionFlags4, 2)) {
                        if (keyEvent5.getRepeatCount() == 0 && ((Number) mutableState5.getValue()).longValue() == 0) {
                            mutableState5.setValue(Long.valueOf(System.currentTimeMillis()));
                        }
                        if (keyEvent5.isLongPress()) {
                            mutableState5.setValue(0L);
                            this.onLongPress.invoke();
                        }
                        valueOf = Boolean.TRUE;
                    } else {
                        if (Checks.hasFlag(actionFlags4, 1)) {
                            // Same elapsed-time rule: 0 when no start is stored, otherwise the
                            // difference from now.
                            long currentTimeMillis4 = ((Number) mutableState5.getValue()).longValue() == 0 ? 0L : System.currentTimeMillis() - ((Number) mutableState5.getValue()).longValue();
                            mutableState5.setValue(0L);
                            if (1 <= currentTimeMillis4 && currentTimeMillis4 < 500) {
                                clickAction.invoke();
                            }
                            valueOf = Boolean.TRUE;
                        } else {
                            valueOf = bool;
                        }
                    }
                } else {
                    valueOf = bool;
                }
                break;
            case 5:
                KeyEvent keyEvent6 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent6, "ev");
                if (KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent6.getKeyCode()), KeyCodeSets.KEYS_LONG_A) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent6.getKeyCode()), KeyCodeSets.KEYS_LONG_B) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent6.getKeyCode()), KeyCodeSets.KEYS_LONG_C) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent6.getKeyCode()), KeyCodeSets.KEYS_LONG_D)) {
                    int actionFlags5 = Bounds.getActionFlags(keyEvent6);
                    MutableState mutableState6 = this.pressTimeState;
                    if (Checks.hasFlag(actionFlags5, 2)) {
                        if (keyEvent6.getRepeatCount() == 0 && ((Number) mutableState6.getValue()).longValue() == 0) {
                            mutableState6.setValue(Long.valueOf(System.currentTimeMillis()));
                        }
                        if (keyEvent6.isLongPress()) {
                            mutableState6.setValue(0L);
                            this.onLongPress.invoke();
                        }
                        valueOf = Boolean.TRUE;
                    } else {
                        if (Checks.hasFlag(actionFlags5, 1)) {
                            long currentTimeMillis5 = ((Number) mutableState6.getValue()).longValue() == 0 ? 0L : System.currentTimeMillis() - ((Number) mutableState6.getValue()).longValue();
                            mutableState6.setValue(0L);
                            if (1 <= currentTimeMillis5 && currentTimeMillis5 < 500) {
                                clickAction.invoke();
                            }
                            valueOf = Boolean.TRUE;
                        } else {
                            valueOf = bool;
                        }
                    }
                } else {
                    valueOf = bool;
                }
                break;
            // Same timing logic as case 1.
            case 6:
                KeyEvent keyEvent7 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent7, "ev");
                if (KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent7.getKeyCode()), KeyCodeSets.KEYS_LONG_A) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent7.getKeyCode()), KeyCodeSets.KEYS_LONG_B) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent7.getKeyCode()), KeyCodeSets.KEYS_LONG_C) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent7.getKeyCode()), KeyCodeSets.KEYS_LONG_D)) {
                    int actionFlags6 = Bounds.getActionFlags(keyEvent7);
                    MutableState mutableState7 = this.pressTimeState;
                    if (Checks.hasFlag(actionFlags6, 2)) {
                        if (keyEvent7.getRepeatCount() == 0 && ((Number) mutableState7.getValue()).longValue() == 0) {
                            mutableState7.setValue(Long.valueOf(System.currentTimeMillis()));
                        }
                        if (keyEvent7.isLongPress()) {
                            mutableState7.setValue(0L);
                            this.onLongPress.invoke();
                        }
                        valueOf = Boolean.TRUE;
                    } else {
                        if (Checks.hasFlag(actionFlags6, 1)) {
                            long currentTimeMillis6 = ((Number) mutableState7.getValue()).longValue() == 0 ? 0L : System.currentTimeMillis() - ((Number) mutableState7.getValue()).longValue();
                            mutableState7.setValue(0L);
                            if (1 <= currentTimeMillis6 && currentTimeMillis6 < 500) {
                                clickAction.invoke();
                            }
                            valueOf = Boolean.TRUE;
                        } else {
                            valueOf = bool;
                        }
                    }
                } else {
                    valueOf = bool;
                }
                break;
            case 7:
                KeyEvent keyEvent8 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent8, "ev");
                if (KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent8.getKeyCode()), KeyCodeSets.KEYS_LONG_A) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent8.getKeyCode()), KeyCodeSets.KEYS_LONG_B) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent8.getKeyCode()), KeyCodeSets.KEYS_LONG_C) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent8.getKeyCode()), KeyCodeSets.KEYS_LONG_D)) {
                    int actionFlags7 = Bounds.getActionFlags(keyEvent8);
                    MutableState mutableState8 = this.pressTimeState;
                    if (Checks.hasFlag(actionFlags7, 2)) {
                        if (keyEvent8.getRepeatCount() == 0 && ((Number) mutableState8.getValue()).longValue() == 0) {
                            mutableState8.setValue(Long.valueOf(System.currentTimeMillis()));
                        }
                        if (keyEvent8.isLongPress()) {
                            mutableState8.setValue(0L);
                            this.onLongPress.invoke();
                        }
                        valueOf = Boolean.TRUE;
                    } else {
                        if (Checks.hasFlag(actionFlags7, 1)) {
                            // As in case 1, the timer is cleared before the range check.
                            long currentTimeMillis7 = ((Number) mutableState8.getValue()).longValue() == 0 ? 0L : System.currentTimeMillis() - ((Number) mutableState8.getValue()).longValue();
                            mutableState8.setValue(0L);
                            if (1 <= currentTimeMillis7 && currentTimeMillis7 < 500) {
                                clickAction.invoke();
                            }
                            valueOf = Boolean.TRUE;
                        } else {
                            valueOf = bool;
                        }
                    }
                } else {
                    valueOf = bool;
                }
                break;
            // Any classId outside 0 to 7, negatives included, lands here and behaves like case 1.
            default:
                KeyEvent keyEvent9 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent9, "ev");
                if (KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent9.getKeyCode()), KeyCodeSets.KEYS_LONG_A) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent9.getKeyCode()), KeyCodeSets.KEYS_LONG_B) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent9.getKeyCode()), KeyCodeSets.KEYS_LONG_C) || KeyCodeSets.matches(KeyCodeMapper.toKey(keyEvent9.getKeyCode()), KeyCodeSets.KEYS_LONG_D)) {
                    int actionFlags8 = Bounds.getActionFlags(keyEvent9);
                    MutableState mutableState9 = this.pressTimeState;
                    if (Checks.hasFlag(actionFlags8, 2)) {
                        if (keyEvent9.getRepeatCount() == 0 && ((Number) mutableState9.getValue()).longValue() == 0) {
                            mutableState9.setValue(Long.valueOf(System.currentTimeMillis()));
                        }
                        if (keyEvent9.isLongPress()) {
                            mutableState9.setValue(0L);
                            this.onLongPress.invoke();
                        }
                        valueOf = Boolean.TRUE;
                    } else {
                        if (Checks.hasFlag(actionFlags8, 1)) {
                            long currentTimeMillis8 = ((Number) mutableState9.getValue()).longValue() == 0 ? 0L : System.currentTimeMillis() - ((Number) mutableState9.getValue()).longValue();
                            mutableState9.setValue(0L);
                            if (1 <= currentTimeMillis8 && currentTimeMillis8 < 500) {
                                clickAction.invoke();
                            }
                            valueOf = Boolean.TRUE;
                        } else {
                            valueOf = bool;
                        }
                    }
                } else {
                    valueOf = bool;
                }
                break;
        }
        // In Compose, true stops the key event from going further, while FALSE lets other handlers
        // see it.
        return valueOf;
    }
}
