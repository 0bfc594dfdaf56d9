package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvizo.android.common.config.AppConfig
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.pdp.ui.data.PdpViewData
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Screen state for the product whose code comes from saved state. The UI reads uiState and
 * receives one-off events through eventFlow.
 */
class PdpViewModel(
    state: SavedStateHandle,
    val pdpDataUseCase: ServiceHolder,
    val networkStateUseCase: NetworkStateUseCase,
    val pdpShareDataMapper: ContextHolder3,
    val wishlistUseCase: WishlistRepository,
    val wishlistSnackbarMapper: WishlistSnackbarMapper,
    val reviewsUseCase: RepositoryUseCase,
    val reportUseCase: RepositoryUseCase,
    val featuresUseCase: TaggedHolder2,
    val loginUseCase: LoginUseCase,
    val loginIntentUseCase: ShareDataProvider,
    val trackingUseCase: MultiRoleHolder,
    val contactCsDataUseCase: ContactCsUseCase,
    val userActivityUseCase: EventRecorder3,
    val appConfig: AppConfig,
    val brazeUseCase: BrazeUseCase,
    val dispatchers: DispatchersProvider,
    val webUrlProvider: MultiRoleHolder,
    val assignmentsUseCase: DelegatingHelper,
    val openSalesforceConversationUseCase: suspend (android.content.Context) -> Unit,
    val aiAssistantUseCase: TaggedDelegate
) : BaseViewModel() {
    var pendingJob: Job? = null
    var activeJob: Job? = null
    var extraJob: Job? = null
    /**
     * Starts as PdpLoadingState. getPdpData yields data only while this holds a LoadedState4.
     */
    val uiState = MutableStateFlow<Any>(PdpLoadingState)
    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until every collector has received it.
     */
    val eventChannel = MutableSharedFlow<Any>()
    val eventFlow: SharedFlow<Any> = eventChannel.asSharedFlow()
    val effectChannel = MutableSharedFlow<Any>()
    val effectFlow: SharedFlow<Any> = effectChannel.asSharedFlow()
    var productList: List<Product> = emptyList()
    val productCode: String = state.get<String>("productCode") ?: ""

    init {
        val refreshRequests = MutableSharedFlow<Any>().asSharedFlow()
        val isLoggedIn = loginUseCase.getLoginState()
            .map { it.isLoggedIn }
            .stateIn(viewModelScope, SharingStarted.Eagerly, loginUseCase.isLoggedIn())
        // isLoggedIn is seeded with the current login state and started eagerly, so the product
        // loads once here and again on every login change.
        viewModelScope.launch {
            merge(isLoggedIn, refreshRequests).collect { loadProduct(productCode) }
        }
        // The first load passes false; later loads through loadProduct pass true.
        viewModelScope.launch {
            pdpDataUseCase(productCode, false)
                .catch { ErrorHandlingSuspendLambda(7, this@PdpViewModel, false)(this, it) }
                .collect { uiState.value = it }
        }
    }

    // Signed-out users save through the wishlist flow; otherwise the product is marked locally.
    private suspend fun saveToWishlist(product: Product15) {
        val title = product.title
        val productCode = product.id
        if (!loginUseCase.isLoggedIn()) {
            // onStart redraws the screen before the save result arrives. A failure is only logged,
            // and no saved event is sent.
            wishlistUseCase.addProductToDefaultWishlist(productCode)
                .flowOn(dispatchers.io)
                .onStart { updateWishlistStatus(productCode) }
                .catch { logError(it) }
                .collect { eventChannel.emit(WishlistSavedEvent(product.id, title)) }
            return
        }
        wishlistUseCase.trackSavedProduct(productCode)
        updateWishlistStatus(productCode)
        // The page's handler opens the select-wishlist drawer, where the user picks or creates the wishlist.
        eventChannel.emit(OpenSelectWishlistSheet(productCode, title))
    }

    fun requestDetailsRefresh() {
        // An empty title is sent while no product data is loaded.
        val title = getPdpData()?.baseProductData?.title ?: ""
        viewModelScope.launch {
            networkStateUseCase(title)
            // chosen: not shown in the code (the refresh: the product is loaded again once online)
            loadProduct(productCode)
        }
    }

    fun logError(throwable: Throwable) = logThrowableError("PdpViewModel", throwable)

    // pdpDataUseCase(productCode, refresh): the use case's page states (ServiceHolder kind 14), with this view
    // model's current wishlist state, the AI assistant's starters and its section-visibility tracking (DispatchLambda5 1).
    private operator fun ServiceHolder.invoke(productCode: String, refresh: Boolean): Flow<Any> =
        pdpViewStates(productCode, refresh, getWishlistStatus(), shelfCallbacks(), conversationStarters(), contactCs(), webUrlProvider.getHelpUrl()) { DispatchLambda5(1, this@PdpViewModel, it) }

    // The contact section's contact-support answer (contactCsDataUseCase, ContactCsQuery); a failed load is logged and
    // gives none (no contact section).
    private fun contactCs(): Flow<ContactCsResponse?> =
        contactCsDataUseCase.observe().catch<ContactCsResponse?> { logError(it); emit(null) }.flowOn(dispatchers.io)

    // While the remote feature AiAssistant is on, the product's conversation starters (aiAssistantUseCase); a failed
    // load is logged and gives none. Null while it is off: the page has no assistant section.
    private fun conversationStarters(): Flow<List<NimbusStarterMessage>?> = flow {
        if (!assignmentsUseCase.isFeatureEnabled(FeatureFlag.AiAssistant.key)) return@flow emit(null)
        emitAll(aiAssistantUseCase.getConversationStarters(productCode).catch { logError(it); emit(emptyList()) })
    }.flowOn(dispatchers.io)

    // The shelves' cards: a card opens its product's page (OpenPdp, as the page's event handler navigates) and its
    // heart toggles the saved state as the header's does. The itinerary's "see full itinerary" opens its details
    // (OpenItineraryDetails, this product's itinerary); the FAQs' "view all" is the view model's onViewAllFaqsClick
    // (SelectorFunctionReference 1, OpenFaqFullList); the assistant's section opens the assistant with the starter
    // (SelectorFunctionReference 2, OpenAiAssistant).
    private fun shelfCallbacks() = PdpShelfCallbacks(
        onProductClick = { code -> viewModelScope.launch { eventChannel.emit(OpenPdp(code)) } },
        onSaveClick = ::onWishlistToggle,
        onFullItineraryClick = { itinerary -> viewModelScope.launch { eventChannel.emit(OpenItineraryDetails(productCode, itinerary)) } },
        onViewAllFaqsClick = { faqs -> SelectorFunctionReference(this, 1).invoke(faqs) },
        onAskAssistant = { starter -> SelectorFunctionReference(this, 2).invoke(starter) },
        // A review's report link opens the review's report screen (ReportReview, as the page's event handler navigates).
        onReportReviewClick = { review -> viewModelScope.launch { eventChannel.emit(ReportReview(review.id, review.provider)) } },
        // A shelf's disclaimer opens in its drawer, or its page in the web view (PdpEventHandler kind 2, showDisclaimer).
        onDisclaimerClick = { target -> PdpEventHandler(this, 2)(target) },
    )

    private suspend fun removeFromWishlist(product: Product15) {
        val title = product.title
        val productCode = product.id
        // As with saving, a failure is only logged and no removed event is sent.
        wishlistUseCase.removeProductFromWishlists(productCode)
            .flowOn(dispatchers.io)
            .onStart { updateWishlistStatus(productCode) }
            .catch { logError(it) }
            .collect { eventChannel.emit(WishlistRemovedEvent(productCode, title)) }
    }

    /**
     * header is sent as a number. A null or non-numeric header is sent as null, and rating
     * defaults to 0.
     */
    fun trackEvent(
        trackingCta: AnalyticsCta,
        intent: String?,
        header: String? = null,
        rating: Int = 0,
    ) = trackingUseCase.trackEvent(
        AnalyticsCtaTapEvent(
            cta = trackingCta,
            ctaIndex = rating,
            itemId = intent,
            geoId = header?.toIntOrNull(),
        )
    )

    override fun onCleared() {
        pendingJob?.cancel()
        activeJob?.cancel()
    }

    /**
     * Returns null in any state other than LoadedState4. Callers build the next state from this
     * with copy(...).
     */
    fun getPdpData(): PdpViewData? {
        val finalLoaded = uiState.value as? LoadedState4
        return finalLoaded?.data?.copy()
    }

    /**
     * Reads the current saved codes once; it does not follow later changes.
     */
    fun getWishlistStatus() =
        WishlistStatus(wishlistUseCase.wishlistedProductCodes.value)

    /**
     * Back handling: an open full-screen photo view is closed first, and only otherwise is
     * PdpNavigateBack emitted.
     */
    fun toggleExpanded() {
        val value = uiState.value
        val finalLoaded = value as? LoadedState4
        if (finalLoaded != null && finalLoaded.data.showFullScreenPhotos) {
            getPdpData()?.let {
                uiState.value = LoadedState4(it.copy(showFullScreenPhotos = false))
            }
            return
        }
        viewModelScope.launch {
            eventChannel.emit(PdpNavigateBack)
        }
    }

    fun openSupportChat(
        context: Context,
    ) {
        trackEvent(AnalyticsCta.MESSAGE_SUPPORT, productCode)
        viewModelScope.launch {
            openSalesforceConversationUseCase(context)
        }
    }

    fun logContentView(content: LogContent) {
        trackingUseCase.trackEvent(
            AnalyticsSelectContent(
                itemId = productCode,
                contentType = content.name
            )
        )
    }

    fun trackPriceView(supplierName: String?) {
        // The review count is 0 while the product data is not loaded.
        val reviewCount = getPdpData()?.productSummaryData?.reviewCount ?: 0
        trackingUseCase.trackEvent(
            AnalyticsReviewScreenView(
                productCode = productCode,
                reviewCount = reviewCount
            )
        )
        viewModelScope.launch {
            brazeUseCase(supplierName)
        }
    }

    fun onWishlistToggle(product: Product15) {
        val productCode = product.id
        // Read before launching, so the direction of the toggle follows the saved state at the
        // moment of the tap.
        val isProductSaved = getWishlistStatus().containsProductCode(productCode)
        viewModelScope.launch {
            if (isProductSaved) {
                removeFromWishlist(product)
            } else {
                saveToWishlist(product)
            }
        }
    }

    internal fun openDrawer(drawerData: PdpDrawerData?) {
        viewModelScope.launch {
            // Null drawer data emits nothing.
            drawerData?.let { eventChannel.emit(OpenPdpBottomSheet(it)) }
        }
    }

    /**
     * Only the header product, or a product shown on a product shelf, changes the saved flags.
     * Nothing happens while no data is loaded.
     */
    fun updateWishlistStatus(productCode: String) {
        var pdpData = getPdpData() ?: return
        val wishlistStatus = getWishlistStatus()
        if (productCode == pdpData.baseProductData.productCode) {
            val isWishlisted = wishlistStatus.containsProductCode(productCode)
            val currentProductCodes = wishlistStatus.savedProductCodes
            pdpData = pdpData.copy(
                pdpShelfData = pdpData.mapShelfCards(wishlistStatus),
                isProductSaved = isWishlisted,
                savedProductCodes = currentProductCodes,
            )
        } else if (
            pdpData.pdpShelfData
                .filterIsInstance<ProductShelfData2>()
                .any { shelf -> shelf.productCardData.any { it.productCode == productCode } }
        ) {
            val currentProductCodes = wishlistStatus.savedProductCodes
            pdpData = pdpData.copy(
                pdpShelfData = pdpData.mapShelfCards(wishlistStatus),
                savedProductCodes = currentProductCodes,
            )
        }
        uiState.value = LoadedState4(pdpData)
    }

    fun setWishlisted(productCode: String?, isWishlisted: Boolean) {
        // Records the product visit and syncs it (recordProductEvents); a null code records nothing.
        viewModelScope.launch {
            recordProductEvents(productCode ?: return@launch)
        }
    }

    /**
     * Sets PdpLoadingState, then writes every state the use case emits for this code; a failure
     * writes the error state, or the offline state when the network is off (ErrorHandlingSuspendLambda 7).
     */
    fun loadProduct(productCode: String) {
        viewModelScope.launch {
            uiState.emit(PdpLoadingState)
        }
        extraJob?.cancel()
        extraJob = viewModelScope.launch {
            pdpDataUseCase(productCode, true)
                .catch { ErrorHandlingSuspendLambda(7, this@PdpViewModel, true)(this, it) }
                .collect { uiState.value = it }
        }
    }
}
