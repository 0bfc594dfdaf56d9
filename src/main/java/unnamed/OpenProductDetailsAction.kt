/*
 * Carries a product code; toString prints it under the name OpenProductDetails.
 */
package unnamed

data class OpenProductDetailsAction(
    val productCode: String,
) : BaseInput() {
    override fun toString(): String = "OpenProductDetails(productCode=$productCode)"
}
