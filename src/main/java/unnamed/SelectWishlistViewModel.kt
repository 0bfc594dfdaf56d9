/*
 * Backs the select-wishlist flow. Each public call tracks analytics through trackingUseCase, runs
 * its repository call in viewModelScope and reports outcomes to the screen as WishlistEvent values
 * sent on events. Snackbars go through emitSnackbar, which turns a SnackbarMessage into
 * SnackbarData and sends it as ShowSnackbar3. Repository failures are logged, and some also
 * produce an error snackbar. uiState is set once, to StateLoaded.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch

class SelectWishlistViewModel(
    private val wishlistUseCase: WishlistRepository,
    val networkStateUseCase: NetworkStateUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val trackingUseCase: TrackingUseCase,
    private val wishlistSnackbarProviderFactory: TaggedHolder6,
) : ViewModel() {

    /**
     * Created with the default rendezvous capacity, so each send suspends until a collector takes
     * the event. That is why every send here runs inside a launched coroutine, and each event
     * reaches a single receiver.
     */
    val events: Channel<WishlistEvent> = Channel()
    val uiState: MutableLiveData<ShowSelectWishlistState> = MutableLiveData()

    /**
     * Only checked against null here. When it is set, createWishlist and saveProductToWishlist
     * also track their CTA taps.
     */
    var pendingAction: AnalyticsScreenType? = null

    init {
        uiState.value = StateLoaded
    }

    fun trackWishlistAction(title: String, productCode: String, wishlistId: String) {

        val wishlistEvent = AnalyticsAddToWishlist(
            Product15(productCode, title, null, null, null, null, null),
            wishlistId,
        )
        // The add is tracked before the repository call, so it is recorded even if the update then
        // fails. That failure is only logged.
        trackingUseCase.trackEvent(wishlistEvent)

        viewModelScope.launch {
            try {
                wishlistUseCase.updateWishlistEntry(productCode = productCode, wishlistId = wishlistId, wishlistProductAction = WishlistProductAction.ADD)
            } catch (throwable: Exception) {
                logError(throwable)
            }
        }
    }

    private fun logError(e: Throwable) {
        logThrowableError("SelectWishlistViewModel", e)
    }

    fun createWishlist(
        wishlistName: String,
        productCode: String
    ) {
        // The create screen is tracked on every call; the CTA tap is tracked only when
        // pendingAction is set.
        trackingUseCase.trackScreen(AnalyticsScreenType.WishlistCreate)
        if (pendingAction != null) {
            val event = AnalyticsCtaTapEvent(Cta.WISHLIST_CREATE_NEW)
            trackingUseCase.trackEvent(event)
        }
        viewModelScope.launch {
            try {
                // The new wishlist holds the product it is created for.
                val wishlist = wishlistUseCase.createWishlist(wishlistName, listOf(productCode))
                // Its only item, that product, carries the title the snackbar names it by.
                val productTitle = (wishlist.items.firstOrNull() as WishlistItemSummary?)?.product?.title ?: ""
                // If createWishlist throws, the error is logged and shown as GenericErrorSnackbar,
                // and neither the undo snackbar nor ProductAddedToWishlist is sent.
                showSnackbar(productTitle, wishlistName, wishlist.id)
                events.send(ProductAddedToWishlist(productCode, wishlist.id))
            } catch (exception: Exception) {
                logError(exception)
                emitSnackbar(GenericErrorSnackbar)
            }
        }
    }

    fun showSnackbarWithRetry(productCode: String?, productTitle: String) {
        emitSnackbar(
            ShowRetryWishlistSnackbar(productTitle, null) {
                // The retry action does nothing when productCode is null. Otherwise it runs
                // onWishlistClicked with that code.
                if (productCode != null) {
                    onWishlistClicked(productCode)
                }
            }
        )
    }

    /**
     * No wishlist id is given, so this snackbar carries no tap action.
     */
    fun showSnackbar(productTitle: String, wishlistName: String? = null) {
        emitSnackbar(
            ShowUndoWishlistSnackbar(productTitle, wishlistName, null)
        )
    }

    /**
     * The added-to-wishlist snackbar for a product saved to the wishlist [wishlistId]: a tap on it opens that
     * wishlist's details (ProductRequestLambda kind 1 sends OpenWishlistDetails); with no id it is not clickable.
     */
    fun showSnackbar(productTitle: String, wishlistName: String?, wishlistId: String?) {
        emitSnackbar(
            ShowUndoWishlistSnackbar(productTitle, wishlistName, wishlistId?.let { id ->
                { viewModelScope.launch { ProductRequestLambda(this@SelectWishlistViewModel, id, 1)(null) } }
            })
        )
    }

    fun emitSnackbar(generic: SnackbarMessage) {
        // The second argument to createSnackbarData is always null here. The send is launched so
        // callers need not suspend.
        val eventData: SnackbarData.Generic = wishlistSnackbarProviderFactory.createSnackbarData(generic, null)
        viewModelScope.launch {
            events.send(ShowSnackbar3(eventData))
        }
    }

    fun saveProductToWishlist(wishlistName: String, productCode: String, productTitle: String) {
        if (pendingAction != null) {
            val event = AnalyticsCtaTapEvent(Cta.WISHLIST_CREATE_SAVE)
            trackingUseCase.trackEvent(event)
        }
        viewModelScope.launch {
            try {
                val wishlistId = wishlistUseCase.getWishlistProductWishlistId(productCode, wishlistName)
                // Both values must be present. A blank title, or a null or blank id, skips both
                // tracking and OnWishlistCreated without showing an error snackbar.
                if (productTitle.isNotBlank() && !wishlistId.isNullOrBlank()) {
                    val wishlistEvent = AnalyticsAddToWishlist(
                        Product15(productCode, productTitle, null, null, null, null, null),
                        wishlistId,
                    )
                    trackingUseCase.trackEvent(wishlistEvent)
                    events.send(OnWishlistCreated(wishlistId, productCode, productTitle))
                }
            } catch (exception: Exception) {
                logError(exception)
                emitSnackbar(GenericErrorSnackbar)
            }
        }
    }

    fun onWishlistClicked(productCode: String) {
        // The error snackbar depends on whether the device is online
        val errorSnackbar: WishlistUpdateSnackbar = if (networkStateUseCase.isEnabled()) {
            WishlistUpdateFailedSnackbar
        } else {
            WishlistUpdateOfflineSnackbar
        }
        viewModelScope.launch {
            try {
                // The error snackbar was chosen before launching, from the network state at call
                // time. It is shown only if the removal throws.
                wishlistUseCase.removeFromWishlists(productCode)
            } catch (exception: Exception) {
                logError(exception)
                emitSnackbar(errorSnackbar)
            }
        }
    }

    /**
     * The wishlists are fetched again, forced, when the add-to-cart confirmation opens the sheet
     * (SelectWishlistSheets), as ExploreViewModel.loadWishlists does; a failure is only logged.
     */
    fun loadWishlists() {
        viewModelScope.launch {
            try {
                wishlistUseCase.refreshWishlists(true).collect()
            } catch (exception: Exception) {
                logError(exception)
            }
        }
    }

    /**
     * The user's wishlists as the list request answers them: the rows of the select-wishlist drawer. The request
     * serves a cached answer first, then the network's; the last is the current list.
     */
    suspend fun getWishlists(): List<WishlistDetails> =
        (wishlistUseCase.refreshWishlists().last() as WishlistsResult).wishlists

    fun showNetworkSnackbar() {
        // Online gives GenericErrorSnackbar; offline gives NoNetworkSnackbar.
        val eventData = if (networkStateUseCase.isEnabled()) {
            GenericErrorSnackbar
        } else {
            NoNetworkSnackbar
        }
        emitSnackbar(eventData)
    }
}
