/*
 * Click callback that first passes the stored id to $onIdSelected and then passes the stored item
 * to $onItemSelected. Variant 0 casts the item as a Movie, and any other variant casts it as a
 * Series.
 */
package unnamed;

import com.prisator.x.client.data.model.Movie;
import com.prisator.x.client.data.model.Series;

import kotlin.Unit;

public final class ItemClickAction
        implements Callback {
    public final Object $item;
    public final int $itemId;
    public final Function1Lambda $onIdSelected;
    public final Function1Lambda $onItemSelected;
    public final int variant;

    public ItemClickAction(Function1Lambda function1Lambda, int n, Function1Lambda function1Lambda2, Object object, int n2) {
        this.variant = n2;
        this.$onIdSelected = function1Lambda;
        this.$itemId = n;
        this.$onItemSelected = function1Lambda2;
        this.$item = object;
    }

    @Override
    public final Object invoke() {
        // The id callback always runs before the item cast. If the item's type does not match the
        // variant, the id callback has already run when the cast throws ClassCastException.
        switch (this.variant) {
            default: {
                Integer n = this.$itemId;
                this.$onIdSelected.invoke(n);
                this.$onItemSelected.invoke((Series) this.$item);
                return Unit.INSTANCE;
            }
            case 0: {
                Integer n = this.$itemId;
                this.$onIdSelected.invoke(n);
                this.$onItemSelected.invoke((Movie) this.$item);
                return Unit.INSTANCE;
            }
        }
    }
}
