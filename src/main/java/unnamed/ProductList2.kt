/*
 * Serializable wrapper for a list of product codes, encoded under productCodes.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProductList2(val productCodes: List<String>)
