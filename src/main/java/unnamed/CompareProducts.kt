package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Loads the picked products into [CompareViewModel.viewState] through the first commit's [CompareProductsLoader]. */
fun CompareViewModel.loadProducts(retry: Boolean = false) {
    viewState.value = viewState.value.copy(isLoading = true, isError = false)
    viewModelScope.launch {
        CompareProductsLoader(ArrayList(), ArrayList(compareUseCase.products.value), this@loadProducts, retry)(this)
    }
}

/** The picked products' order, which the compare load sorts its results by. */
val CompareViewModel.productOrder: CompareUseCase get() = compareUseCase

/** The picked product codes as they stand. */
fun CompareUseCase.currentIds(): List<String> = products.value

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
