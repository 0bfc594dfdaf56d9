/*
 * Article attributes for a booking's traveller details. equals compares product, travellerInfo and
 * amendment eligibility in turn and stops at the first mismatch. hashCode folds the same three
 * values with factor 31, counting a null product or null eligibility as 0, so equal objects get
 * equal hashes.
 */
package unnamed

class BookingTravellersDetailsAttributes(
    val product: Product6?,
    val travellerInfo: TravellerInfo4,
    val amendBookingTravellersEligibility: AmendBookingTravellersEligibility?,
) : ArticleAttributes {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BookingTravellersDetailsAttributes) {
            return false
        }

        if (product != other.product) {
            return false
        }

        if (travellerInfo != other.travellerInfo) {
            return false
        }

        if (amendBookingTravellersEligibility != other.amendBookingTravellersEligibility) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = product?.hashCode() ?: 0
        result = result * 31 + travellerInfo.hashCode()
        result = result * 31 + (amendBookingTravellersEligibility?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String = "BookingTravellersDetailsAttributes(" +
        "product=$product" +
        ", travellerInfo=$travellerInfo" +
        ", amendBookingTravellersEligibility=$amendBookingTravellersEligibility" +
        ")"
}
