/*
 * Product-details action carrying the code of the product to open.
 */
package unnamed

data class OpenProductDetails(val productCode: String) : ProductDetailsAction()
