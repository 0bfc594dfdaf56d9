/*
 * A search-sheet action naming one product code; two requests are equal exactly when their codes
 * match, and the hash is the code's.
 */
package unnamed

class ProductDetailsRequest(val productCode: String) : SearchSheetAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailsRequest) return false
        return productCode == other.productCode
    }

    override fun hashCode(): Int = productCode.hashCode()

    override fun toString(): String = "OpenProductDetails(productCode=$productCode)"
}
