/*
 * Screen event that carries a product code; its text leaves out the trailing 2.
 */
package unnamed

data class OpenProductDetails2(val productCode: String) : ScreenEvent() {
    override fun toString(): String = "OpenProductDetails(productCode=$productCode)"
}
