/*
 * Registers one LazyRowItemContent item per element of items on a lazy list scope wrapped in PR.
 * selectedIndex, seed and itemContent are passed through to each item.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LazyRowItemsContent implements Function1 {
    public final List items;
    public final int selectedIndex;
    public final long seed;
    public final Function1 itemContent;

    public LazyRowItemsContent(List items, int selectedIndex, long seed, Function1 itemContent) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.seed = seed;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj) {
        PR lazyRow = new PR((LazyListScope) obj);
        List items = this.items;
        int size = items.size();
        ListItemAction contentType = new ListItemAction(items, 26);
        // null goes in the key slot that the column variant fills with a key lambda;
        // ListItemAction supplies the content type.
        lazyRow.k0(size, null, contentType, ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new LazyRowItemContent(items, this.selectedIndex, this.seed, this.itemContent)));
        return Unit.INSTANCE;
    }
}
