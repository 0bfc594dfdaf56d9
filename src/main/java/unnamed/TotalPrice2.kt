/*
 * Holds a total's retail and discounted prices with two flags. toString prints the name TotalPrice
 * rather than the class's own name.
 */
package unnamed

data class TotalPrice2 (
    val retailPrice: RetailPrice,
    val discountedPrice: DiscountedPrice2,
    val isDiscounted: Boolean,
    val hasSpecialOffer: Boolean
) {
    override fun toString(): String =
        "TotalPrice(retailPrice=$retailPrice, discountedPrice=$discountedPrice, isDiscounted=$isDiscounted, hasSpecialOffer=$hasSpecialOffer)"
}
