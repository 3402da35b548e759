/*
 * Turns Compose key events for a set of accepted keys into click and long-press callbacks, with
 * four timing variants chosen by kind. Each variant stamps the press start in pressTime on a
 * type-2 event and judges the gesture on the type-1 event. It then resets pressTime to 0, so the
 * next press starts fresh. The second state either flags a long press or, for kind 2, remembers
 * the last click for double-click detection. Keys outside the accepted set are left unconsumed by
 * returning false, as are other event types.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;

/**
 * Handles select/enter key events; {@code kind} picks how presses map to click and long-press callbacks.
 */
public final class KeyPressHandler implements Invocable1 {
    /**
     * Chooses the variant in invoke: 0, 1 or 2, with any other value taking the default branch.
     */
    public final int kind;
    public final Invocable0 onLongPress;
    public final Invocable0 onClick;
    /**
     * Start time of the current press in milliseconds, where 0 means no press is in progress. It
     * must hold a Number, since every branch casts it.
     */
    public final MutableState pressTime;
    // Holds a long-press flag, or for kind 2 the time of the last click.
    public final MutableState longPressed;

    public KeyPressHandler(Invocable0 onLongPress, Invocable0 onClick, MutableState pressTime, MutableState longPressed, int kind) {
        this.kind = kind;
        this.onLongPress = onLongPress;
        this.onClick = onClick;
        this.pressTime = pressTime;
        this.longPressed = longPressed;
    }

    @Override
    public final Object invoke(Object input) {
        // Every branch returns Boolean.TRUE when it consumed the event and Boolean.FALSE
        // otherwise, so unhandled keys can propagate to other handlers.
        switch (this.kind) {
            case 0:
                {
                    KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) input).getNativeKeyEvent();
                    Boolean handled;
                    // Accepts four keys compared through Keys.sameKey; any other key code is left
                    // unhandled.
                    if (!Keys.sameKey(KeyCodes.toKey(event.getKeyCode()), Keys.selectKey) && !Keys.sameKey(KeyCodes.toKey(event.getKeyCode()), Keys.enterKey)
                            && !Keys.sameKey(KeyCodes.toKey(event.getKeyCode()), Keys.centerKey) && !Keys.sameKey(KeyCodes.toKey(event.getKeyCode()), Keys.mediaKey)) {
                        handled = Boolean.FALSE;
                    } else {
                        int type = KeyEvents.typeOf(event);
                        boolean keyDown = Equality.intEquals(type, 2);
                        MutableState longPressed = this.longPressed;
                        boolean consumed = true;
                        MutableState pressTime = this.pressTime;
                        if (keyDown) {
                            // Only the first down event stamps the time. Repeated down events
                            // while the key is held keep the original start, so elapsed measures
                            // the whole hold.
                            if (((Number) pressTime.getValue()).longValue() == 0L) {
                                pressTime.setValue(System.currentTimeMillis());
                            }
                            // Only the flag is set here; onLongPress waits until the release.
                            if (event.isLongPress()) {
                                longPressed.setValue(Boolean.TRUE);
                            }
                        } else if (Equality.intEquals(type, 1)) {
                            long elapsed;
                            // A release with no recorded press yields an elapsed time of 0, which
                            // falls outside the click window.
                            if (((Number) pressTime.getValue()).longValue() == 0L) {
                                elapsed = 0L;
                            } else {
                                elapsed = System.currentTimeMillis() - ((Number) pressTime.getValue()).longValue();
                            }
                            pressTime.setValue(0L);
                            if ((Boolean) longPressed.getValue()) {
                                longPressed.setValue(Boolean.FALSE);
                                this.onLongPress.invoke();
                            } else if (1L <= elapsed && elapsed < 500L) {
                                onClick.invoke();
                            }
                        } else {
                            // Event types other than 1 and 2 pass through unconsumed.
                            consumed = false;
                        }
                        handled = consumed;
                    }
                    return handled;
                }
            case 1:
                {
                    KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) input).getNativeKeyEvent();
                    Boolean handled;
                    // DPAD_CENTER, ENTER, NUMPAD_ENTER
                    if (event.getKeyCode() != 23 && event.getKeyCode() != 66 && event.getKeyCode() != 160) {
                        handled = Boolean.FALSE;
                    } else {
                        int type = KeyEvents.typeOf(event);
                        boolean keyDown = Equality.intEquals(type, 2);
                        MutableState longPressed = this.longPressed;
                        MutableState pressTime = this.pressTime;
                        boolean consumed = true;
                        if (keyDown) {
                            if (((Number) pressTime.getValue()).longValue() == 0L) {
                                pressTime.setValue(System.currentTimeMillis());
                            }
                            // This variant fires onLongPress on the down event itself. The flag
                            // check keeps repeated long-press events during one hold from firing
                            // it twice.
                            if (event.isLongPress() && !(Boolean) longPressed.getValue()) {
                                longPressed.setValue(Boolean.TRUE);
                                this.onLongPress.invoke();
                            }
                        } else if (Equality.intEquals(type, 1)) {
                            // There is no zero check here: if no press was recorded, elapsed
                            // equals the raw clock value, far above 500, so no click fires.
                            long elapsed = System.currentTimeMillis() - ((Number) pressTime.getValue()).longValue();
                            pressTime.setValue(0L);
                            // A release after a long press only clears the flag, because
                            // onLongPress already ran on the down event.
                            if ((Boolean) longPressed.getValue()) {
                                longPressed.setValue(Boolean.FALSE);
                            } else if (1L <= elapsed && elapsed < 500L) {
                                onClick.invoke();
                            }
                        } else {
                            consumed = false;
                        }
                        handled = consumed;
                    }
                    return handled;
                }
            // Here onLongPress serves both a held press and a double click, and the second state
            // holds a click timestamp rather than a flag.
            case 2:
                {
                    KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) input).getNativeKeyEvent();
                    Boolean handled;
                    if (!Keys.sameKey(KeyCodes.toKey(event.getKeyCode()), Keys.selectKey) && !Keys.sameKey(KeyCodes.toKey(event.getKeyCode()), Keys.enterKey)
                            && !Keys.sameKey(KeyCodes.toKey(event.getKeyCode()), Keys.centerKey) && !Keys.sameKey(KeyCodes.toKey(event.getKeyCode()), Keys.mediaKey)) {
                        handled = Boolean.FALSE;
                    } else {
                        int type = KeyEvents.typeOf(event);
                        boolean keyDown = Equality.intEquals(type, 2);
                        Invocable0 onLongPress = this.onLongPress;
                        boolean consumed = true;
                        MutableState pressTime = this.pressTime;
                        if (keyDown) {
                            if (((Number) pressTime.getValue()).longValue() == 0L) {
                                pressTime.setValue(System.currentTimeMillis());
                            }
                            if (event.isLongPress()) {
                                // Backdating pressTime makes the release count as a hold, so no click follows.
                                pressTime.setValue(System.currentTimeMillis() - 500L);
                                onLongPress.invoke();
                            }
                        } else if (Equality.intEquals(type, 1)) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // As in kind 0, a release without a recorded press gives an elapsed
                            // time of 0, but here that still reaches the click logic below.
                            long elapsed = ((Number) pressTime.getValue()).longValue() == 0L ? 0L
                                    : currentTimeMillis - ((Number) pressTime.getValue()).longValue();
                            pressTime.setValue(0L);
                            // Holds of 500 ms or more, including those backdated by a long press,
                            // are consumed without any callback.
                            if (elapsed >= 500L) {
                                return Boolean.TRUE;
                            }
                            // A second click within 400 ms counts as a double click.
                            MutableState lastClick = this.longPressed;
                            // Example: a click released at 10000 stores 10000 and fires onClick. A
                            // second release at 10300 differs by 300, so the stamp resets to 0 and
                            // onLongPress fires. The reset keeps a third quick click from pairing
                            // again, because against a stamp of 0 the difference is the whole
                            // clock value.
                            if (currentTimeMillis - ((Number) lastClick.getValue()).longValue() < 400L) {
                                lastClick.setValue(0L);
                                onLongPress.invoke();
                            } else {
                                lastClick.setValue(currentTimeMillis);
                                onClick.invoke();
                            }
                        } else {
                            consumed = false;
                        }
                        handled = consumed;
                    }
                    return handled;
                }
            // This variant decides the long press while the key is held, either from the platform
            // flag or after 500 ms of repeated down events. It fires onLongPress only on the
            // release.
            default:
                {
                    KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) input).getNativeKeyEvent();
                    Boolean handled;
                    if (!Keys.sameKey(KeyCodes.toKey(event.getKeyCode()), Keys.selectKey) && !Keys.sameKey(KeyCodes.toKey(event.getKeyCode()), Keys.enterKey)
                            && !Keys.sameKey(KeyCodes.toKey(event.getKeyCode()), Keys.centerKey) && !Keys.sameKey(KeyCodes.toKey(event.getKeyCode()), Keys.mediaKey)) {
                        handled = Boolean.FALSE;
                    } else {
                        int type = KeyEvents.typeOf(event);
                        boolean keyDown = Equality.intEquals(type, 2);
                        boolean consumed = true;
                        MutableState longPressed = this.longPressed;
                        MutableState pressTime = this.pressTime;
                        if (keyDown) {
                            // The first down event of a press also clears any leftover flag, so
                            // each press starts from a known state.
                            if (((Number) pressTime.getValue()).longValue() == 0L) {
                                pressTime.setValue(System.currentTimeMillis());
                                longPressed.setValue(Boolean.FALSE);
                            }
                            long elapsed = System.currentTimeMillis() - ((Number) pressTime.getValue()).longValue();
                            if (!(Boolean) longPressed.getValue() && (event.isLongPress() || elapsed >= 500L)) {
                                longPressed.setValue(Boolean.TRUE);
                            }
                        } else if (Equality.intEquals(type, 1)) {
                            // The flag is read before both states are reset, because the reset
                            // would otherwise erase the long-press decision.
                            boolean wasLongPress = (Boolean) longPressed.getValue();
                            long elapsed;
                            if (((Number) pressTime.getValue()).longValue() == 0L) {
                                elapsed = 0L;
                            } else {
                                elapsed = System.currentTimeMillis() - ((Number) pressTime.getValue()).longValue();
                            }
                            pressTime.setValue(0L);
                            longPressed.setValue(Boolean.FALSE);
                            if (wasLongPress) {
                                this.onLongPress.invoke();
                            } else if (1L <= elapsed && elapsed < 500L) {
                                onClick.invoke();
                            }
                        } else {
                            consumed = false;
                        }
                        handled = consumed;
                    }
                    return handled;
                }
        }
    }
}
