// The mode section cards' click: reports the card's index to the column's onSelect (kind 0).
package unnamed;

import kotlin.Unit;

public final class IndexSelectAction implements ClickAction {
    public final int index;
    public final int kind;
    public final Function1Lambda onSelect;

    public IndexSelectAction(int index, int kind, Function1Lambda onSelect) {
        this.index = index;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.index);
        return Unit.INSTANCE;
    }
}
