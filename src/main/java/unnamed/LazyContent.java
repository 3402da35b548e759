/*
 * A content lambda for a lazy list scope; the constructor used fixes the variant. The Map-source
 * constructor gives variant 0 and fills a LazyColumn, and the String-source constructor gives
 * variant 1 and fills a LazyRow. invoke wraps the incoming LazyListScope in a PR and hands it to
 * the matching builder, which registers one composable item per list element. The untyped source
 * and state fields are cast back to the types their constructor stored, so each variant must stay
 * paired with its field types.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class LazyContent implements Function1Lambda {
    public final int variant;
    public final List items;
    public final Map labels;
    public final Object source;
    public final int slot;
    public final Object state;
    public final Function1Lambda content;

    public LazyContent(List items, Map labels, String source, int slot, QD state, Function1Lambda content) {
        this.variant = 1;
        this.items = items;
        this.labels = labels;
        this.source = source;
        this.slot = slot;
        this.state = state;
        this.content = content;
    }

    public LazyContent(List items, Map labels, Map source, int slot, Function1Lambda content, MutableState state) {
        this.variant = 0;
        this.items = items;
        this.labels = labels;
        this.source = source;
        this.slot = slot;
        this.content = content;
        this.state = state;
    }

    private Object columnContent(PR scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List list = this.items;
        // Item keys come from a ListIndexLambda over the same list with mode 3, and the count
        // passed is list.size(), so the keys and the content index the same captured list.
        ListIndexLambda itemKeys = new ListIndexLambda(list, 3);
        Function1Lambda content = this.content;
        // 1210395070 is the group key that composableLambdaInstance gives this lambda in the
        // Compose runtime; 4 is passed to addKeyedComposableGroup unchanged.
        LayoutUtils.addKeyedComposableGroup(scope, list.size(), itemKeys, ComposableLambdaKt.composableLambdaInstance(1210395070, true, new ColumnItemContent(list, this.labels, (Map) this.source, this.slot, content, (MutableState) this.state)), 4);
        return Unit.INSTANCE;
    }

    private Object rowContent(PR scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        IdSelector idSelector = new IdSelector(5);
        List list = this.items;
        // Registers list.size() items, with a key lambda built from IdSelector(5), a per-item
        // LazyItemFactory5 built with 19, and the row item content; the list is passed twice to
        // RowItemContent.
        scope.k0(list.size(), new KeySelectorLambda(5, idSelector, list), new LazyItemFactory5(list, 19), ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new RowItemContent(list, this.labels, (String) this.source, list, this.slot, (QD) this.state, this.content)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // variant is final, so each instance always fills the same kind of list.
        switch (this.variant) {
            case 0:
                return columnContent(new PR((LazyListScope) obj));
            default:
                return rowContent(new PR((LazyListScope) obj));
        }
    }
}
