/*
 * Navigation action carrying a product code; it equals another OpenPdp2 only when the codes match.
 */
package unnamed

class OpenPdp2(
    val productCode: String,
) : NavigationAction3() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPdp2) return false

        if (productCode != other.productCode) return false

        return true
    }

    override fun hashCode(): Int {
        return productCode.hashCode()
    }

    /**
     * The printed name is OpenPdp.
     */
    override fun toString(): String {
        return "OpenPdp(productCode=$productCode)"
    }
}
