package unnamed

/**
 * Both bounds are required and neither may be null.
 */
data class ProductListPriceRangeFilterInput(
    val minPrice: AccessToken2,
    val maxPrice: AccessToken2)
