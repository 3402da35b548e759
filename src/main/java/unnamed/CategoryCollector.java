/*
 * Flow collector whose kind, fixed at construction, picks one of three reactions to values emitted
 * into the favorites channel view model it holds. Kind 0 stores an emitted set as the
 * selected-category value. Kind 1 turns favorite entities into an id list and may reload
 * favorites. Any other kind treats the set as ids to hide: it rebuilds the category list and moves
 * the selection off a hidden category. Each branch writes only to the view model's state flows and
 * returns Unit without suspending.
 */
package unnamed;

import com.prisator.x.client.data.db.FavoriteEntity;
import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.session.SessionStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CategoryCollector implements FlowCollector {
    public final int kind;
    public final FavoritesChannelViewModel this$0;

    public CategoryCollector(FavoritesChannelViewModel favoritesChannelViewModel, int i) {
        this.kind = i;
        this.this$0 = favoritesChannelViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.this$0.selectedCategoryBacking.setValue((Set) obj);
                break;
            case 1:
                List list = (List) obj;
                MutableStateFlow mutableStateFlow = this.this$0.favoriteIdsState;
                List<FavoriteEntity> list2 = list;
                // Presized to the list's size; the ids keep the order of the entities they come
                // from.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (FavoriteEntity favoriteEntity : list2) {
                    arrayList.add(favoriteEntity.getId());
                }
                mutableStateFlow.setValue(CollectionsKt.toList(arrayList));
                FavoritesChannelViewModel favoritesChannelViewModel = this.this$0;
                Category category = (Category) favoritesChannelViewModel.selectedCategoryFlow.getValue();
                // With no selection the left side is null, so the reload then runs only if
                // favoritesCategoryId is itself null; otherwise it runs when the selected
                // category's id equals it.
                if (Intrinsics.areEqual(category != null ? category.getId() : null, favoritesChannelViewModel.favoritesCategoryId)) {
                    favoritesChannelViewModel.reloadFavorites();
                    break;
                }
                break;
            default:
                Set set = (Set) obj;
                FavoritesChannelViewModel favoritesChannelViewModel2 = this.this$0;
                favoritesChannelViewModel2.channelsStateBacking.setValue(set);
                List<Category> categories = SessionStore.INSTANCE.getCategories();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : categories) {
                    // Keeps session categories whose id is not in the emitted set, in session
                    // order; for example, the set {b} over categories a, b, c leaves a, c.
                    if (!set.contains(((Category) obj2).getId())) {
                        arrayList2.add(obj2);
                    }
                }
                List merged = favoritesChannelViewModel2.mergeWithFavorites(arrayList2);
                MutableStateFlow mutableStateFlow2 = favoritesChannelViewModel2.categoriesFlow;
                mutableStateFlow2.setValue(merged);
                MutableStateFlow mutableStateFlow3 = favoritesChannelViewModel2.selectedCategoryFlow;
                Category category2 = (Category) mutableStateFlow3.getValue();
                // The selection moves only if the selected category was just hidden; its
                // replacement is the first entry of the list just published, read back from the
                // flow.
                if (category2 != null && set.contains(category2.getId())) {
                    Category category4 = (Category) CollectionsKt.firstOrNull((List) mutableStateFlow2.getValue());
                    if (category4 != null) {
                        // If that first entry has the same id as the old selection, nothing
                        // changes.
                        if (!Intrinsics.areEqual(category4.getId(), category2.getId())) {
                            mutableStateFlow3.setValue(category4);
                            favoritesChannelViewModel2.selectCategory(category4);
                            break;
                        }
                    } else {
                        // No category is left to show, so the selection and the channel list are
                        // both cleared.
                        mutableStateFlow3.setValue(null);
                        favoritesChannelViewModel2.channelListFlow.setValue(EmptyList.INSTANCE);
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
