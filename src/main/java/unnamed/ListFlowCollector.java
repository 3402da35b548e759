/*
 * Flow collector that keeps a list of open items and mirrors into a Compose state whether that
 * list is non-empty. Each emitted value is cast to ActionBase. A variant-specific opening type is
 * appended, and a matching closing type removes the item it refers to. The boolean state is
 * refreshed after every emission, even for types the variant ignores.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListFlowCollector implements FlowCollector {
    public final int variant;
    public final MutableState hasItems;
    /**
     * The list is the caller's own instance, stored without copying, so adds and removes here
     * change the caller's list.
     */
    public final List items;

    public ListFlowCollector(ArrayList arrayList, MutableState mutableState, int variant) {
        this.variant = variant;
        this.items = arrayList;
        this.hasItems = mutableState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, ContinuationHandle continuation) {
        switch (this.variant) {
            case 0:
                ActionBase action = (ActionBase) obj;
                if (action instanceof NoOpMarker) {
                    this.items.add(action);
                } else if (action instanceof DelegatingHolder) {
                    // List.remove drops only the first equal element and leaves the list unchanged
                    // if the referenced item is absent; with A and B added, removing A leaves size
                    // 1 and the state true.
                    this.items.remove(((DelegatingHolder) action).delegate);
                }
                this.hasItems.setValue(Boolean.valueOf(!this.items.isEmpty()));
                return Unit.INSTANCE;
            case 1:
                ActionBase msg = (ActionBase) obj;
                if (msg instanceof ActionStart) {
                    this.items.add(msg);
                } else if (msg instanceof ActionEnd) {
                    this.items.remove(((ActionEnd) msg).start);
                }
                this.hasItems.setValue(Boolean.valueOf(!this.items.isEmpty()));
                return Unit.INSTANCE;
            default:
                ActionBase msg2 = (ActionBase) obj;
                if (msg2 instanceof ActionValue) {
                    this.items.add(msg2);
                } else if (msg2 instanceof DelegatingAction) {
                    this.items.remove(((DelegatingAction) msg2).delegate);
                } else if (msg2 instanceof DelegatingWrapper) {
                    this.items.remove(((DelegatingWrapper) msg2).delegate);
                }
                this.hasItems.setValue(Boolean.valueOf(!this.items.isEmpty()));
                return Unit.INSTANCE;
        }
    }
}
