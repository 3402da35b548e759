/*
 * Renders one row of a lazy category list: given an index, it fetches the category, works out
 * whether the row is selected, which row holds the focus requester and whether it is locked, then
 * hands these to LiveScreenKt.categoryRow. Click and long-click handlers are cached in the
 * composition and rebuilt only when a captured value changes; they reach shared screen state
 * through the isExpanded and focusState holders. The untyped four-argument invoke unboxes its
 * arguments and delegates to the typed one.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.session.ParentalConfig;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class CategoryListItem2 extends ComposeLambdaBase implements ComposeFunction4 {
    public final List categories;
    public final Set adultAllowed;
    public final Category selectedCategory;
    public final List topCategories;
    public final boolean hasFocus;
    public final Set favoriteCategoryIds;
    public final FocusRequester focusRequester;
    public final Function1Lambda onSelect;
    public final Function1Lambda onLongPress;
    public final MutableState isExpanded;
    public final MutableState focusState;
    public final ChannelListColors navigationState;

    public CategoryListItem2(List categories, Category selectedCategory, List topCategories, FocusRequester focusRequester, Set adultAllowed, Set favoriteCategoryIds, boolean hasFocus, Function1Lambda onSelect, Function1Lambda onLongPress, MutableState isExpanded, MutableState focusState, ChannelListColors navigationState) {
        super(4);
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.topCategories = topCategories;
        this.focusRequester = focusRequester;
        this.adultAllowed = adultAllowed;
        this.favoriteCategoryIds = favoriteCategoryIds;
        this.hasFocus = hasFocus;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.isExpanded = isExpanded;
        this.focusState = focusState;
        this.navigationState = navigationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        int dirty;
        // The composer compares the scope only when the caller left its flag bits unset, adding 4
        // when it changed and 2 when not; the index uses 32 and 16 the same way.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when both arguments are reported unchanged and the composer
        // allows skipping; otherwise it is recomposed.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            Category category = (Category) this.categories.get(index);
            composer.startReplaceGroup(-442509178);
            String id = category.getId();
            Category selected = this.selectedCategory;
            boolean isSelected = Intrinsics.areEqual(id, selected != null ? selected.getId() : null);
            Modifier focusTarget = ModifierCompanion.INSTANCE;
            // The focusRequester goes to the selected row, or, with no selection, to the row whose
            // id equals the first top category's; e.g. with nothing selected and topCategories
            // starting with id "news", only that row gets it, and an empty topCategories gives it
            // to none.
            if (isSelected) {
                focusTarget = FocusModifiers.focusRequester(focusTarget, this.focusRequester);
            } else if (selected == null) {
                Category firstCategory = (Category) CollectionsKt.firstOrNull(this.topCategories);
                if (Intrinsics.areEqual(firstCategory != null ? firstCategory.getId() : null, category.getId())) {
                    focusTarget = FocusModifiers.focusRequester(focusTarget, this.focusRequester);
                }
            }
            boolean adultCategory = ParentalConfig.INSTANCE.isAdultCategory(category.getName());
            // Example: a name ParentalConfig flags as adult, with its id missing from
            // adultAllowed, makes the row restricted; listing the id in adultAllowed lifts that.
            boolean restricted = adultCategory && !this.adultAllowed.contains(category.getId());
            boolean contains = this.favoriteCategoryIds.contains(category.getId());
            // Any id in favoriteCategoryIds also sets locked, which reaches both the click handler
            // and the row.
            boolean locked = restricted || contains;
            composer.startReplaceGroup(-1399724067);
            // The non-short-circuit | runs every composer.changed call on each pass, so the
            // compared values are recorded in the same order every time.
            boolean clickChanged = composer.changed(locked) | composer.changed(category);
            Function1Lambda select = this.onSelect;
            boolean clickInvalid = clickChanged | composer.changed(select);
            Object rememberedClick = composer.rememberedValue();
            // Rebuilt when a captured value changed or nothing is remembered yet; otherwise the
            // cached instance is reused, keeping its identity stable.
            if (clickInvalid || rememberedClick == Composer.Companion.getEmpty()) {
                CategoryClickAction clickAction = new CategoryClickAction(locked, category, select, this.isExpanded, 0);
                composer.updateRememberedValue(clickAction);
                rememberedClick = clickAction;
            }
            Callback onClick = (Callback) rememberedClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1399719510);
            boolean longClickInvalid = composer.changed(adultCategory) | composer.changed(contains) | composer.changed(category) | composer.changed(this.onLongPress);
            Object rememberedLongClick = composer.rememberedValue();
            if (longClickInvalid || rememberedLongClick == Composer.Companion.getEmpty()) {
                // Unlike the click handler, this one captures the adult and favorite flags
                // separately rather than locked, and focusState instead of isExpanded.
                CategoryLongClickAction longClickAction = new CategoryLongClickAction(adultCategory, contains, category, this.onLongPress, this.focusState, 0);
                composer.updateRememberedValue(longClickAction);
                rememberedLongClick = longClickAction;
            }
            Callback onLongClick = (Callback) rememberedLongClick;
            composer.endReplaceGroup();
            ComposableLambda rowContent = ComposableLambdaKt.rememberComposableLambda(487352911, true, new CategoryRowContent(category, isSelected, this.navigationState, locked), composer, 54);
            LiveScreenKt.categoryRow(isSelected, locked, focusTarget, this.hasFocus, onClick, onLongClick, rowContent, composer);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
