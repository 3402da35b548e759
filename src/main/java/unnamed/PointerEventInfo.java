/*
 * Classifies a pointer event into an event type and records the button state. It uses the platform
 * MotionEvent when one is attached and otherwise infers a press or release from the pointer
 * changes.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class PointerEventInfo {
    public final PointerEventSource event;
    public final List pointers;
    public final int buttonState;
    public int eventType;

    public PointerEventInfo(List list, PointerEventSource pointerEventSource) {
        int i;
        this.pointers = list;
        this.event = pointerEventSource;
        // Button state is 0 when there is no source or no MotionEvent.
        this.buttonState = (pointerEventSource != null ? (MotionEvent) ((EventHolder) pointerEventSource.eventHolder).motionEvent : null) != null ? ((MotionEvent) ((EventHolder) pointerEventSource.eventHolder).motionEvent).getButtonState() : 0;
        if ((pointerEventSource != null ? (MotionEvent) ((EventHolder) pointerEventSource.eventHolder).motionEvent : null) != null) {
            ((MotionEvent) ((EventHolder) pointerEventSource.eventHolder).motionEvent).getMetaState();
        }
        MotionEvent motionEvent = pointerEventSource == null ? null : (MotionEvent) ((EventHolder) pointerEventSource.eventHolder).motionEvent;
        // Without a MotionEvent the type defaults to 3. The first pointer in list order that
        // changed to up gives 2, or changed to down gives 1, and the scan stops there.
        if (motionEvent == null) {
            int size = list.size();
            i = 3;
            for (int index = 0; index < size; index++) {
                Candidate candidate = (Candidate) list.get(index);
                if (Builders.changedToUp(candidate)) {
                    i = 2;
                    break;
                } else if (Builders.changedToDown(candidate)) {
                    i = 1;
                    break;
                }
            }
        } else {
            // Event types: 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll, 0 other.
            int actionMasked = motionEvent.getActionMasked();
            // Maps MotionEvent actions: down and pointer-down give 1, up and pointer-up give 2,
            // move and hover-move give 3, scroll gives 6, hover-enter gives 4, hover-exit gives 5,
            // and all others give 0.
            i = actionMasked != 0 ? actionMasked != 1 ? actionMasked != 2 ? actionMasked != 5 ? actionMasked != 6 ? actionMasked != 7 ? actionMasked != 8 ? actionMasked != 9 ? actionMasked != 10 ? 0 : 5 : 4 : 6 : 3 : 2 : 1 : 3 : 2 : 1;
        }
        this.eventType = i;
    }
}
