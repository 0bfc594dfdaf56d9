/*
 * Holds a checkout session item's amendment attributes with hand-written value semantics. equals
 * compares all nine properties. hashCode folds them in the same order with multiplier 31 and
 * counts null optional fields as 0. toString prints them under the name
 * CheckoutSessionItemAttributes.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

class CheckoutSessionItem2(
    val checkoutSessionItemRef: String,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val travelDate: LocalDate,
    val startTime: LocalTime?,
    val tourOption: TourOption3?,
    val travellers: List<TravellerAmendmentAttributes>,
    val seatLocations: List<SeatLocation4>?,
    val product: Product5?,
) : AmendmentAttributes {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CheckoutSessionItem2) {
            return false
        }
        // travellers and seatLocations are compared as lists, so the same elements in a different
        // order make the items unequal.
        return this.checkoutSessionItemRef == other.checkoutSessionItemRef &&
            this.createdAt == other.createdAt &&
            this.updatedAt == other.updatedAt &&
            this.travelDate == other.travelDate &&
            this.startTime == other.startTime &&
            this.tourOption == other.tourOption &&
            this.travellers == other.travellers &&
            this.seatLocations == other.seatLocations &&
            this.product == other.product
    }

    override fun hashCode(): Int {
        // Each step mixes in one property's hash with multiplier 31, following equals' property
        // order, so equal items produce equal hashes.
        var result = this.checkoutSessionItemRef.hashCode() * 31
        result = MiscUtils2.hashDateTime(this.createdAt, result, 31)
        result = MiscUtils2.hashDateTime(this.updatedAt, result, 31)
        result = (this.travelDate.hashCode() + result) * 31
        result = (result + (if (this.startTime == null) 0 else this.startTime.hashCode())) * 31
        result = (result + (if (this.tourOption == null) 0 else this.tourOption.hashCode())) * 31
        result = PayloadUtils.hashMixList(this.travellers, result, 31)
        result = (result + (if (this.seatLocations == null) 0 else this.seatLocations.hashCode())) * 31
        // product is added last with no trailing multiply, so a null product adds 0 to the running
        // value.
        return result + (if (this.product == null)
            0
        else
            this.product.hashCode())
    }

    /**
     * The printed name differs from the class name, so searching logs for CheckoutSessionItem2
     * will not find these strings.
     */
    override fun toString(): String =
        "CheckoutSessionItemAttributes(checkoutSessionItemRef=" + this.checkoutSessionItemRef + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", travelDate=" + this.travelDate + ", startTime=" + this.startTime + ", tourOption=" + this.tourOption + ", travellers=" + this.travellers + ", seatLocations=" + this.seatLocations + ", product=" + this.product + ")"
}
