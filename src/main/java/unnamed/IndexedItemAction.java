/*
 * A Callback that, when invoked, reads the element at index from items, passes it to action and
 * returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class IndexedItemAction implements Callback {
    public final int kind;
    public final Function1Lambda action;
    public final List items;
    public final int index;

    public IndexedItemAction(Function1Lambda function1Lambda, List list, int i, int i2) {
        this.kind = i2;
        this.action = function1Lambda;
        this.items = list;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The element is read at invoke time, not at construction, so list changes made in
                // between are seen. An index out of range throws from List.get, and both branches
                // do the same.
                Object obj = this.items.get(this.index);
                this.action.invoke(obj);
                return Unit.INSTANCE;
            }
            default: {
                Object obj = this.items.get(this.index);
                this.action.invoke(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
