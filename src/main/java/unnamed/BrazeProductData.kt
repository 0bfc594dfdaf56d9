/*
 * Holds one product card's data: code, click handler, label, title, rating figures, location,
 * price, charge unit and image. It also holds fallbackImage, which is set in the body and is
 * always GENERIC_LARGE. A data class builds its members from constructor properties only, so
 * hashCode and toString are written by hand to include fallbackImage. The generated equals still
 * ignores fallbackImage.
 */
package unnamed

data class BrazeProductData(
    val productCode: String,
    val onClick: (() -> Any?)?,
    val label: CommerceLabel?,
    val title: String,
    val reviewRating: Float,
    val reviewCount: Int,
    val location: String?,
    val minPrice: String?,
    val chargeUnit: ChargeUnit?,
    val imageSource: UrlSource2?,
    val showSimplifiedRatings: Boolean
) {
    val fallbackImage: ImageFallback = ImageFallback.GENERIC_LARGE

    // fallbackImage takes part in hashing and printing, in field order
    override fun hashCode(): Int {
        var result = productCode.hashCode()
        // Lambdas hash by reference, so two cards with different onClick instances hash
        // differently even when every other field matches.
        result = 31 * result + (onClick?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        // Float.hashCode uses the float's bits, so 0.0f and -0.0f give different hashes.
        result = 31 * result + reviewRating.hashCode()
        result = 31 * result + reviewCount
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (minPrice?.hashCode() ?: 0)
        result = 31 * result + (chargeUnit?.hashCode() ?: 0)
        result = 31 * result + (imageSource?.hashCode() ?: 0)
        result = 31 * result + fallbackImage.hashCode()
        return 31 * result + showSimplifiedRatings.hashCode()
    }

    override fun toString(): String =
        "BrazeProductData(productCode=$productCode, onClick=$onClick, label=$label, title=$title, " +
            "reviewRating=$reviewRating, reviewCount=$reviewCount, location=$location, minPrice=$minPrice, " +
            "chargeUnit=$chargeUnit, imageSource=$imageSource, fallbackImage=$fallbackImage, " +
            "showSimplifiedRatings=$showSimplifiedRatings)"
}
