package unnamed

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import com.velvizo.android.checkoutwebview.ui.fastcheckout.CartItemTrackingData
import com.velvizo.android.common.Money
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartItem
import com.velvizo.android.viatorql.dtos.cart.CartQueryResponse
import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsRequest
import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CartViewModel(
    private val trackingUseCase: MultiRoleHolder,
    private val cartUseCase: CartUseCase,
    private val checkoutSessionUseCase: CreateCheckoutSessionUseCase,
    private val loginUseCase: LoginUseCase,
    private val loginIntentUseCase: ShareDataProvider,
    val networkStateUseCase: NetworkStateUseCase,
    private val storageFacade: StorageFacade,
    private val visitorUseCase: TaggedHolder6,
) : BaseViewModel() {

    /**
     * Starts at UNKNOWN and is exposed read-side through _loadingState.
     */
    private val loadingState = MutableStateFlow(CartLoadingState.UNKNOWN)
    private val _loadingState = loadingState.asStateFlow()

    /**
     * No replay or buffer, so events emitted while nothing collects are dropped, not queued.
     */
    private val events = MutableSharedFlow<CartEvent>()
    private val _events = events.asSharedFlow()

    var sessionState: Deferred2? = null

    companion object {
        /**
         * The discounted price wins only when pricing flags a discount; null means the cart has no
         * pricing.
         */
        fun selectDisplayPrice(cart: Cart): Money? {
            val pricing = cart.pricing
            return when {
                pricing != null && pricing.isDiscounted -> pricing.discountedPrice
                pricing != null -> pricing.retailPrice
                else -> null
            }
        }
    }

    fun requestCart(
        refresh: Boolean,
    ) {
        logDebug("doCartRequest($refresh) called", "CartViewModel")
        viewModelScope.launch {
            // The held cart first (unless refresh), then the backend's; a failed load is logged and
            // leaves the shown cart as it was.
            runCatching {
                cartUseCase.loadCart(CartQueryRequest(), refresh).collect { response ->
                    (response as? CartQueryResponse)?.let { cart.value = it.cart }
                }
            }.onFailure { logThrowableError("CartViewModel", it) }
        }
    }

    /** The cart the screen shows (CheckoutSection); null until requestCart has loaded one. */
    val cart = MutableStateFlow<Cart?>(null)

    /** The screen's events (CheckoutStartedEvent, CartLoginRequested, CartItemSelected, ...). */
    val cartEvents = _events

    /**
     * Makes the shown cart's checkout session and hands it on with the cart's reference and its items'
     * tracking data (CheckoutStartedEvent). A failed call is logged and nothing opens.
     */
    fun handleCheckoutClick() {
        val shown = cart.value ?: return
        viewModelScope.launch {
            runCatching {
                checkoutSessionUseCase.createCheckoutSessionForCart(shown.cartRef).collect { session ->
                    events.emit(
                        CheckoutStartedEvent(
                            checkoutSessionId = session.checkoutSessionId,
                            cartRef = shown.cartRef,
                            cartItems = shown.items.map {
                                CartItemTrackingData(
                                    it.product?.productCode ?: it.tourOption?.productCode,
                                    // chosen: not shown in the code (an item with a reserve-now-pay-later policy is RNPL)
                                    it.rnplPolicy != null,
                                    it.cancellationPolicy?.policyCategory,
                                )
                            },
                        )
                    )
                }
            }.onFailure { logThrowableError("CartViewModel", it) }
        }
    }

    /** Login, opened from the cart, through the login intent provider. */
    fun handleLoginClick() {
        viewModelScope.launch {
            events.emit(CartLoginRequested(LoginIntents.createLoginIntent(loginIntentUseCase, LoginStartingPoint.CART, 0)))
        }
    }

    fun onItemClick(item: CartItem) {
        viewModelScope.launch { events.emit(CartItemSelected(item)) }
    }

    fun handlePriceExplanationSelected(itemId: String, price: Money?, explanation: String?) {
        viewModelScope.launch { events.emit(CartPriceExplanationSelected(itemId, price, explanation)) }
    }

    /**
     * Removes [item] from the shown cart at the backend; the answer's cart becomes the shown cart.
     * A failed removal is logged and leaves the cart as it was.
     */
    fun onItemRemoved(item: CartItem) {
        val cartRef = cart.value?.cartRef ?: return
        submitSelection(CartSelection.DELETE, item.cartItemRef, item.tourOption?.tourGradeCode)
        viewModelScope.launch {
            runCatching {
                cartUseCase.removeItems(RemoveCartItemsRequest(cartRef, listOf(item.cartItemRef))).collect { response ->
                    (response as? RemoveCartItemsResponse)?.let { cart.value = it.cart }
                }
            }.onFailure { logThrowableError("CartViewModel", it) }
        }
    }

    fun submitSelection(
        selection: CartSelection,
        cartItemRef: String,
        optionCode: String?,
    ) {
        // A null option code is tracked as an empty string.
        trackingUseCase.trackEvent(
            AnalyticsRemoveFromCartConfirmation(selection, cartItemRef, optionCode ?: ""),
        )
    }
}
