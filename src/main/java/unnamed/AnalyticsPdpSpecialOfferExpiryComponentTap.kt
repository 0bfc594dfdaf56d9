/*
 * Carries one tap on a product page's special-offer expiry component as an AppsFlyer event with a
 * fixed label. It reports the product code, discount percentage, booking value and currency.
 * Equality, hashing and toString are written by hand over those same four fields.
 */
package unnamed

class AnalyticsPdpSpecialOfferExpiryComponentTap(
    private val productBookingGbv: Double,
    private val discountPercentage: Int,
    private val productCode: String,
    private val currency: String
) : AppsFlyerEvent() {
    override val label: String
        get() = "vi_pdp_special_offer_expiry_component_tap"

    /**
     * The label, context and params type are ignored, so every call returns the same four entries.
     */
    override fun emptyMapFor(
        label: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> {
        return mapOf(
            "product_code" to this.productCode,
            "discount_percentage" to this.discountPercentage,
            "product_booking_gbv" to this.productBookingGbv,
            "currency" to this.currency
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsPdpSpecialOfferExpiryComponentTap) return false
        if (productCode != other.productCode) return false
        if (discountPercentage != other.discountPercentage) return false
        // Doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode, which hashCode below uses.
        if (productBookingGbv.compareTo(other.productBookingGbv) != 0) return false
        if (currency != other.currency) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productCode.hashCode()
        result = result * 31 + discountPercentage.hashCode()
        result = result * 31 + productBookingGbv.hashCode()
        return result * 31 + currency.hashCode()
    }

    override fun toString(): String =
        "AnalyticsPdpSpecialOfferExpiryComponentTap(productCode=$productCode, discountPercentage=$discountPercentage, productBookingGbv=$productBookingGbv, currency=$currency)"

}
