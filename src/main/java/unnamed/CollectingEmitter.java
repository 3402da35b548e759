/*
 * Updates screen and view-model state from values that flows emit, with kind choosing which of
 * five branches runs. The three Object fields take a different role in each branch and are cast as
 * needed: a produce-state scope or a shared holder, a view model or anchor node, and a State, flag
 * or category. Kinds 1 to 4 write the emitted list into a view model's state flows, and kinds 3
 * and 4 also cache it in SessionStore. Flags held in BooleanRef objects are shared with the code
 * that built the collector, so a flag cleared here stays cleared for later emissions.
 */
package unnamed;

import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.State;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.model.Channel;
import com.prisator.x.client.data.session.SessionStore;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

// Flow collector whose behaviour is selected by kind
public final class CollectingEmitter implements FlowCollector {
    /**
     * The types these fields must have depend on kind; a collector built with the wrong objects
     * for its kind fails with a ClassCastException on the first emit.
     */
    public final Object receiver;
    public final Object owner;
    public final Object tracker;
    public final int kind;

    public CollectingEmitter(Object receiver, Object owner, Object tracker, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.tracker = tracker;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    boolean result;
                    // Unboxes the emitted Boolean. When true, the current function in the tracker
                    // State decides the result from the anchor's target and current value; false
                    // skips the function and publishes false.
                    if ((Boolean) value) {
                        Function2 function = (Function2) ((State) this.tracker).getValue();
                        DragAnchorNode anchorNode = (DragAnchorNode) this.owner;
                        result = (Boolean) function.invoke(anchorNode.target.getTarget(), anchorNode.current.getValue());
                    } else {
                        result = false;
                    }
                    ((ProduceStateScope) this.receiver).setValue(result);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The list is also stored in the shared ObjectRef, so the enclosing code can
                    // read the last emission.
                    List list = (List) value;
                    ((ObjectRef) this.receiver).element = list;
                    FavoritesChannelViewModel viewModel = (FavoritesChannelViewModel) this.owner;
                    viewModel._channelListFlow.setValue(list);
                    BooleanRef isInitialLoad = (BooleanRef) this.tracker;
                    // Only the first non-empty list ends loading and picks a channel; empty lists
                    // leave isInitialLoad set, so loading stays on until channels arrive.
                    if (isInitialLoad.element && !list.isEmpty()) {
                        viewModel._loadingFlow.setValue(Boolean.FALSE);
                        Channel firstChannel = (Channel) CollectionsKt.firstOrNull(list);
                        if (firstChannel != null) {
                            // With no pending channel the first one goes through selectChannel;
                            // otherwise only the selected-channel flow is set, without calling
                            // selectChannel.
                            if (viewModel._pendingChannelFlow.getValue() == null) {
                                viewModel.selectChannel(firstChannel);
                            } else {
                                viewModel._selectedChannelFlow.setValue(firstChannel);
                            }
                        }
                        isInitialLoad.element = false;
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List list = (List) value;
                    ((ObjectRef) this.receiver).element = list;
                    LibraryViewModel viewModel = (LibraryViewModel) this.owner;
                    MutableStateFlow movies = viewModel._moviesByCategory;
                    Map current = (Map) movies.getValue();
                    Category category = (Category) this.tracker;
                    // MapsKt.plus returns a new map with this category's entry added or replaced,
                    // and the flow gets that new map instead of a change to its current value.
                    movies.setValue(MapsKt.plus(current, new Pair(category.getId(), list)));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    List vmMovies = (List) value;
                    LibraryViewModel libraryVM = (LibraryViewModel) this.receiver;
                    libraryVM._movies.setValue(vmMovies);
                    MutableStateFlow moviesByCategoryMap = libraryVM._moviesByCategory;
                    Map current = (Map) moviesByCategoryMap.getValue();
                    Category category = (Category) this.owner;
                    moviesByCategoryMap.setValue(MapsKt.plus(current, new Pair(category.getId(), vmMovies)));
                    // The same list is cached in SessionStore under the category id after both
                    // flows are updated.
                    SessionStore.INSTANCE.rememberMovies(category.getId(), vmMovies);
                    BooleanRef isFirst = (BooleanRef) this.tracker;
                    // Unlike kind 1, the first emission ends loading even if the list is empty.
                    if (isFirst.element) {
                        libraryVM._loading.setValue(Boolean.FALSE);
                        isFirst.element = false;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    List itemsList = (List) value;
                    SeriesViewModel seriesVM = (SeriesViewModel) this.receiver;
                    seriesVM._seriesList.setValue(itemsList);
                    MutableStateFlow seriesByCategoryMap = seriesVM._seriesByCategory;
                    Map current = (Map) seriesByCategoryMap.getValue();
                    Category category = (Category) this.owner;
                    seriesByCategoryMap.setValue(MapsKt.plus(current, new Pair(category.getId(), itemsList)));
                    // Mirrors kind 3 for series: the list, the per-category map, the SessionStore
                    // cache and a one-time clearing of the loading flag.
                    SessionStore.INSTANCE.rememberSeries(category.getId(), itemsList);
                    BooleanRef initialFlag = (BooleanRef) this.tracker;
                    if (initialFlag.element) {
                        seriesVM._loadingSeries.setValue(Boolean.FALSE);
                        initialFlag.element = false;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
