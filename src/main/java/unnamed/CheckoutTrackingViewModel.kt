package unnamed

import android.content.Context
import com.velvizo.android.checkoutwebview.ui.fastcheckout.CartItemTrackingData
import com.velvizo.android.viatorwebbridge.CheckoutSuccessData
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import com.velvizo.android.viatorwebbridge.BridgeAction
import com.velvizo.android.viatorwebbridge.BridgeData
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionRequest
import com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionResponse

public class CheckoutTrackingViewModel(
    val getCheckoutSessionUseCase: CheckoutSessionUseCase,
    val trackingUseCase: TrackingUseCase,
    val dispatchersProvider: DispatchersProvider,
    val accertifyUseCase: AccertifyUseCase,
    val featuresUseCase: FeaturesUseCase,
    val loginUseCase: LoginUseCase,
    val context: Context,
) : BaseViewModel() {

    /**
     * Starts as InitialCheckoutState until a session is set.
     */
    val sessionStateLazy = MutableStateFlow<FastCheckoutViewState>(value = InitialCheckoutState)

    /**
     * Null for any state other than LoadedState14. Both tracking methods then send nothing.
     */
    val sessionState: LoadedState14?
        get() = sessionStateLazy.value as? LoadedState14

    /**
     * Sends one ProductUnavailableEvent built from the loaded session. A null startDate gives a
     * null travelDate.
     */
    public fun trackCheckoutView() {
        sessionState?.data?.let { checkoutSession ->
            Product15(
                id = checkoutSession.productCode,
                title = checkoutSession.productTitle,
                geoName = checkoutSession.productLocation?.city,
                country = checkoutSession.productLocation?.country,
                price = checkoutSession.pricingInfo?.displayFromPrice?.amount,
                currency = checkoutSession.pricingInfo?.displayFromPrice?.currency,
                itemListName = null,
                tourStartDate = checkoutSession.startDate?.let { DateFormats.dateFormatter.format(it) },
                passengerCount = checkoutSession.totalPassengers.toLong(),
                infantCount = checkoutSession.infantCount,
                childCount = checkoutSession.childrenCount,
                adultCount = checkoutSession.adultCount,
            ).let { event ->
                val productUnavailableEvent =
                    ProductUnavailableEvent(product = event)
                trackingUseCase.trackEvent(productUnavailableEvent)
            }
        }
    }

    public fun trackPurchase(
        checkoutSuccessData: CheckoutSuccessData,
        trackingSource: String?,
        cartItems: List<CartItemTrackingData>?,
    ) {
        // Matched to session items by position, not by id.
        val itineraryItemIds = checkoutSuccessData.itineraryItemIds
        sessionState?.data?.run {
            // Builds one Product15 per session item, in session order. Inside this lambda,
            // cartItems is a single session item that shadows the parameter. In the also block
            // below, cartItems is the parameter again.
            items.map { cartItems ->
                val productCode = cartItems.product.productId
                val productTitle = cartItems.product.productTitle
                // Every traveller counts towards passengers. Only INFANT, CHILD and ADULT are
                // counted separately, so travellers in any other band appear only in passengers.
                val totalPassengers = cartItems.travellers.size.toLong()
                val travelDate = cartItems.travelDate?.let { DateFormats.dateFormatter.format(it) }
                val numberOfInfants =
                    cartItems.travellers.filter { it.ageBand == AgeBand5.INFANT }.size
                val numberOfChildren =
                    cartItems.travellers.filter { it.ageBand == AgeBand5.CHILD }.size
                val numberOfAdults =
                    cartItems.travellers.filter { it.ageBand == AgeBand5.ADULT }.size
                val itemCurrency = cartItems.product.pricingInfo?.fromPrice?.currency
                val itemLocalPrice = cartItems.product.pricingInfo?.fromPrice?.amount
                val itemCity = cartItems.product.primaryLocation?.city
                val itemCountry = cartItems.product.primaryLocation?.country
                Product15(
                    id = productCode,
                    title = productTitle,
                    geoName = itemCity,
                    country = itemCountry,
                    price = itemLocalPrice,
                    currency = itemCurrency,
                    itemListName = null,
                    tourStartDate = travelDate,
                    passengerCount = totalPassengers,
                    infantCount = numberOfInfants,
                    childCount = numberOfChildren,
                    adultCount = numberOfAdults,
                )
            }.also { products ->
                products.forEachIndexed { index, event  ->
                        val matchingItem = cartItems?.firstOrNull { it.productId == event.id }
                        // With itinerary ids ["12", "x"], the first event gets itineraryItemId 12 and
                        // the second and any later ones get -1. The matching cart item is the
                        // first with the same product id, so repeated products all share its
                        // isRnpl and cancellationPolicy. A null cartItems gives null for both.
                        // isLoggedIn is read again for each event.
                        val analyticsBookingComplete = AnalyticsBookingComplete(
                            itineraryId = checkoutSuccessData.itineraryId,
                            itineraryItemId = itineraryItemIds.getOrNull(index)?.toIntOrNull() ?: -1,
                            product = event,
                            totalPrice = checkoutSuccessData.totalPrice,
                            cartId = trackingSource,
                            isRnpl = matchingItem?.isRnpl,
                            isLoggedIn = loginUseCase.isLoggedIn(),
                            cancellationPolicy = matchingItem?.cancellationPolicy
                        )
                        // One booking-complete event is sent per session item, even when no cart
                        // item matches.
                        trackingUseCase.trackEvent(analyticsBookingComplete)
                    }
            }
        }
    }
    /**
     * Loads the checkout session [checkoutSessionRef] (the page's session, FastCheckoutFragment.onViewCreated) through the
     * checkout store: once it answers, the loaded state that trackCheckoutView and trackPurchase read holds it. A failed
     * load is logged and leaves nothing to track.
     */
    fun loadCheckoutSession(checkoutSessionRef: String) {
        viewModelScope.launch {
            runCatching { getCheckoutSessionUseCase.getCheckoutSession(GetCheckoutSessionRequest(checkoutSessionRef)).first() }
                .onSuccess { sessionStateLazy.value = LoadedState14(it.toFastCheckoutViewData()) }
                .onFailure { logThrowableError("CheckoutTrackingViewModel", it) }
        }
    }

    /**
     * The session as the checkout's view data: its first item's product, date and travellers (counted by age band as
     * the checkout's pax mix counts them, CheckoutData: seniors with adults, youths with children), and all its items.
     */
    private fun GetCheckoutSessionResponse.toFastCheckoutViewData(): FastCheckoutViewData {
        val first = items.firstOrNull()
        val bands = first?.travellers.orEmpty().map { it.ageBand }
        return FastCheckoutViewData(
            productCode = first?.product?.productId ?: "",
            productTitle = first?.product?.productTitle ?: "",
            productLocation = first?.product?.primaryLocation,
            pricingInfo = first?.product?.pricingInfo,
            totalPassengers = bands.size,
            infantCount = bands.count { it == AgeBand5.INFANT },
            childrenCount = bands.count { it == AgeBand5.CHILD || it == AgeBand5.YOUTH },
            adultCount = bands.count { it == AgeBand5.ADULT || it == AgeBand5.SENIOR },
            startDate = first?.travelDate,
            isEligibleForCart = first?.product?.isEligibleForCart,
            items = items,
        )
    }

    /** The id of this checkout's transaction (generateTransactionId); null before the screen's view exists. */
    var transactionId: String? = null
        private set

    /** A new transaction id for the checkout the screen opens (FastCheckoutFragment.onViewCreated). */
    fun generateTransactionId() {
        transactionId = UUID.randomUUID().toString()
    }

    /** Reports the checkout screen (each time it resumes). */
    fun trackCheckoutScreen() {
        trackingUseCase.trackScreen(AnalyticsScreenType.Checkout)
    }

    /**
     * Sends the device data to Accertify for the checkout while its flag is on; a failure is
     * logged. chosen: not shown in the code (the source name "checkout")
     */
    fun sendAccertifyDataIfEnabled() {
        if (!accertifyUseCase.shouldInit()) return
        viewModelScope.launch {
            runCatching { accertifyUseCase.sendDataWithRetry(context, "checkout", 0) }
                .onFailure { logThrowableError("CheckoutTrackingViewModel", it) }
        }
    }

    /**
     * A message of the checkout page's bridge: a loaded checkout is tracked as its view, a
     * successful one as its purchase (with no cart id or cart items: the screen hands none).
     */
    fun onJavascriptEventReceived(event: BridgeAction, value: BridgeData?) {
        when (event) {
            BridgeAction.CHECKOUT_LOADED -> trackCheckoutView()
            BridgeAction.CHECKOUT_SUCCESS -> (value as? CheckoutSuccessData)?.let { trackPurchase(it, null, null) }
            else -> Unit
        }
    }

    /** The checkout page answered 429: reported as a server error screen. */
    fun onThrottlingStatus(checkoutRef: String) = trackCheckoutError(checkoutRef, ErrorInfo2.SERVER_ERROR, "429")

    /** The checkout page answered 503: reported as a server error screen. */
    fun onServerDownStatus(checkoutRef: String) = trackCheckoutError(checkoutRef, ErrorInfo2.SERVER_ERROR, "503")

    /** The checkout page failed with no known status: reported as an unknown error screen. */
    fun onInfraUnknownStatus(checkoutRef: String) = trackCheckoutError(checkoutRef, ErrorInfo2.UNKNOWN, null)

    private fun trackCheckoutError(checkoutRef: String, type: ErrorInfo2, httpStatusCode: String?) {
        logDebug("Checkout $checkoutRef failed: ${httpStatusCode ?: type.analyticsName}", "CheckoutTrackingViewModel")
        trackingUseCase.trackEvent(AnalyticsErrorScreenView(null, type, false, httpStatusCode))
    }
}
