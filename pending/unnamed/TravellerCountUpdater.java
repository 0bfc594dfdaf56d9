/*
 * Function1 that rewrites SearchViewModel.uiState. Kinds 0 and 1 change the adult TravellerItem,
 * kind 2 and any other kind the child one, each building a new SearchState and ScreenState from
 * the current state, writing it with updateState and then calling updateTravellerCounts. The child
 * handlers also grow or shrink travellerItems by one entry so its size follows the child count.
 */
package unnamed;

import com.velvizo.android.uicomponentscompose.pickers.TravellerItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TravellerCountUpdater implements Function1 {
    /**
     * Selects the case in invoke: 0 increments adults, 1 decrements adults, 2 increments children,
     * any other value decrements children.
     */
    public final int kind;
    public final SearchViewModel viewModel;
    public TravellerCountUpdater(SearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                ((Integer) arg).getClass();
                SearchViewModel viewModel = this.viewModel;
                // Each kind reads the search state from the flow's current ScreenState before
                // building the replacement.
                MutableStateFlow uiState = viewModel.uiState;
                SearchState searchState = ((ScreenState) uiState.getValue()).searchState;
                // The total counts adults and children together and is passed to increment as
                // whether it is below 15: with 10 adults and 5 children the total is 15 and false
                // is passed.
                int totalTravellers = searchState.adults.count + searchState.children.count;
                uiState.updateState(null, ScreenState.copy(
                        (ScreenState) uiState.getValue(),
                        false, false, false, false, false, null, null, null, null, null,
                        null, null, null, false, null, false, false, false, null, false, false, false,
                        SearchState.copy(searchState, searchState.adults.increment(totalTravellers < 15), null, false, false,
                                null, null, null, null, null, null, null, null, 4094),
                        16777215));
                viewModel.updateTravellerCounts();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) arg).getClass();
                SearchViewModel viewModel = this.viewModel;
                MutableStateFlow uiState = viewModel.uiState;
                SearchState searchState = ((ScreenState) uiState.getValue()).searchState;
                // Decrement always receives true, unlike increment, whose flag depends on the
                // 15-traveller total.
                uiState.updateState(null, ScreenState.copy(
                        (ScreenState) uiState.getValue(),
                        false, false, false, false, false, null, null, null, null, null,
                        null, null, null, false, null, false, false, false, null, false, false, false,
                        SearchState.copy(searchState, searchState.adults.decrement(true), null, false, false,
                                null, null, null, null, null, null, null, null, 4094),
                        16777215));
                viewModel.updateTravellerCounts();
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) arg).getClass();
                SearchViewModel viewModel = this.viewModel;
                MutableStateFlow uiState = viewModel.uiState;
                SearchState searchState = ((ScreenState) uiState.getValue()).searchState;
                int totalTravellers = searchState.adults.count + searchState.children.count;
                List travellerItems = searchState.travellerItems;
                TravellerItem newChildren = searchState.children.increment(totalTravellers < 15);
                // Adds one null placeholder when the new child count exceeds the list size; with 2
                // items and a new count of 3 the list becomes 3 items, and this branch never
                // shrinks it.
                if (newChildren.count > travellerItems.size()) {
                    travellerItems = CollectionsKt.plus(travellerItems, CollectionsKt.listOf((Object) null));
                }
                uiState.updateState(null, ScreenState.copy(
                        (ScreenState) uiState.getValue(),
                        false, false, false, false, false, null, null, null, null, null,
                        null, null, null, false, null, false, false, false, null, false, false, false,
                        SearchState.copy(searchState, null, newChildren, false, false,
                                null, null, null, null, travellerItems, null, null, null, 3829),
                        16777215));
                viewModel.updateTravellerCounts();
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) arg).getClass();
                SearchViewModel viewModel = this.viewModel;
                MutableStateFlow uiState = viewModel.uiState;
                SearchState searchState = ((ScreenState) uiState.getValue()).searchState;
                List travellerItems = searchState.travellerItems;
                TravellerItem newChildren = searchState.children.decrement(true);
                // Removes one trailing entry when the new child count falls below the list size: 2
                // items with a new count of 1 leaves 1 item, and only one entry goes per call.
                if (newChildren.count < travellerItems.size()) {
                    travellerItems = CollectionsKt.dropLast(travellerItems, 1);
                }
                uiState.updateState(null, ScreenState.copy(
                        (ScreenState) uiState.getValue(),
                        false, false, false, false, false, null, null, null, null, null,
                        null, null, null, false, null, false, false, false, null, false, false, false,
                        SearchState.copy(searchState, null, newChildren, false, false,
                                null, null, null, null, travellerItems, null, null, null, 3829),
                        16777215));
                viewModel.updateTravellerCounts();
                return Unit.INSTANCE;
            }
        }
    }
}
