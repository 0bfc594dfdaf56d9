/*
 * Handles a string from the wishlist details screen in one of three ways, chosen by variant, and
 * acts on the fragment's view model. Variants 0 and 1 treat the string as a wishlist title and
 * launch WishlistUpdateCoroutine in the view-model scope with modes 3 and 2. When the new-share
 * feature is off, variant 0 instead tracks a rename screen and pushes an edited copy of the loaded
 * state. Any other variant logs a share event that lists the loaded cards' product codes and the
 * chosen app.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.wishlist.ui.wishlistdetails.WishlistDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WishlistActionHandler(
    private val fragment: WishlistDetailsFragment,
    private val variant: Int
) : (String?) -> Unit {
    override fun invoke(chatApp: String?) {
        when (variant) {
            0 -> {
                // Variants 0 and 1 need a non-null string, and a null here throws
                // NullPointerException.
                val wishlistTitle = chatApp!!
                val viewModel = fragment.viewModel
                val trackingUseCase = viewModel.trackingUseCase
                val isNewWishlistShareEnabled = viewModel.featuresUseCase.s(FeatureFlag2.NewWishlistShare)
                if (isNewWishlistShareEnabled) {
                    trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.WISHLIST_EDIT_MENU))
                    viewModel.viewModelScope.launch(block = WishlistUpdateCoroutine(viewModel, wishlistTitle, null, 3) as suspend CoroutineScope.() -> Unit)
                } else {
                    val screenType = AnalyticsScreenType.WishlistRename
                    trackingUseCase.trackScreen(screenType)
                    // currentState is set before the UI state is pushed. When loadedState is null,
                    // only this and the screen tracking happen.
                    viewModel.currentState = screenType
                    val currentState = viewModel.loadedState
                    if (currentState != null) {
                        val uiState = viewModel.uiState
                        val newState = SearchFilterUpdate(currentState.copy(false, false, true))
                        uiState.value = newState
                    }
                }
            }

            1 -> {
                val wishlistTitle = chatApp!!
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = WishlistUpdateCoroutine(viewModel, wishlistTitle, null, 2) as suspend CoroutineScope.() -> Unit)
            }

            else -> {
                val viewModel = fragment.viewModel
                val currentState = viewModel.loadedState
                if (currentState != null) {
                    val trackingUseCase = viewModel.trackingUseCase
                    // A null string gives a null app name, and the event is still sent.
                    val appName = chatApp?.let { it.toShareApp() }
                    // The codes are joined by List.toString, so the codes A1 and B2 give "[A1,
                    // B2]".
                    val productCodes = currentState.cardData
                        .map { it.productCode }
                        .toString()
                    trackingUseCase.trackEvent(ShareProductAnalyticsEvent(ItemType2.PRODUCT, productCodes, appName))
                }
            }
        }
    }
}
