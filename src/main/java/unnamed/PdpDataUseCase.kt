package unnamed

import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// The product page's use case (ServiceHolder kind 14, PdpViewModel.pdpDataUseCase): its slots are
// Unity = PdpRepository, authLazy = PdpDataRepository, authProvider = NetworkStateRepository,
// extra = LocationRepository, kroktikProvider = FeaturesRepository. PdpViewModel calls it as
// pdpDataUseCase(productCode, refresh) and writes what it emits into uiState (LoadedState4 of a
// PdpViewData); that invoke (a member of PdpViewModel, which supplies the wishlist state and section
// tracker) runs pdpViewStates below. This is its fetch step: the product's PdpResponse for the page.

/**
 * Fetches the product page's data for [productCode]. A refresh asks the network (its answer is
 * cached); otherwise the cached entry is served first and the network answer after it. The device
 * location is sent only while location is on and an address is known. A failure from the cache or
 * the network ends the flow with its throwable (PdpViewModel's catch shows the error state).
 */
fun ServiceHolder.fetchPdpResponse(productCode: String, refresh: Boolean): Flow<PdpResponse> = flow {
    val pdpRepository = Unity as PdpRepository
    val locationRepository = extra as LocationRepository
    val locationEnabled = locationRepository.isLocationEnabled()
    val address = if (locationEnabled) locationRepository.fetchAddress() else null
    val request = PdpRequest(
        productCode = productCode,
        // chosen: not shown in the code
        supplierPhotosLimit = 10,
        // The flag variables are left out. chosen: not shown in the code
        featureFlags = emptyMap(),
        locationEnabled = locationEnabled,
        latitude = address?.latLng?.latitude,
        longitude = address?.latLng?.longitude,
    )
    val body = if (refresh) NetworkOnlyRequest(request) else RefreshingRequest(request)
    emitAll(pdpRepository.fetchProductDetails(body).map { it.unwrap() as PdpResponse })
}

/**
 * The page's states for [productCode]: each fetched PdpResponse mapped by the use case's PdpDataRepository into
 * a LoadedState4. The offline bar shows while the network is off; ratings are simplified while that flag is on.
 * [onSectionVisible] makes the section-visibility tracker for a response (the view model's DispatchLambda5 1);
 * [shelfCallbacks] are the shelves' card handlers. [conversationStarters] gives the AI assistant's starters for the
 * page's "ask a question" section, null while the assistant is off (no section); each page state waits for it, as for
 * [contactCs], the contact-support answer of the page's contact section (none while null), whose help centre link
 * opens [helpCenterUrl].
 */
fun ServiceHolder.pdpViewStates(
    productCode: String,
    refresh: Boolean,
    wishlistStatus: WishlistStatus,
    shelfCallbacks: PdpShelfCallbacks,
    conversationStarters: Flow<List<NimbusStarterMessage>?>,
    contactCs: Flow<ContactCsResponse?>,
    helpCenterUrl: String,
    onSectionVisible: (PdpResponse) -> DispatchLambda5,
): Flow<Any> {
    val pdpDataRepository = authLazy as PdpDataRepository
    val networkStateRepository = authProvider as NetworkStateRepository
    val featuresRepository = kroktikProvider as FeaturesRepository
    return combine(fetchPdpResponse(productCode, refresh), conversationStarters, contactCs) { response, starters, contact ->
        LoadedState4(
            pdpDataRepository.map(
                response,
                wishlistStatus,
                showOfflineBar = !networkStateRepository.currentState().isConnected,
                showSimplifiedRatings = featuresRepository.isFeatureEnabled(FeatureFlag.SimplifiedRatings),
                onSectionVisible = onSectionVisible(response),
                shelfCallbacks = shelfCallbacks,
                conversationStarters = starters,
                contactCsResponse = contact,
                helpCenterUrl = helpCenterUrl,
            )
        )
    }
}
