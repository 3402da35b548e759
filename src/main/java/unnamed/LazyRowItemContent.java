package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Item content of the series details' season tabs row (LazyRowItemsContent): the tab of items[index],
 * chosen when index is selectedIndex, in the accent colour seed (a packed Color), onSelect taking the index.
 */
public final class LazyRowItemContent extends ComposeLambdaBase implements ComposeFunction4 {
    public final List items;
    public final int selectedIndex;
    public final long seed;
    public final Function1 onSelect;

    public LazyRowItemContent(List items, int selectedIndex, long seed, Function1 onSelect) {
        super(4);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.seed = seed;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        SeasonTabsRowItemKt.SeasonTabsRowItem(this.items, index, this.selectedIndex, this.seed, this.onSelect, composer, 0);
    }
}
