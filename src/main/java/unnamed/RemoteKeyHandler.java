package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.prisator.x.client.data.session.LiveMode;
import com.prisator.x.client.data.session.SleepTimer;

import java.util.List;

/**
 * Handles one key event on the live screen and returns TRUE when it consumed the key, or FALSE to
 * pass it on. It maps the native key code, swallows the list-opening keys during a short window
 * kept in suppressUntil, and lets a running sleep-timer warning absorb the key. Otherwise it moves
 * the layout held in viewMode between LiveLayoutMode values, changes channels through navigator or
 * starts a recording. All state it reads and writes lives in the State and MutableState holders
 * given to the constructor, so every composition that reads them sees each change.
 */
public final class RemoteKeyHandler implements Function1Lambda
{
    public final FavoritesChannelViewModel navigator;
    /**
     * Epoch milliseconds before which the three list-opening keys are swallowed.
     */
    public final MutableState suppressUntil;
    public final MutableState viewMode;
    public final MutableState showSleepDialog;
    public final State favorites;
    public final State liveMode;
    public final Context context;
    public final MutableState channelList;
    public final State currentChannel;
    public final State categoryList;
    public final State programList;
    /**
     * Epoch milliseconds of the last unpaired right-key press, or 0 once a recording has started
     * from it; longPressActive is set true together with it.
     */
    public final MutableState pressStart;
    public final MutableState longPressActive;
    
    public RemoteKeyHandler(final FavoritesChannelViewModel navigator, final MutableState suppressUntil, final MutableState viewMode, final MutableState showSleepDialog, final State favorites, final State liveMode, final Context context, final MutableState channelList, final State currentChannel, final State categoryList, final State programList, final MutableState pressStart, final MutableState longPressActive) {
        this.navigator = navigator;
        this.suppressUntil = suppressUntil;
        this.viewMode = viewMode;
        this.showSleepDialog = showSleepDialog;
        this.favorites = favorites;
        this.liveMode = liveMode;
        this.context = context;
        this.channelList = channelList;
        this.currentChannel = currentChannel;
        this.categoryList = categoryList;
        this.programList = programList;
        this.pressStart = pressStart;
        this.longPressActive = longPressActive;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The Compose key event is unwrapped to the platform KeyEvent, whose key code is mapped to
        // a key value that KeyCodeSets.same compares.
        final KeyEvent ev = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(ev, "ev");
        final long key = KeyCodeMapper.keyOf(ev.getKeyCode());
        final long openList = KeyCodeSets.OPEN_LIST;
        final boolean isOpenList = KeyCodeSets.same(key, openList);
        Boolean handled;
        // List keys are swallowed for a short time after leaving fullscreen.
        if (!isOpenList && !KeyCodeSets.same(KeyCodeMapper.keyOf(ev.getKeyCode()), KeyCodeSets.OPEN_LIST_ALT) && !KeyCodeSets.same(KeyCodeMapper.keyOf(ev.getKeyCode()), KeyCodeSets.OPEN_LIST_SECONDARY)
                || System.currentTimeMillis() >= ((Number)this.suppressUntil.getValue()).longValue()) {
            // An event for which jN.G(Bounds.eventType(ev), 2) is false is returned as unhandled
            // without touching any state.
            if (!jN.G(Bounds.eventType(ev), 2)) {
                handled = Boolean.FALSE;
            }
            else {
                final SleepTimer instance = SleepTimer.INSTANCE;
                // While the sleep timer is in its warning phase, a key here only cancels the
                // warning and is consumed.
                if (instance.getState().getValue() instanceof SleepTimer.State.WarningPhase) {
                    instance.cancelFromWarning();
                    handled = Boolean.TRUE;
                }
                else {
                    final long pressed = KeyCodeMapper.keyOf(ev.getKeyCode());
                    // Only the branches that explicitly clear consumed report FALSE; any other
                    // path, including ones that change nothing, reports the key as consumed.
                    boolean consumed = true;
                    if (KeyCodeSets.same(pressed, KeyCodeSets.NAV_BACK) || KeyCodeSets.same(pressed, KeyCodeSets.NAV_BACK_ALT)) {
                        // Back steps out by ordinal: 0 asks for the sleep dialog instead of
                        // changing the layout, 1 goes to FULLSCREEN, 2 and 3 go to CHANNELS, and 4
                        // goes to CATEGORIES.
                        switch (((LiveLayoutMode)this.viewMode.getValue()).ordinal()) {
                            case 0:
                                this.showSleepDialog.setValue(Boolean.TRUE);
                                break;
                            case 1:
                                this.viewMode.setValue(LiveLayoutMode.FULLSCREEN);
                                break;
                            case 2:
                                this.viewMode.setValue(LiveLayoutMode.CHANNELS);
                                break;
                            case 3:
                                this.viewMode.setValue(LiveLayoutMode.CHANNELS);
                                break;
                            case 4:
                                this.viewMode.setValue(LiveLayoutMode.CATEGORIES);
                                break;
                            default:
                                // A new LiveLayoutMode constant without a case here makes this
                                // throw NoWhenBranchMatchedException.
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    else if (KeyCodeSets.same(pressed, openList) || KeyCodeSets.same(pressed, KeyCodeSets.OPEN_LIST_ALT) || KeyCodeSets.same(pressed, KeyCodeSets.OPEN_LIST_SECONDARY)) {
                        // Only FULLSCREEN opens the channel list, and the 350 ms suppress window
                        // starts at that moment, so list keys that arrive right after are reported
                        // as consumed rather than passed on.
                        if ((LiveLayoutMode)this.viewMode.getValue() == LiveLayoutMode.FULLSCREEN) {
                            this.viewMode.setValue(LiveLayoutMode.CHANNELS);
                            this.suppressUntil.setValue(System.currentTimeMillis() + 350L);
                        }
                        else {
                            consumed = false;
                        }
                    }
                    else if (KeyCodeSets.same(pressed, KeyCodeSets.NAV_LEFT)) {
                        // Left goes by ordinal: 0 and 2 go to CHANNELS, 1 to CATEGORIES, 3 to
                        // RAIL, and 4 stays where it is while still consuming the key.
                        switch (((LiveLayoutMode)this.viewMode.getValue()).ordinal()) {
                            case 0:
                                this.viewMode.setValue(LiveLayoutMode.CHANNELS);
                                break;
                            case 1:
                                this.viewMode.setValue(LiveLayoutMode.CATEGORIES);
                                break;
                            case 2:
                                this.viewMode.setValue(LiveLayoutMode.CHANNELS);
                                break;
                            case 3:
                                this.viewMode.setValue(LiveLayoutMode.RAIL);
                                break;
                            case 4:
                                break;
                            default:
                                // An ordinal not listed here throws, as it does for back.
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    else if (KeyCodeSets.same(pressed, KeyCodeSets.NAV_RIGHT)) {
                        switch (((LiveLayoutMode)this.viewMode.getValue()).ordinal()) {
                            case 0: {
                                final long currentTimeMillis = System.currentTimeMillis();
                                // While the key is held, only the long-press event counts; other repeats are swallowed.
                                if (ev.getRepeatCount() > 0 && !ev.isLongPress()) {
                                    break;
                                }
                                // A long-press event records at once and clears the pairing state,
                                // so the next press starts a new pair.
                                if (ev.isLongPress()) {
                                    LiveScreenKt.startRecordingFromState(this.context, this.liveMode, this.channelList, this.currentChannel, this.categoryList, this.programList);
                                    this.pressStart.setValue(0L);
                                    this.longPressActive.setValue(Boolean.FALSE);
                                }
                                else {
                                    // With pressStart at 5000, a press at 5600 gives 600 and
                                    // records, while a press at 6200 gives 1200 and becomes the
                                    // new first press. After a reset, pressStart is 0, so elapsed
                                    // equals the whole clock value and that press becomes a new
                                    // first press.
                                    final long elapsed = currentTimeMillis - ((Number)this.pressStart.getValue()).longValue();
                                    // A second press within 800 ms acts like a long press.
                                    if (1L <= elapsed && elapsed < 801L) {
                                        LiveScreenKt.startRecordingFromState(this.context, this.liveMode, this.channelList, this.currentChannel, this.categoryList, this.programList);
                                        this.pressStart.setValue(0L);
                                        this.longPressActive.setValue(Boolean.FALSE);
                                    }
                                    else {
                                        this.pressStart.setValue(currentTimeMillis);
                                        this.longPressActive.setValue(Boolean.TRUE);
                                    }
                                }
                                break;
                            }
                            case 1: {
                                // Right from ordinal 1 depends on LiveMode: CLASSIC or PREMIUM
                                // with at least one favorite opens EPG, any other mode opens
                                // FULLSCREEN, and CLASSIC or PREMIUM without favorites changes
                                // nothing.
                                final boolean hasFavorites = !((List)this.favorites.getValue()).isEmpty();
                                final LiveMode value = (LiveMode)this.liveMode.getValue();
                                final LiveMode classic = LiveMode.CLASSIC;
                                if (value != classic && (LiveMode)this.liveMode.getValue() != LiveMode.PREMIUM || !hasFavorites) {
                                    if ((LiveMode)this.liveMode.getValue() != classic && (LiveMode)this.liveMode.getValue() != LiveMode.PREMIUM) {
                                        this.viewMode.setValue(LiveLayoutMode.FULLSCREEN);
                                    }
                                }
                                else {
                                    this.viewMode.setValue(LiveLayoutMode.EPG);
                                }
                                break;
                            }
                            // Right from ordinals 2, 3 and 4 goes to FULLSCREEN, CHANNELS and
                            // CATEGORIES.
                            case 2:
                                this.viewMode.setValue(LiveLayoutMode.FULLSCREEN);
                                break;
                            case 3:
                                this.viewMode.setValue(LiveLayoutMode.CHANNELS);
                                break;
                            case 4:
                                this.viewMode.setValue(LiveLayoutMode.CATEGORIES);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    else if (KeyCodeSets.same(pressed, KeyCodeSets.CHANNEL_NEXT) || KeyCodeSets.same(pressed, KeyCodeSets.CHANNEL_NEXT_ALT)) {
                        // Channel keys switch channels only in FULLSCREEN and are passed on in any
                        // other layout.
                        if ((LiveLayoutMode)this.viewMode.getValue() == LiveLayoutMode.FULLSCREEN) {
                            this.navigator.selectNextChannel();
                        }
                        else {
                            consumed = false;
                        }
                    }
                    else if (KeyCodeSets.same(pressed, KeyCodeSets.CHANNEL_PREVIOUS) || KeyCodeSets.same(pressed, KeyCodeSets.CHANNEL_PREVIOUS_ALT)) {
                        if ((LiveLayoutMode)this.viewMode.getValue() == LiveLayoutMode.FULLSCREEN) {
                            this.navigator.selectPreviousChannel();
                        }
                        else {
                            consumed = false;
                        }
                    }
                    else if (KeyCodeSets.same(pressed, KeyCodeSets.ACTION) || KeyCodeSets.same(pressed, KeyCodeSets.ACTION_ALT)) {
                        // Action keys start a recording from the current state in every layout.
                        LiveScreenKt.startRecordingFromState(this.context, this.liveMode, this.channelList, this.currentChannel, this.categoryList, this.programList);
                    }
                    else {
                        // A key that matches no group is left unhandled.
                        consumed = false;
                    }
                    handled = consumed;
                }
            }
        }
        else {
            // A list key inside the window reports TRUE without acting. After the list opens at
            // t=1000 ms, a repeat at 1200 is dropped and one at 1350 is handled again, because the
            // test is >=.
            handled = Boolean.TRUE;
        }
        // handled is never null, because each path assigns TRUE, FALSE or consumed.
        return handled;
    }
}
