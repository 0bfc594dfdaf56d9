/*
 * Wraps a product list as a kotlinx.serialization type mapped from a products field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProductsResponse(val products: List<Product>)
