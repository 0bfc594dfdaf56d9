/*
 * A zero-argument action for the wishlist details fragment. actionIndex picks one branch, and each
 * branch fetches the fragment's view model to change its state, analytics, stored flags or
 * coroutines, then returns Unit. Index 7, like any index outside 0 to 6, runs the default delete
 * branch. The branches share the view model's currentState, which gates screen tracking: index 0
 * clears it, index 2 compares and sets it, and the default sets it to WishlistDelete.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import com.velvizo.android.wishlist.ui.wishlistdetails.WishlistDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the wishlist details screen, selected by index.
 */
public final class WishlistActionLambda implements Function0 {
    public final int actionIndex;
    public final WishlistDetailsFragment fragment;

    public WishlistActionLambda(WishlistDetailsFragment fragment, int callSiteIndex) {
        this.actionIndex = callSiteIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (actionIndex) {
            case 0: {
                // When a deleted title is waiting, it is posted back and f() is called on the
                // fragment's nav controller. The reload branch runs only when no title is
                // returned.
                String deletedTitle = BarcodeUtils.consumeDeletedWishlistTitle(fragment);
                if (deletedTitle != null) {
                    BarcodeUtils.postDeletedWishlistTitle(fragment, deletedTitle);
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).f();
                } else {
                    WishlistDetailsViewModel viewModel = fragment.getViewModel();
                    // Clearing currentState makes the next index-2 call track its screen even when
                    // it matches the last screen tracked.
                    viewModel.currentState = null;
                    String wishlistId = viewModel.wishlistId;
                    // Two coroutines are launched in this order in the view model scope, each with
                    // the default start. Neither waits for the other.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiSuspendLambda(viewModel, wishlistId, false, null, 21));
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeferredActionLambda(viewModel, null, 0));
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                WishlistDetailsViewModel viewModel = fragment.getViewModel();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeferredActionLambda(viewModel, null, 3));
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                WishlistDetailsViewModel viewModel = fragment.getViewModel();
                WishlistDetailsViewData viewData = viewModel.getViewData();
                if (viewData != null) {
                    // Empty card data picks WishlistEmpty; one or more cards pick Wishlist.
                    AnalyticsScreenType toTrack = viewData.getCardData().isEmpty()
                            ? AnalyticsScreenType.WishlistEmpty
                            : AnalyticsScreenType.Wishlist;
                    // The screen is tracked only when its type changes. For example, two calls
                    // while the list is empty send one WishlistEmpty view; a card appearing then
                    // sends Wishlist.
                    if (viewModel.currentState != toTrack) {
                        viewModel.trackingUseCase.trackScreen(toTrack);
                        viewModel.currentState = toTrack;
                    }
                    // The view data copy is pushed whether or not tracking happened. With no view
                    // data, nothing is tracked or pushed.
                    viewModel.uiState.updateState(null, new SearchFilterUpdate(
                            WishlistDetailsViewData.copy$default(viewData, false, false, false, null, 1279)));
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                fragment.getViewModel().trackingUseCase.trackEvent(
                        new AnalyticsCtaTapEvent(AnalyticsCta.WISHLIST_START_EXPLORING));
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                WishlistDetailsViewModel viewModel = fragment.getViewModel();
                WishlistDetailsViewData viewData = viewModel.getViewData();
                if (viewData != null) {
                    // The view data copy is pushed only when present, but the hide flag below is
                    // stored either way.
                    viewModel.uiState.updateState(null, new SearchFilterUpdate(
                            WishlistDetailsViewData.copy$default(viewData, false, false, false, null, 2015)));
                }
                // Storage is reached by casting the use case's second element and then its target.
                // A different type there makes the cast throw ClassCastException.
                StorageFacade storage = (StorageFacade) ((MultiRoleAdapter) viewModel.wishlistShareInfoBannerUseCase.second).target;
                storage.setFlag("WISHLIST_HIDE_SHARE_INFO_BANNER", true);
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                WishlistDetailsViewModel viewModel = fragment.getViewModel();
                WishlistDetailsViewData viewData = viewModel.getViewData();
                if (viewData != null) {
                    viewModel.uiState.updateState(null, new SearchFilterUpdate(
                            WishlistDetailsViewData.copy$default(viewData, false, false, false, null, 1983)));
                }
                // This mirrors index 4, reaching storage through the overlay use case's delegate
                // instead.
                StorageFacade storage = (StorageFacade) ((ApplicationAdapter) viewModel.wishlistShareOverlayUseCase.second).delegate;
                storage.setFlag("WISHLIST_HIDE_SHARE_OVERLAY", true);
                unit = Unit.INSTANCE;
                break;
            }
            case 6: {
                // Starts the job only when none is running
                WishlistDetailsViewModel viewModel = fragment.getViewModel();
                AttachmentJob flow = viewModel.navigator;
                if (flow == null || flow.isCompleted()) {
                    // Storing the new job lets the check above see it while it runs, so repeated
                    // taps start only one job.
                    viewModel.navigator = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeferredActionLambda(viewModel, null, 1));
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                WishlistDetailsViewModel viewModel = fragment.getViewModel();
                AnalyticsTracker trackingUseCase = viewModel.trackingUseCase;
                // The tap event is tracked before the screen. currentState is set directly rather
                // than through the comparison in index 2, so a later index-2 call tracks the list
                // screen again.
                trackingUseCase.trackEvent(new AnalyticsCtaTapEvent(AnalyticsCta.WISHLIST_DELETE));
                AnalyticsScreenType screenType = AnalyticsScreenType.WishlistDelete;
                trackingUseCase.trackScreen(screenType);
                viewModel.currentState = screenType;
                WishlistDetailsViewData viewData = viewModel.getViewData();
                if (viewData != null) {
                    // This copy$default call passes true as its second flag, while the other
                    // branches pass false for all three.
                    viewModel.uiState.updateState(null, new SearchFilterUpdate(
                            WishlistDetailsViewData.copy$default(viewData, false, true, false, null, 1791)));
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
