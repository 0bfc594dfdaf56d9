/*
 * Keeps a loaded recently-viewed card list in addEvents and refreshes each card's wishlist status
 * from the repository's saved product codes after adds, removals and refreshes. updateCardData is
 * the common step: it rebuilds the Loaded state and writes it back to addEvents, which the
 * mediator copies into its own value. A forever observer keeps the mediator active from init until
 * onCleared, and setting removeEvents reruns updateCardData through it. Results reach the UI
 * through uiState and snackbarMessages.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.RecentlyViewedLoadState as LoadState
import unnamed.RecentlyViewedLoadState.Loaded
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.google.android.material.snackbar.Snackbar

class WishlistViewModel2(
    val wishlistUseCase: WishlistRepository,
    val loginUseCase: LoginUseCase,
    val dispatchers: DispatchersProvider,
    val networkStateUseCase: NetworkStateUseCase,
    val trackingUseCase: MultiRoleHolder,
    featuresUseCase: TaggedHolder2,
    val wishlistSnackbarProviderFactory: TaggedHolder6
) : ViewModel() {

    var loadJob: Deferred2? = null
    val addEvents = MutableLiveData<LoadState<RecentlyViewedViewData>>()
    /**
     * With no replay or buffer, emit waits for current collectors and drops the value when there
     * are none; snackbarMessages below works the same way.
     */
    val uiState = MutableSharedFlow<WishlistUiState>()
    val uiStateFlow: SharedFlow<WishlistUiState> = uiState
    val removeEvents = MutableLiveData<Unit>()
    val mediator = MediatorLiveData<Any?>()

    val snackbarMessages = MutableSharedFlow<SnackbarData.Generic?>()

    val collectorHandle = MediatorObserver()

    init {
        // Keeps the mediator active for the whole lifetime of the view model.
        mediator.observeForever(collectorHandle)
        mediator.addSource(removeEvents) { updateCardData() }
        mediator.addSource(addEvents) { mediator.value = it }
    }

    suspend fun toggleWishlist(product: WishlistProductSummary) {
        val productCode = product.productCode
        val productName = product.title ?: ""
        // Logged-in users only get the save tracked, a card refresh and a TrackedProductEvent; the
        // repository add below runs for everyone else.
        if (loginUseCase.isLoggedIn()) {
            wishlistUseCase.trackSavedProduct(productCode)
            updateCardData()
            uiState.emit(TrackedProductEvent(productCode, productName))
        } else {
            // flowOn moves only the repository flow to the IO dispatcher. The first catch
            // refreshes the cards and rethrows, so the second catch still sees the error and posts
            // the back-end error snackbar; without the rethrow no snackbar would be shown.
            wishlistUseCase.addProductToDefaultWishlist(productCode)
                .flowOn(dispatchers.io)
                .catch { error ->
                    updateCardData()
                    throw error
                }
                .catch {
                    snackbarMessages.emit(
                        wishlistSnackbarProviderFactory.buildSnackbar(
                            AddToWishlistBackEndError
                        )
                    )
                }
                .collect {
                    updateCardData()
                    val snackbarTrackedProduct = wishlistSnackbarProviderFactory.buildSnackbar(
                        ItemAdded(productName, null, null)
                    )
                    snackbarMessages.emit(snackbarTrackedProduct)
                }
        }
    }

    suspend fun removeFromWishlist(product: WishlistProductSummary) {
        val productCode = product.productCode
        val productName = product.title ?: ""
        // Error handling matches the add path, including the AddToWishlistBackEndError snackbar;
        // each emission refreshes the cards and shows an ItemRemoved snackbar.
        wishlistUseCase.removeProductFromWishlists(productCode)
            .flowOn(dispatchers.io)
            .catch { error ->
                updateCardData()
                throw error
            }
            .catch {
                snackbarMessages.emit(
                    wishlistSnackbarProviderFactory.buildSnackbar(
                        AddToWishlistBackEndError
                    )
                )
            }
            .collect {
                updateCardData()
                val snackbarTrackedProduct = wishlistSnackbarProviderFactory.buildSnackbar(
                    ItemRemoved(productName, null, null)
                )
                snackbarMessages.emit(snackbarTrackedProduct)
            }
    }

    override fun onCleared() {
        mediator.removeObserver(collectorHandle)
    }

    fun buildCardData(): WishlistStatus {
        return WishlistStatus(
            savedProductCodes = wishlistUseCase.wishlistedProductCodes.value
        )
    }

    /**
     * Does nothing unless addEvents holds Loaded. Cards pass through UiHelpers2.mapIf with a
     * predicate on shimmer.isEnabled and a transform that copies in the current statuses; the
     * write to addEvents.value uses LiveData's setter, which must run on the main thread.
     */
    fun updateCardData() {
        val state = addEvents.value
        if (state is Loaded) {
            val data = state.data
            val statuses = buildCardData()
            val cardData = UiHelpers2.mapIf(data.cardData as List<RecentlyViewedCard>,
                predicate = { it.shimmer.isEnabled },
                transform = { it.copy(wishlistStatus = statuses) }
            )
            addEvents.value = Loaded(RecentlyViewedViewData(cardData = cardData))
        }
    }

    fun refresh(force: Boolean) {
        viewModelScope.launch {
            updateCardData()
            val state = addEvents.value
            // Example: force false with a Loaded empty list sets removeEvents, which runs
            // updateCardData a second time through the mediator; force true never does.
            if (!force && state is Loaded && state.data.cardData.isEmpty()) {
                removeEvents.value = Unit
            }
        }
    }

    /**
     * Only tracks an AddToCartEvent for the product code; nothing is loaded.
     */
    fun loadProduct(productCode: String) {
        viewModelScope.launch {
            trackingUseCase.trackAnalyticsEventV2(
                AddToCartEvent(
                    productId = productCode
                )
            )
        }
    }
}
