/*
 * Flow collector that writes each emitted value into one of SeriesViewModel's states, chosen by
 * variant. Variant 0 stores a set in activeIdSet and then refreshes the categories. Variant 1
 * stores a set in savedIdSet. Any other variant stores a list in favoriteItems, but only while the
 * favorites category is selected. emit never suspends and returns Unit in every case.
 */
package unnamed;

import com.prisator.x.client.data.model.Category;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateUpdatingCollector implements FlowCollector {
    public final int variant;
    public final SeriesViewModel this$0;

    public StateUpdatingCollector(SeriesViewModel $receiver, int variant) {
        this.variant = variant;
        this.this$0 = $receiver;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    Set set = (Set) value;
                    SeriesViewModel viewModel = this.this$0;
                    viewModel.activeIdSet.setValue(set);
                    // The refresh runs after activeIdSet already holds the emitted set.
                    SeriesViewModel.refreshCategories(viewModel);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Set set = (Set) value;
                    this.this$0.savedIdSet.setValue(set);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List list = (List) value;
                    SeriesViewModel viewModel = this.this$0;
                    Category selected = (Category) viewModel.getSelectedCategory().getValue();
                    // Only the favorites view takes the emitted list
                    if (Intrinsics.areEqual(selected != null ? selected.getId() : null, "__favorites__")) {
                        viewModel.favoriteItems.setValue(list);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
