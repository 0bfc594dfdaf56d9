package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.velvizo.android.cart.domain.model.ProductItem
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.cart.CartItem

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.InitialArticlesState as Loading

class AddToCartConfirmationViewModel(
    val trackingUseCase: TrackingUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    state: SavedStateHandle,
    val wishlistUseCase: WishlistRepository,
    val assignmentsUseCase: AssignmentsUseCase,
    val loginUseCase: LoginUseCase,
    val dispatchersProvider: DispatchersProvider,
) : BaseViewModel() {

    /**
     * Read once at construction under "cartItem". When it is null, loadConfirmation shows the
     * error state.
     */
    val lastAddedCartItem: CartItem? =
        state.get<CartItem>("cartItem")

    /**
     * Stays Loading until loadConfirmation replaces it.
     */
    val _state = MutableStateFlow<Any>(Loading)

    val state = _state.asStateFlow()

    val _effects = MutableSharedFlow<Any>()

    val effects = _effects.asSharedFlow()

    fun getWishlistState(): WishlistStatus = WishlistStatus(wishlistUseCase.wishlistedProductCodes.value)

    fun loadConfirmation(isImpliedOfflineStatus: Boolean) {
        // The screen view is tracked before either the loaded or the error outcome.
        trackingUseCase.trackScreen(ScreenName.AddToCartConfirmation)
        val cartItem = lastAddedCartItem
        if (cartItem != null) {
            with(cartItem) {
                val city = product?.primaryLocation?.city
                // A missing or blank city is reported with the product code, but loading
                // continues. cityName may then be null or blank.
                if (city.isNullOrBlank()) {
                    val s = product?.productCode
                    trackingUseCase.trackEvent(AnalyticsNoProductLocation(s))
                }
                // Wishlist membership is read from the current wishlist value once per product.
                // Later wishlist changes need a new mapping to show.
                val realProducts = this.recommendationProducts.map { product ->
                    val pricing = product.pricing
                    ProductItem(
                        id = product.productCode,
                        title = product.title,
                        duration = product.itinerary,
                        isFreeCancellation = product.freeCancellation,
                        likelyToSellOut = product.likelyToSellOut,
                        hasSpecialOffer = pricing?.hasSpecialOffer ?: false,
                        fromPrice = pricing?.getDisplayFromPrice(),
                        comparisonPrice = pricing?.getDisplayComparisonPrice(),
                        amountSaved = pricing?.amountSaved,
                        chargeUnit = when (pricing?.allowsAnyGroupSize()) {
                            // true maps to PER_PERSON and false to PER_GROUP. Missing pricing
                            // gives null, which maps to UNKNOWN.
                            true -> ChargeUnit.PER_PERSON
                            false -> ChargeUnit.PER_GROUP
                            null -> ChargeUnit.UNKNOWN
                        },
                        location = ProductLocation(city = product.city, country = product.country, latitude = product.latitude),
                        reviewRating = product.reviewSummary.rating.toFloat(),
                        reviewCount = product.reviewSummary.count,
                        supplierPhotos = product.supplierPhotos.photos,
                        isSaved = getWishlistState().containsProductCode(product.productCode)
                    )
                }
                _state.value =
                    LoadedState(
                        AddToCartConfirmationData(
                            cartItem = cartItem,
                            recommendedProducts = realProducts,
                            cityName = city,
                        ),
                        hasKey(FeatureFlag.SimplifiedRatings, assignmentsUseCase),
                        ConfirmationAction(1, this@AddToCartConfirmationViewModel, cartItem),
                    )
            }
        } else {
            // Connectivity is read once, at failure time. It feeds the error state, the log text
            // (offline is !isConnected) and analytics.
            val isConnected = networkStateUseCase.isEnabled()
            _state.value = ErrorState(isConnected)
            // Built only for logging and tracking; it is never thrown.
            val error: Throwable = IllegalStateException("Last CartItem is null")
            AppLog
                .logError(
                    "\n                Causes error screen.\n                isConnectionOffline: ${!isConnected}\n            ",
                    8,
                    "AddToCartConfirmationViewModel",
                    error,
                )
            trackingUseCase.trackEvent(
                AnalyticsErrorScreenView(
                    error.message ?: error.javaClass.name,
                    trackingUseCase.mapErrorType(
                        error,
                        isConnected,
                    ),
                    isImpliedOfflineStatus,
                    trackingUseCase.getHttpStatusCode(error),
                ),
            )
        }
    }

    fun refreshRecommendations() {
        // Does nothing unless the screen has already loaded.
        val loadedState = _state.value as? LoadedState ?: return
        viewModelScope.launch(block = LoadedStateTask(loadedState, this, null, 1))
    }

    fun emitEffect(action: ErrorAction) {
        viewModelScope.launch(block = ViewModelTask(this, action, null, 4))
    }

    /**
     * An add that failed: the recommendations show the wishlist as it is again, and the screen
     * gets the add error.
     */
    fun onAddToWishlistFailed(productCode: String, productTitle: String) {
        refreshRecommendations()
        emitEffect(ErrorAdd2(productCode, productTitle))
    }

    /** A removal that failed: the recommendations show the wishlist as it is again. */
    fun onRemoveFromWishlistFailed(productCode: String) {
        refreshRecommendations()
    }

    /** The screen's state as AddToCartConfirmationFragment collects it. */
    val uiStateFlow get() = state

    /** The screen's one-off events (PrimaryActionEvent, SecondaryActionEvent), as SyncCoroutine emits them. */
    val eventChannel = MutableSharedFlow<Any>()

    val eventFlow = eventChannel.asSharedFlow()

    /** The screen is shown: the confirmation is loaded (AddToCartActions' case 0). */
    fun onScreenShown() = loadConfirmation(false)

    /** The close button: the loaded state's close callback runs (AddToCartActions' default case). */
    fun handleAddToCartCloseAction() {
        (_state.value as? LoadedState)?.onCloseButtonClicked?.invoke()
    }

    /** The view-cart button: the tap is tracked, then the view-cart event goes out (AddToCartActions' case 4). */
    fun handleAddToCartViewCartButtonClick() {
        trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.GO_TO_CART))
        viewModelScope.launch { eventChannel.emit(SecondaryActionEvent) }
    }

    /** The continue-exploring button: the tap is tracked, then the explore event goes out (AddToCartActions' case 5). */
    fun handleContinueExploringClick() {
        trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.EXPLORE_MORE))
        viewModelScope.launch { eventChannel.emit(PrimaryActionEvent) }
    }

    /**
     * A recommended product's saved mark, while it is saved: the product leaves the wishlists and
     * the recommendations show it unsaved; a failed removal shows the wishlist as it is again.
     */
    fun handleAddToCartRemoveButtonClick(item: ProductItem) {
        viewModelScope.launch {
            runCatching { wishlistUseCase.removeProductFromWishlists(item.id).collect {} }
                .onSuccess { refreshRecommendations() }
                .onFailure { onRemoveFromWishlistFailed(item.id) }
        }
    }

    /**
     * A quantity picked for [item]. This version's confirmation offers no quantity control and its
     * view model no cart update, so the pick is only logged.
     * chosen: not shown in the code
     */
    fun handleAddToCartSelectQuantity(item: ProductItem, quantity: Int) {
        logDebug("handleAddToCartSelectQuantity(${item.id}, $quantity) called", "AddToCartConfirmationViewModel")
    }

    /**
     * A recommended product's rating pressed: counted as a review tap with the product as its item.
     * chosen: not shown in the code (the PDP_REVIEW_TOP cta)
     */
    fun handleProductRatingClick(item: ProductItem, rating: Float) {
        trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.PDP_REVIEW_TOP, itemId = item.id))
    }

    /**
     * The added product's save button: a signed-in user picks its wishlist in the select-wishlist sheet
     * (AddProductToWishlist, as addToWishlist leaves a signed-in user's pick to the sheet); else it is saved to the
     * default wishlist, and a failed save shows the add error.
     */
    fun handleOnWishListClick() {
        val product = lastAddedCartItem?.product ?: return
        if (loginUseCase.isLoggedIn()) {
            val event = AddToCartEvent.AddProductToWishlist(AddToCartEvent.Text(product.productCode), AddToCartEvent.Text(product.title ?: product.productCode))
            viewModelScope.launch { eventChannel.emit(event) }
            return
        }
        viewModelScope.launch {
            runCatching { wishlistUseCase.addProductToDefaultWishlist(product.productCode).collect {} }
                .onSuccess { refreshRecommendations() }
                .onFailure { onAddToWishlistFailed(product.productCode, product.title ?: product.productCode) }
        }
    }

    /** The select-wishlist sheet saved [productCode] to a wishlist: the recommendations show it saved. */
    fun onConfirmSaveToWishlist(productCode: String) = refreshRecommendations()

    /** The select-wishlist sheet's save of [productCode] was undone: the recommendations show it unsaved. */
    fun onCancelAddToWishlist(productCode: String) = refreshRecommendations()

    companion object {
        @JvmStatic
        fun addToWishlist(
            viewModel: AddToCartConfirmationViewModel,
            offer: ProductItem,
            index: Int,
            continuation: WishlistContinuation,
        ): Any? {
            val wishlistUseCase = viewModel.wishlistUseCase
            // When isLoggedIn() is false the product is added at once. Otherwise it is only stored
            // as pending, recommendations are refreshed and a PendingWishlistAction effect is
            // emitted.
            if (!viewModel.loginUseCase.isLoggedIn()) {
                val added = wishlistUseCase.addProductToDefaultWishlist(offer.id)
                // Only the add flow is moved to the io dispatcher.
                val addedOnIo = FlowSupport.flowOn(added, viewModel.dispatchersProvider.io)
                val started = ChainedFlow(addedOnIo, SimpleDialSite(viewModel, offer, null, 0))
                val handled = ChainedFlow(started, AddWishlistStep(viewModel, offer, null, 0))
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; Unit means
                // collection already finished.
                val outcome = handled.collect(CrossSellCartAction(viewModel, offer, index, 0), continuation)
                if (outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
                return Unit
            }
            wishlistUseCase.setPendingProductCode(offer.id)
            viewModel.refreshRecommendations()
            viewModel.emitEffect(PendingWishlistAction(offer.id, offer.title))
            return Unit
        }

        @JvmStatic
        fun removeFromWishlist(
            viewModel: AddToCartConfirmationViewModel,
            offer: ProductItem,
            index: Int,
            continuation: WishlistContinuation,
        ): Any? {
            // No login check and no flowOn here, so the removal flow runs in the collector's
            // context.
            val removed = viewModel.wishlistUseCase.removeProductFromWishlists(offer.id)
            val started = ChainedFlow(removed, SimpleDialSite(viewModel, offer, null, 1))
            val handled = ChainedFlow(started, RemoveWishlistStep(viewModel, offer, null, 0))
            val outcome = handled.collect(CrossSellCartAction(viewModel, offer, index, 1), continuation)
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
            return Unit
        }

        @JvmStatic
        fun buildTrackingProduct(
            offer: ProductItem,
            index: Int,
            itemListName: ItemListName,
        ): ProductTrackingData = with(offer) {
            // Price and currency are null without fromPrice; category and subCategory are null
            // without location.
            ProductTrackingData(
                id = id,
                title = title,
                price = fromPrice?.amount,
                currency = fromPrice?.currency,
                geoName = location?.city,
                country = location?.country,
                itemListName = itemListName,
                index = index,
            )
        }
    }
}
