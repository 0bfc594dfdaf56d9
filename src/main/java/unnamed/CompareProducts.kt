package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// The comparison's load, as CompareProductsLoader (pending/, over a request runner, a sorter and a product order
// that no file holds) does it: one product request each, side by side on the io dispatcher; all of them must finish,
// and a product that gave no result shows the error screen (nothing picked gives no error); the results stand in the
// order the products were picked, and the retry loads them again.

/** Loads the picked products into [CompareViewModel.viewState]. */
fun CompareViewModel.loadProducts(retry: Boolean = false) {
    val productCodes = compareUseCase.products.value
    viewState.value = viewState.value.copy(isLoading = true, isError = false)
    viewModelScope.launch {
        val results = productCodes.map { productCode ->
            async(dispatchers.io) {
                try {
                    productsUseCase.fetchProduct(productCode).first().toCompareViewData()
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine still cancels; any other failure is logged and the
                    // product gives no result.
                    if (e is CancellationException) throw e
                    AppLog.logError("CompareViewModel", e)
                    null
                }
            }
        }.awaitAll().filterNotNull()
        viewState.value = CompareViewState(
            isLoading = false,
            isError = results.size != productCodes.size,
            isOnline = connectivity.isEnabled(),
            data = results,
            onRetryClick = { loadProducts(retry = true) },
        )
    }
}

/**
 * The product details role (MultiPurposeHolderCompare: the product store, the network state, the location) fetches
 * one product's PdpResponse, as the product page's fetch does (ServiceHolder.fetchPdpResponse): the cached entry
 * first, then the network.
 */
fun MultiPurposeHolder.fetchProduct(productCode: String) = flow {
    val locationRepository = tertiary as LocationRepository
    val locationEnabled = locationRepository.isLocationEnabled()
    val address = if (locationEnabled) locationRepository.fetchAddress() else null
    val request = PdpRequest(
        productCode = productCode,
        supplierPhotosLimit = 10,
        featureFlags = emptyMap(),
        locationEnabled = locationEnabled,
        latitude = address?.latLng?.latitude,
        longitude = address?.latLng?.longitude,
    )
    emitAll((primary as PdpRepository).fetchProductDetails(RefreshingRequest(request)).map { it.unwrap() as PdpResponse })
}

/** One column of the comparison: what the product's page says of it. */
fun PdpResponse.toCompareViewData() = CompareViewData(
    productCode = code,
    image = null,
    productTitle = title,
    productDescription = description,
    location = location,
    duration = itinerary?.itineraryDuration,
    durationFeature = null,
    groupSize = null,
    languageAvailable = null,
    reviewRating = reviewSummary?.rating?.toFloat() ?: 0f,
    reviewCount = reviewSummary?.count ?: 0,
    commerceLabel = null,
    // chosen: not shown in the code (the policy's text stands for its title)
    cancellationTitle = cancellationPolicyDescription,
    cancellationSubtitle = null,
    inclusions = ArrayList(inclusions.map { it.title }),
    minPrice = pricingInfo?.fromPrice?.toDisplayAmount(),
    price = pricingInfo?.fromPrice,
    comparisonPrice = pricingInfo?.comparisonPrice?.toDisplayAmount(),
    amountSaved = pricingInfo?.amountSaved?.toDisplayAmount(),
)
