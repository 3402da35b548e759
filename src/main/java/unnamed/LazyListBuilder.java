/*
 * Fills a lazy list or grid with one entry per element of items, and kind picks the layout. Kinds
 * 0 and 1 add items to a LazyColumn scope with per-channel content, while kind 2 adds them to a
 * vertical grid scope. The same generic fields carry different types for each kind, so each branch
 * of invoke casts them back.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.focus.FocusRequester;
import com.prisator.x.client.data.model.Channel;

import java.util.List;
import java.util.Map;

public final class LazyListBuilder implements Function1Lambda {
    public final Object channel;
    public final Object content;
    public final Map groups;
    public final List items;
    public final int kind;
    public final Object onClick;
    public final Function1Lambda onSelect;
    public final MutableState selectedState;
    public final Object title;

    /**
     * Used for kinds 0 and 1: focusHandle is kept in onClick and callback in content, and invoke
     * casts them back to FocusRequester and Callback.
     */
    public LazyListBuilder(List items, Channel channel, String title, FocusRequester focusHandle, Map groups, Callback callback, Function1Lambda onSelect, MutableState selectedState, int kind) {
        this.kind = kind;
        this.items = items;
        this.channel = channel;
        this.title = title;
        this.onClick = focusHandle;
        this.groups = groups;
        this.content = callback;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch checks that the receiver is non-null and registers items.size() entries with
        // a key mapper, an item action and composable content over the same list. It then returns
        // Unit.
        switch (this.kind) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                lazyListScope.items(this.items.size(), new IndexedMapper(new SelectorLambda(6), this.items, 16), new ListItemAction(this.items, 23), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ChannelItemsContent(this.items, (Channel) this.channel, (String) this.title, (FocusRequester) this.onClick, this.groups, (Callback) this.content, this.onSelect, this.selectedState)));
                return Unit.INSTANCE;
            case 1:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                // Works like kind 0, but with different mapper and action settings and
                // ChannelRowsContent in place of ChannelItemsContent.
                lazyListScope2.items(this.items.size(), new IndexedMapper(new SelectorLambda(15), this.items, 10), new ListItemAction(this.items, 17), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ChannelRowsContent(this.items, (Channel) this.channel, (String) this.title, (FocusRequester) this.onClick, this.groups, (Callback) this.content, this.onSelect, this.selectedState)));
                return Unit.INSTANCE;
            default:
                GridItemScope gridItemScope = (GridItemScope) obj;
                Intrinsics.checkNotNullParameter(gridItemScope, "$this$LazyVerticalGrid");
                // Kind 2 reads channel and content as maps, title as a MutableState and onClick as
                // a function, which are the types only the second constructor stores. Fields
                // filled by the first constructor would fail these casts.
                gridItemScope.addItems(this.items.size(), new IndexedMapper(new LambdaDispatch(3), this.items, 20), new LazyItemFactory5(this.items, 4), ComposableLambdaKt.composableLambdaInstance(699646206, true, new GridItemsContent(this.items, this.groups, (Map) this.channel, this.onSelect, this.selectedState, (MutableState) this.title, (Function1Lambda) this.onClick, (Map) this.content)));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets kind 2 and reuses the channel, title, onClick and content fields for the grid's
     * maps, title state and click handler.
     */
    public LazyListBuilder(List items, Map groups, Map channelMap, Function1Lambda onSelect, MutableState selectedState, MutableState titleState, Function1Lambda onClick, Map contentMap) {
        this.kind = 2;
        this.items = items;
        this.groups = groups;
        this.channel = channelMap;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
        this.title = titleState;
        this.onClick = onClick;
        this.content = contentMap;
    }
}
