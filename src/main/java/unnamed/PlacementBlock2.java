/*
 * Placement lambda: when run with a placement scope, it asks the owner's stored two-argument
 * function for an offset, then places bounds at that offset through Ne0.e.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlacementBlock2 extends bP implements Function1 {
    public final cP0 owner;
    public final Oe0 bounds;
    public final FZ layoutDirectionSource;
    public final int index;
    public final int endOffset;

    public PlacementBlock2(cP0 owner, int index, Oe0 bounds, int endOffset, FZ layoutDirectionSource) {
        super(1);
        this.owner = owner;
        this.index = index;
        this.bounds = bounds;
        this.endOffset = endOffset;
        this.layoutDirectionSource = layoutDirectionSource;
    }

    @Override
    public final Object invoke(Object object) {
        Ne0 placementScope = (Ne0)object;
        Function2 callback = this.owner.c;
        // The function gets a qM built from index and endOffset, each minus the matching
        // coordinate of bounds, plus the current layout direction; only the a field of the result
        // is used.
        jM offset = (jM)callback.invoke(new qM(FO.b(this.index - this.bounds.a, this.endOffset - this.bounds.b)), this.layoutDirectionSource.getLayoutDirection());
        Ne0.e(placementScope, this.bounds, offset.a);
        return Unit.INSTANCE;
    }
}
