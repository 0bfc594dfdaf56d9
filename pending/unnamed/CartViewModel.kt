package unnamed

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.cart.Cart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CartViewModel(
    private val trackingUseCase: MultiRoleHolder,
    private val cartUseCase: CartUseCase,
    private val checkoutSessionUseCase: TaggedDelegate,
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
