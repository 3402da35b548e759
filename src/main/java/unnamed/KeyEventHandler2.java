/*
 * Key handler for Compose key events, built in one of two variants chosen by its constructor. It
 * keeps all its collaborators in eight Object slots that each branch casts back to the right type.
 * Both variants first require KeyEventChecks.isType to accept the event with type 2, and otherwise
 * report false. The return value tells whether the key was consumed. Variant 1 is a two-column
 * state machine: column 0 steps through SelectionOptions and writes the chosen option's value, and
 * column 1 moves through the item list and reports the chosen index to the onSelect handler.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

// Variant 0 handles channel switching and recording keys; variant 1 handles option and list navigation.
public final class KeyEventHandler2 implements Function1Lambda {
    /**
     * Set only by the constructors, to 0 or 1. Any value other than 0 runs the second branch.
     */
    public final int variant;
    /**
     * Holds the view model in variant 0 and the onSelect handler in variant 1.
     */
    public final Object target;
    /**
     * The seven slots hold states whose meaning depends on the variant. Each constructor shows the
     * order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Variant 0 keeps lastKeyTime in first and context in second. The five states that follow are
     * passed to startRecordingFromState in the same order.
     */
    public KeyEventHandler2(FavoritesChannelViewModel viewModel, MutableState lastKeyTime, Context context, State firstState, MutableState secondState, State thirdState, State fourthState, State fifthState) {
        this.variant = 0;
        this.target = viewModel;
        this.first = lastKeyTime;
        this.second = context;
        this.third = firstState;
        this.fourth = secondState;
        this.fifth = thirdState;
        this.sixth = fourthState;
        this.seventh = fifthState;
    }

    /**
     * Variant 1 keeps inputBlocked, the column, the option index and value, the list-disabled
     * flag, the items and the item index, in that order.
     */
    public KeyEventHandler2(Function1Lambda onSelect, MutableState inputBlocked, MutableState column, MutableState optionIndex, MutableState optionValue, MutableState listDisabled, MutableState itemsState, MutableState itemIndex) {
        this.variant = 1;
        this.target = onSelect;
        this.first = inputBlocked;
        this.second = column;
        this.third = optionIndex;
        this.fourth = optionValue;
        this.fifth = listDisabled;
        this.sixth = itemsState;
        this.seventh = itemIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                boolean handled;
                androidx.compose.ui.input.key.KeyEvent keyEventWrapper = (androidx.compose.ui.input.key.KeyEvent) obj;
                KeyEvent keyEvent = keyEventWrapper.a;
                if (!KeyEventChecks.isType(keyEvent, "ev", keyEvent, 2)) {
                    return Boolean.FALSE;
                }
                MutableState lastKeyTime = (MutableState) this.first;
                // The time is stored for every event that passes the type check, before any key
                // matching. Keys that turn out unhandled still update it.
                lastKeyTime.setValue(Long.valueOf(System.currentTimeMillis()));
                long keyCode = KeyCodeMapper.b(keyEventWrapper.a.getKeyCode());
                boolean isNextKey = KeyCodeSets.a(keyCode, KeyCodeSets.c);
                FavoritesChannelViewModel viewModel = (FavoritesChannelViewModel) this.target;
                // The branches are tested in order and the first match wins. A code found in
                // several sets selects the next channel.
                if (isNextKey || KeyCodeSets.a(keyCode, KeyCodeSets.N)) {
                    viewModel.selectNextChannel();
                    handled = true;
                } else if (KeyCodeSets.a(keyCode, KeyCodeSets.d) || KeyCodeSets.a(keyCode, KeyCodeSets.O)) {
                    viewModel.selectPreviousChannel();
                    handled = true;
                } else if (KeyCodeSets.a(keyCode, KeyCodeSets.M) || KeyCodeSets.a(keyCode, KeyCodeSets.r)) {
                    // Starts recording from the stored context and states. The key is reported
                    // handled whatever the recording call does.
                    LiveScreenKt.startRecordingFromState((Context) this.second, (State) this.third, (MutableState) this.fourth, (State) this.fifth, (State) this.sixth, (State) this.seventh);
                    handled = true;
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
            default: {
                androidx.compose.ui.input.key.KeyEvent keyEventWrapper = (androidx.compose.ui.input.key.KeyEvent) obj;
                KeyEvent keyEvent = keyEventWrapper.a;
                if (!KeyEventChecks.isType(keyEvent, "ev", keyEvent, 2)) {
                    return Boolean.FALSE;
                }
                // While inputBlocked is true, every key is refused without changing any state.
                if (((Boolean) ((MutableState) this.first).getValue()).booleanValue()) {
                    return Boolean.FALSE;
                }
                MutableState column = (MutableState) this.second;
                int columnValue = ((Number) column.getValue()).intValue();
                MutableState itemsState = (MutableState) this.sixth;
                MutableState itemIndex = (MutableState) this.seventh;
                boolean handled = false;
                // Column 0 navigates the options and any other column value navigates the item
                // list.
                if (columnValue == 0) {
                    long keyCode = KeyCodeMapper.b(keyEventWrapper.a.getKeyCode());
                    MutableState optionIndex = (MutableState) this.third;
                    MutableState optionValue = (MutableState) this.fourth;
                    if (KeyCodeSets.a(keyCode, KeyCodeSets.e)) {
                        // The step back is clamped at 0, so index 0 stays at 0. The option value
                        // is then re-read from SelectionOptions at the stored index.
                        int index = SelectionStates.readSelectedIndex$lambda$6(optionIndex) - 1;
                        if (index < 0) {
                            index = 0;
                        }
                        optionIndex.setValue(Integer.valueOf(index));
                        optionValue.setValue((String) ((Rc0) SelectionOptions.options.get(((Number) optionIndex.getValue()).intValue())).a);
                        handled = true;
                    } else if (KeyCodeSets.a(keyCode, KeyCodeSets.f)) {
                        // The step forward is clamped to the bound from ColorListFactory.J for the
                        // options list, so the last option stays selected.
                        int index = SelectionStates.readSelectedIndex$lambda$6(optionIndex) + 1;
                        List list = SelectionOptions.options;
                        int lastIndex = ColorListFactory.J(list);
                        if (index > lastIndex) {
                            index = lastIndex;
                        }
                        optionIndex.setValue(Integer.valueOf(index));
                        optionValue.setValue((String) ((Rc0) list.get(((Number) optionIndex.getValue()).intValue())).a);
                        handled = true;
                    } else if (KeyCodeSets.a(keyCode, KeyCodeSets.d) || KeyCodeSets.a(keyCode, KeyCodeSets.u) || KeyCodeSets.a(keyCode, KeyCodeSets.K) || KeyCodeSets.a(keyCode, KeyCodeSets.g) || KeyCodeSets.a(keyCode, KeyCodeSets.t)) {
                        // Moves to item 0 of column 1 only when the list is enabled and non-empty.
                        // The key counts as handled even when nothing moves.
                        if (!((Boolean) ((MutableState) this.fifth).getValue()).booleanValue() && !((List) itemsState.getValue()).isEmpty()) {
                            itemIndex.setValue(0);
                            column.setValue(1);
                        }
                        handled = true;
                    }
                } else {
                    long keyCode = KeyCodeMapper.b(keyEventWrapper.a.getKeyCode());
                    if (KeyCodeSets.a(keyCode, KeyCodeSets.d)) {
                        // Steps to the next item and clamps it to the bound ColorListFactory.J
                        // gives for the current items.
                        int index = SelectionStates.readItemCount$lambda$23(itemIndex) + 1;
                        int lastIndex = ColorListFactory.J((List) itemsState.getValue());
                        if (index > lastIndex) {
                            index = lastIndex;
                        }
                        itemIndex.setValue(Integer.valueOf(index));
                        handled = true;
                    } else if (KeyCodeSets.a(keyCode, KeyCodeSets.c)) {
                        // Moving back from item 0 returns to column 0 and leaves itemIndex at 0.
                        // Any other item steps back by one.
                        if (SelectionStates.readItemCount$lambda$23(itemIndex) == 0) {
                            column.setValue(0);
                        } else {
                            itemIndex.setValue(Integer.valueOf(((Number) itemIndex.getValue()).intValue() - 1));
                        }
                        handled = true;
                    } else if (KeyCodeSets.a(keyCode, KeyCodeSets.u) || KeyCodeSets.a(keyCode, KeyCodeSets.K) || KeyCodeSets.a(keyCode, KeyCodeSets.g) || KeyCodeSets.a(keyCode, KeyCodeSets.t)) {
                        ((Function1Lambda) this.target).invoke(Integer.valueOf(SelectionStates.readItemCount$lambda$23(itemIndex)));
                        // The onSelect handler gets the current item index before the key is
                        // reported handled.
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            }
        }
    }
}
