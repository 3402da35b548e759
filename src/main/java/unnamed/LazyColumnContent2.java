/*
 * Builds the content of a LazyColumn. Given the list scope, it registers one item per element of
 * items and renders each item through a composable ProgramListItem that receives all seven
 * captured values. The item count is read at the moment the block runs, so it matches the list's
 * size at that point.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Set;

public final class LazyColumnContent2 implements Function1 {
    public final List items;
    public final Set keys;
    public final QD itemContent;
    public final Function1 contentFactory;
    public final SimpleDateFormat dateFormat;
    public final ChannelListColors listState;
    public final boolean showHeaders;

    public LazyColumnContent2(List list, Set set, QD itemContent, Function1 contentFactory, SimpleDateFormat simpleDateFormat, ChannelListColors channelListColors, boolean bl) {
        this.items = list;
        this.keys = set;
        this.itemContent = itemContent;
        this.contentFactory = contentFactory;
        this.dateFormat = simpleDateFormat;
        this.listState = channelListColors;
        this.showHeaders = bl;
    }

    @Override
    public final Object invoke(Object object) {
        PR scope = new PR((LazyListScope) object);
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List list = this.items;
        int n = list.size();
        ListLambda itemKeys = new ListLambda(list, 15);
        // k0 receives the item count, a null argument, the key lambda and the item content. The
        // integer passed to composableLambdaInstance is the group key Compose uses to keep this
        // lambda's identity across recompositions, and true marks the lambda as tracked.
        scope.k0(n, null, itemKeys, ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ProgramListItem(this.items, this.keys, this.itemContent, this.contentFactory, this.dateFormat, this.listState, this.showHeaders)));
        return Unit.INSTANCE;
    }
}
