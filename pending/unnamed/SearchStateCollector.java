/*
 * Feeds values from a flow into the view model's UI state, with the behavior chosen by mode. Modes
 * 0, 1 and 2 do the same thing: the emitted WishlistDetailsState replaces the current state. Any
 * other mode expects a Boolean and, only when a loaded state exists, publishes a
 * SearchFilterUpdate holding a copy of that state with the flag applied; without a loaded state
 * the value is dropped. Each call returns Unit at once without suspending.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects flow values into the UI state of a {@link WishlistDetailsViewModel}.
 */
public final class SearchStateCollector implements FlowCollector {
    public final int mode;

    public final WishlistDetailsViewModel viewModel;

    public SearchStateCollector(WishlistDetailsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0 -> {
                WishlistDetailsState state = (WishlistDetailsState) obj;
                this.viewModel.uiState.setValue(state);
                return Unit.INSTANCE;
            }
            case 1 -> {
                WishlistDetailsState state = (WishlistDetailsState) obj;
                this.viewModel.uiState.setValue(state);
                return Unit.INSTANCE;
            }
            case 2 -> {
                WishlistDetailsState state = (WishlistDetailsState) obj;
                this.viewModel.uiState.setValue(state);
                return Unit.INSTANCE;
            }
            default -> {
                boolean booleanValue = (Boolean) obj;
                WishlistDetailsViewModel wishlistDetailsViewModel = this.viewModel;
                WishlistDetailsViewData state = wishlistDetailsViewModel.getLoadedState();
                // A null loaded state leaves nothing to update, so the Boolean is ignored.
                if (state != null) {
                    wishlistDetailsViewModel.uiState.setValue(new SearchFilterUpdate(WishlistDetailsViewData.copy(state, booleanValue, false, false, null, 2031)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
