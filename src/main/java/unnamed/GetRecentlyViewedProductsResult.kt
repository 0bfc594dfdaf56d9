/*
 * Wraps one products list whose element type is left unchecked.
 */
package unnamed

data class GetRecentlyViewedProductsResult(
    val products: ArrayList<*>
)
