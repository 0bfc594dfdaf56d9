/*
 * Holds the tour options from an availability response together with an optional pricing
 * disclaimer, as a value that is compared and hashed on both fields.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse

class TourOptionsData(
    val tourOptions: ArrayList<*>,
    val pricingDisclaimer: DetailedAvailabilityResponse.PricingDisclaimer?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is TourOptionsData && this.tourOptions == other.tourOptions && this.pricingDisclaimer == other.pricingDisclaimer
    }

    override fun hashCode(): Int {
        // A missing disclaimer adds 0, so instances with equal option lists and no disclaimer hash
        // alike.
        return this.tourOptions.hashCode() * 31 + (this.pricingDisclaimer?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TourOptionsData(tourOptions=" + this.tourOptions + ", pricingDisclaimer=" + this.pricingDisclaimer + ')'
    }
}
