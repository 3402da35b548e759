/*
 * Content lambda for an AnimatedVisibility block that shows a series list. It reads the current
 * total from a state and builds a modifier chain using 280 and 1.0f. It then adds a remembered
 * focus-change callback and passes everything, along with the captured lists, sets and callbacks,
 * to CategoryRow.SeriesContentList.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.prisator.x.client.data.model.Category;

import java.util.List;
import java.util.Set;

public final class SplitSeriesContent implements TriFunction {
    public final Set $expandedIds;
    public final List $items;
    public final Function1Lambda $onBackClick;
    public final Function1Lambda $onItemClick;
    public final Function1Lambda $onLoadMore;
    public final MutableState $retryState;
    public final Function1Lambda $onRetry;
    public final FocusHandle $listState;
    public final MutableState $totalState;
    public final Category $category;
    public final Set $selectedIds;

    /**
     * Captures eleven values from the enclosing composable; of the two MutableStates, one supplies
     * the total and the other goes to the focus callback.
     */
    public SplitSeriesContent(List items, Category category, Function1Lambda onItemClick, Function1Lambda onBackClick, Set selectedIds, Set expandedIds, FocusHandle listState, Function1Lambda onLoadMore, Function1Lambda onRetry, MutableState totalState, MutableState retryState) {
        this.$items = items;
        this.$category = category;
        this.$onItemClick = onItemClick;
        this.$onBackClick = onBackClick;
        this.$selectedIds = selectedIds;
        this.$expandedIds = expandedIds;
        this.$listState = listState;
        this.$onLoadMore = onLoadMore;
        this.$onRetry = onRetry;
        this.$totalState = totalState;
        this.$retryState = retryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic three-argument entry: it casts the scope and composer, unboxes the flags, and
        // calls the composable overload.
        invoke((AnimatedVisibilityHost) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(AnimatedVisibilityHost AnimatedVisibility, Composer composer, int i) {
        // The receiver scope is null-checked but not otherwise read.
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2130900875, i, -1, "com.prisator.x.client.ui.series.SmartSplitSeriesContent.<anonymous>.<anonymous> (SeriesScreen.kt:2712)");
        }
        // The total is read from state during composition, so a change to it recomposes this
        // block; the list receives it as a plain int.
        int intValue = ((Number) this.$totalState.getValue()).intValue();
        UiModifier modifier = androidx.compose.foundation.d.a(androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.o(ModifierCompanion.INSTANCE, 280), 1.0f));
        composer.startReplaceGroup(920988898);
        Function1Lambda onRetry = this.$onRetry;
        // The focus callback is remembered and rebuilt only on first composition or when onRetry
        // changes; retryState is not part of that check.
        boolean changed = composer.changed(onRetry);
        Object obj = composer.rememberedValue();
        if (changed || obj == Composer.Companion_2.getEmpty()) {
            obj = new FocusStateCallback(onRetry, this.$retryState, 1);
            composer.updateRememberedValue(obj);
        }
        Function1Lambda focusCallback = (Function1Lambda) obj;
        composer.endReplaceGroup();
        UiModifier focusModifier = FocusModifiers.onFocusChanged(modifier, focusCallback);
        FocusHandle focusHandle = this.$listState;
        Function1Lambda onLoadMore = this.$onLoadMore;
        CategoryRow.SeriesContentList(this.$items, this.$category, this.$onItemClick, this.$onBackClick, this.$selectedIds, this.$expandedIds, focusHandle, onLoadMore, intValue, focusModifier, composer);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
