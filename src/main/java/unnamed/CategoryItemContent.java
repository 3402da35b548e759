/*
 * Renders one row of a lazy category list in Compose. For the item at index i it works out whether
 * the row is the selected one, whether it gets the shared FocusRequester, and whether it is
 * locked, either as an adult category without an exemption or by explicit id. It then builds two
 * callbacks, cached in the composer's remembered slots and rebuilt only when their keys change,
 * and passes everything to LiveScreenKt.showModernCategoryItem.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.session.ParentalConfig;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class CategoryItemContent extends ComposeLambdaBase implements ComposeFunction4 {
    public final Set $adultExempt;
    public final List<Category> $categories;
    public final FocusRequester $onClick;
    public final Function1Lambda $text;
    public final MutableState $pendingLockAction$delegate;
    public final MutableState $pendingRenameAction$delegate;
    public final List<Category> $selectedCategories;
    public final Set $lockedIds;
    public final Function1Lambda $trailing;
    public final Category $selectedCategory;

    public CategoryItemContent(List<Category> list, Category category, List<Category> list2, FocusRequester focusRequester, Set set, Set set2, Function1Lambda function1Lambda, Function1Lambda function1Lambda2, MutableState mutableState, MutableState mutableState2) {
        super(4);
        this.$categories = list;
        this.$selectedCategory = category;
        this.$selectedCategories = list2;
        this.$onClick = focusRequester;
        this.$adultExempt = set;
        this.$lockedIds = set2;
        this.$text = function1Lambda;
        this.$trailing = function1Lambda2;
        this.$pendingRenameAction$delegate = mutableState;
        this.$pendingLockAction$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, final int i, Composer composer, int i2) {
        boolean zD;
        // Compose change flags: when the caller left the scope bits (mask 6) empty, the scope is
        // compared here and 4 (changed) or 2 (unchanged) is recorded; the index does the same in
        // the next bits with 32 or 16.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // Skips only while the composer is skipping and the masked flags equal 146, meaning the 2
        // and 16 unchanged bits are set, the 128 bit is set and the low bit is clear; for example,
        // an unchanged scope and index plus 128 from the caller give 2+16+128 = 146.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        // i indexes $categories directly, so the list must hold at least i+1 entries or get
        // throws.
        Category category = this.$categories.get(i);
        composer.startReplaceGroup(1295570020);
        Category objSelected = this.$selectedCategory;
        // Intrinsics.areEqual treats two nulls as equal, so with no selection zD is true only for
        // a category whose id is null.
        zD = Intrinsics.areEqual(category.getId(), objSelected != null ? objSelected.getId() : null);
        Modifier aVar = EmptyModifier.INSTANCE;
        // The selected category, or the first one when nothing is selected, gets the focus requester.
        Modifier modifierB = aVar;
        if (zD) {
            modifierB = FocusModifiers.focusRequester(aVar, this.$onClick);
        } else if (objSelected == null) {
            // The fallback compares against the first entry of $selectedCategories, not of
            // $categories; an empty list yields null, which matches only a null id.
            Category firstCategory = (Category) CollectionsKt.firstOrNull(this.$selectedCategories);
            if (Intrinsics.areEqual(firstCategory != null ? firstCategory.getId() : null, category.getId())) {
                modifierB = FocusModifiers.focusRequester(aVar, this.$onClick);
            }
        }
        ParentalConfig parentalConfig = ParentalConfig.INSTANCE;
        boolean zIsAdultCategory = parentalConfig.isAdultCategory(category.getName());
        // z marks an adult category whose id is not exempt, and z2 also counts ids in $lockedIds;
        // for example, an adult category listed in both $adultExempt and $lockedIds still gives z2
        // true.
        boolean z = zIsAdultCategory && !this.$adultExempt.contains(category.getId());
        boolean zLocked = this.$lockedIds.contains(category.getId());
        boolean z2 = z || zLocked;
        composer.startReplaceGroup(1981479580);
        // The row callback is rebuilt only when z2, the category or $text changes, or when the
        // slot is still empty on first composition; otherwise the remembered instance is reused.
        boolean zChanged = composer.changed(z2) | composer.changed(category) | composer.changed(this.$text);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new CategoryActionCallback(z2, category, this.$text, this.$pendingRenameAction$delegate, 1);
            composer.updateRememberedValue(objRememberedValue);
        }
        Callback callback = (Callback) objRememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1981484012);
        // The lock callback is keyed on the raw adult flag and zLocked rather than z2, so
        // exempting an adult category leaves this key unchanged.
        boolean zChanged2 = composer.changed(zIsAdultCategory) | composer.changed(zLocked) | composer.changed(category) | composer.changed(this.$trailing);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            objRememberedValue2 = new CategoryLockActionCallback(zIsAdultCategory, zLocked, category, this.$trailing, this.$pendingLockAction$delegate, 1);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Callback callback2 = (Callback) objRememberedValue2;
        composer.endReplaceGroup();
        // zD goes in as the selected flag and z2 as the locked flag; this call must stay between
        // the outer startReplaceGroup and endReplaceGroup.
        LiveScreenKt.showModernCategoryItem(category, zD, z2, modifierB, callback, callback2, composer);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
