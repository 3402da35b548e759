/*
 * Captures every argument of a call to LiveScreenKt.showNormalDrawer so that the call can be
 * repeated later with only a Composer. The constructor stores the values. invoke casts its first
 * argument to Composer, ignores the second, and passes the stored values back in their original
 * order, with the three trailing ints unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.model.Channel;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Invoked as a two-argument function; its only state is these final fields, so each invoke repeats
 * the same drawer call.
 */
public final class CategoryListContent implements SuspendFunction2 {
    public final Function1Lambda $dividerSlot;
    public final Function1Lambda $emptySlot;
    public final List $exemptIds;
    public final Function1Lambda $footerSlot;
    public final FocusRequester $onCategoryClick;
    public final FocusRequester $onCategoryLongClick;
    public final Callback $onRefresh;
    public final int $stableProp;
    public final Channel $type;
    public final int $unstableProp;
    public final Function1Lambda $headerSlot;
    public final List $categories;
    public final Category $selectedCategory;
    public final Set $lockedIds;
    public final Set $selectedIds;
    public final Function1Lambda $itemSlot;
    public final Map $liveCounts;
    public final boolean $showAllCategory;
    public final LiveLayoutMode $state;
    public final Modifier $modifier;
    public final int $$default;

    /**
     * Parameter order matches the argument order of showNormalDrawer, not the field declaration
     * order; when the drawer's signature changes, this constructor, the fields and the call in
     * invoke must change together.
     */
    public CategoryListContent(List list, boolean z, Channel channel, Category category, List list2, Map map, FocusRequester focusRequester, FocusRequester focusRequester2, LiveLayoutMode liveLayoutMode, Set set, Set set2, Function1Lambda function1Lambda, Function1Lambda function1Lambda2, Function1Lambda function1Lambda3, Function1Lambda function1Lambda4, Function1Lambda function1Lambda5, Callback callback, Modifier modifier, int i, int i2, int i3) {
        this.$categories = list;
        this.$showAllCategory = z;
        this.$type = channel;
        this.$selectedCategory = category;
        this.$exemptIds = list2;
        this.$liveCounts = map;
        this.$onCategoryClick = focusRequester;
        this.$onCategoryLongClick = focusRequester2;
        this.$state = liveLayoutMode;
        this.$selectedIds = set;
        this.$lockedIds = set2;
        this.$headerSlot = function1Lambda;
        this.$footerSlot = function1Lambda2;
        this.$emptySlot = function1Lambda3;
        this.$itemSlot = function1Lambda4;
        this.$dividerSlot = function1Lambda5;
        this.$onRefresh = callback;
        this.$modifier = modifier;
        // The three ints are passed back to showNormalDrawer exactly as received, with no bits
        // added.
        this.$stableProp = i;
        this.$unstableProp = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a Composer; obj2 is
        // never read.
        Composer composer = (Composer) obj;
        List list = this.$categories;
        boolean z = this.$showAllCategory;
        Channel channel = this.$type;
        Category category = this.$selectedCategory;
        List list2 = this.$exemptIds;
        Map map = this.$liveCounts;
        FocusRequester focusRequester = this.$onCategoryClick;
        FocusRequester focusRequester2 = this.$onCategoryLongClick;
        LiveLayoutMode liveLayoutMode = this.$state;
        Set set = this.$selectedIds;
        Set set2 = this.$lockedIds;
        Function1Lambda function1Lambda = this.$headerSlot;
        Function1Lambda function1Lambda2 = this.$footerSlot;
        Function1Lambda function1Lambda3 = this.$emptySlot;
        Function1Lambda function1Lambda4 = this.$itemSlot;
        Function1Lambda function1Lambda5 = this.$dividerSlot;
        // Arguments go out in constructor order, with the Composer placed just before the three
        // ints.
        LiveScreenKt.showNormalDrawer(list, z, channel, category, list2, map, focusRequester, focusRequester2, liveLayoutMode, set, set2, function1Lambda, function1Lambda2, function1Lambda3, function1Lambda4, function1Lambda5, this.$onRefresh, this.$modifier, composer, this.$stableProp, this.$unstableProp, this.$$default);
        return Unit.INSTANCE;
    }
}
