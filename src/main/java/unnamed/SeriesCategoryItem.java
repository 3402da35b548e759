/*
 * Renders one category row for the index it is called with. It looks up the category by index and
 * decides whether the row is hidden. It picks a row style and finds the row's items by category
 * id. All of this, with three remembered click actions, goes to CategoryRow.Content. The captured
 * fields are fixed at construction, and only the focused row receives the focus requester. The
 * four-argument invoke is the generic entry that unboxes its arguments and forwards them.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.session.ParentalConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SeriesCategoryItem implements tG {
    public final List $categories;
    public final Set $hiddenCategoryIds;
    public final Set $unlockedCategoryIds;
    public final Map $itemsByCategory;
    public final Function1 $onPrimaryAction;
    public final Function1 $onSecondaryAction;
    public final Function1 $onTertiaryAction;
    /**
     * Index of the one row that gets $focusRequester; every other row gets null.
     */
    public final int $focusedIndex;
    public final QD $focusRequester;

    public SeriesCategoryItem(List list, Set set, Set set2, Map map, Function1 onPrimaryAction, Function1 onSecondaryAction, Function1 onTertiaryAction, int i, QD focusRequester) {
        this.$categories = list;
        this.$hiddenCategoryIds = set;
        this.$unlockedCategoryIds = set2;
        this.$itemsByCategory = map;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onSecondaryAction = onSecondaryAction;
        this.$onTertiaryAction = onTertiaryAction;
        this.$focusedIndex = i;
        this.$focusRequester = focusRequester;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(WQ items, int categoryIndex, Composer composer, int changed) {
        // When the caller left bits 16 and 32 unset, they are filled in for categoryIndex: 32
        // means it changed and 16 means it did not.
        if ((changed & 48) == 0) {
            changed |= composer.changed(categoryIndex) ? 32 : 16;
        }
        // Skips only when bits 16 and 128 are set, bit 1 is clear, and the composer allows
        // skipping. For example, changed 144 with skipping on reuses the previous output, while
        // changed 16 recomposes.
        if ((changed & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1039871431, changed, -1, "com.prisator.x.client.ui.series.SeriesGenreDashboard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SeriesScreen.kt:1241)");
            }
            Category category = (Category) $categories.get(categoryIndex);
            boolean isAdultCategory = ParentalConfig.INSTANCE.isAdultCategory(category.getName());
            // A row is hidden when its id is in the hidden set, or when it is adult and its id is
            // not unlocked. Unlocking never overrides the hidden set.
            boolean isVisibilityEnabled = $hiddenCategoryIds.contains(category.getId()) || (isAdultCategory && !$unlockedCategoryIds.contains(category.getId()));
            CategoryRowStyle rowStyle = CategoryRow.styleFor(categoryIndex, category.getName());
            List categoryItems = (List) $itemsByCategory.get(category.getId());
            // A category with no entry falls back to jz.a, so Content never receives a null list.
            List elements = categoryItems == null ? jz.a : categoryItems;
            composer.startReplaceGroup(-1557123286);
            // Each action is rebuilt only when its callback or the category changes; otherwise the
            // remembered instance is reused and Content gets the same object.
            boolean changedInstance = composer.changed($onPrimaryAction) | composer.changed(category);
            Object rememberedValue = composer.rememberedValue();
            // The Empty sentinel covers the first composition, when nothing has been remembered
            // yet.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // The last argument, 3 here and 4 and 5 below, tells apart the three actions built
                // from the one CategoryAction type.
                rememberedValue = new CategoryAction($onPrimaryAction, category, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            lG callback = (lG) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1557120279);
            Function1 secondaryAction = $onSecondaryAction;
            boolean secondaryChanged = composer.changed(secondaryAction) | composer.changed(category);
            Object rememberedValue2 = composer.rememberedValue();
            if (secondaryChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new CategoryAction(secondaryAction, category, 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            lG callback3 = (lG) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1557118420);
            Function1 tertiaryAction = $onTertiaryAction;
            boolean tertiaryChanged = composer.changed(tertiaryAction) | composer.changed(category);
            Object rememberedValue3 = composer.rememberedValue();
            if (tertiaryChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new CategoryAction(tertiaryAction, category, 5);
                composer.updateRememberedValue(rememberedValue3);
            }
            lG callback4 = (lG) rememberedValue3;
            composer.endReplaceGroup();
            // The focus requester goes only to the row whose index equals $focusedIndex; with
            // focusedIndex 2, the third row gets it.
            CategoryRow.Content(category, rowStyle, elements, callback, isVisibilityEnabled, callback3, callback4, categoryIndex == $focusedIndex ? $focusRequester : null, composer);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // unnamed.tG
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the index and the flags, then returns Unit as the generic invoke requires.
        invoke((WQ) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
