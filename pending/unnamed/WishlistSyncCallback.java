/*
 * Collects one removal flow for itemId in the wishlist view model. A kind of 0 treats each value
 * as a RemoveWishlistsResult; any other kind treats it as a WishlistState. emit does its work
 * directly and returns Unit without suspending. Both paths report through showErrorSnackbar, and
 * the itemId and source given at construction feed analytics, the follow-up coroutine and the undo
 * action.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Collector for wishlist removal flows of the wishlist details view model.
 * {0}: removal result -> show error or track the deletion and refresh
 * {1}: new screen state -> store it and show the item removed message
 */
public final class WishlistSyncCallback implements FlowCollector {
    public final int kind;
    public final WishlistDetailsViewModel wishlist;
    public final String itemId;
    public final String source;

    public WishlistSyncCallback(WishlistDetailsViewModel wishlist, String itemId, String source, int kind) {
        this.kind = kind;
        this.wishlist = wishlist;
        this.itemId = itemId;
        this.source = source;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit;
        switch (kind) {
            case 0: {
                RemoveWishlistsResult result = (RemoveWishlistsResult) value;
                WishlistError wishlistError = result.getError();
                WishlistDetailsViewModel viewModel = wishlist;
                if (wishlistError != null) {
                    // An enabled network picks PrimaryErrorMessage; otherwise FallbackErrorMessage
                    // is used. The reason's enum name becomes the message of the
                    // IllegalStateException passed with it.
                    SnackbarMessage flowEvent = viewModel.networkStateUseCase.isEnabled()
                            ? PrimaryErrorMessage.INSTANCE
                            : FallbackErrorMessage.INSTANCE;
                    String msg = wishlistError.reason.name();
                    viewModel.showErrorSnackbar(flowEvent, new IllegalStateException(msg));
                    unit = Unit.INSTANCE;
                } else {
                    AnalyticsTracker trackingUseCase = viewModel.trackingUseCase;
                    String source = this.source;
                    String itemId = this.itemId;
                    // On success, the deletion is tracked before the follow-up coroutine starts.
                    // The coroutine is launched, not awaited, so emit returns at once.
                    trackingUseCase.trackEvent(new DeleteWishlistAnalyticsEvent(itemId, source));
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WishlistUpdateCoroutine(viewModel, itemId, (Continuation) null, 1));
                    unit = Unit.INSTANCE;
                }
                break;
            }
            default: {
                WishlistState fetchEvent = (WishlistState) value;
                WishlistDetailsViewModel viewModel = wishlist;
                // The state is published before the snackbar. The wishlist name is read only from
                // a SearchFilterUpdate and is null for any other state.
                viewModel.uiState.setValue(fetchEvent);
                SearchFilterUpdate update = fetchEvent instanceof SearchFilterUpdate
                        ? (SearchFilterUpdate) fetchEvent : null;
                String wishlistName = update != null
                        ? ((WishlistDetailsViewData) update.data).getName() : null;
                MultiActionLambda2 undoAction =
                        new MultiActionLambda2(17, viewModel, this.source);
                // The undo action captures the view model and source. No throwable is passed in
                // this path.
                viewModel.showErrorSnackbar(new ItemRemoved(this.itemId, wishlistName, undoAction), null);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
