/*
 * Holds a retail and a discounted price with two offer flags, and its toString labels it Price
 * rather than Price5.
 */
package unnamed

data class Price5(
    val retailPrice: RetailPrice,
    val discountedPrice: DiscountedPrice4,
    val isDiscounted: Boolean,
    val hasSpecialOffer: Boolean
) {
    override fun toString(): String =
        "Price(retailPrice=$retailPrice, discountedPrice=$discountedPrice, isDiscounted=$isDiscounted, hasSpecialOffer=$hasSpecialOffer)"
}
