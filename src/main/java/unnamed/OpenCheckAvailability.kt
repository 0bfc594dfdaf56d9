/*
 * A bottom-sheet action that opens availability checking for one product; equality depends only on
 * productData, and openTravellers always reads false.
 */
package unnamed

class OpenCheckAvailability(val productData: ProductData) : BottomSheetAction() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is OpenCheckAvailability && this.productData == other.productData)
    }

    override fun hashCode(): Int {
        // false.hashCode() is 1237, so every hash is productData's hash times 31, plus 1237.
        return (this.productData.hashCode() * 31) + false.hashCode()
    }

    override fun toString(): String {
        return "OpenCheckAvailability(productData=" + this.productData + ", openTravellers=false)"
    }
}
