/*
 * Holds one checkout line item (product code, tour grade, travel date, travellers) with value
 * equality over those four fields, while hashCode and toString also fold in Apollo's Absent
 * optional for startTime and seatLocations.
 */
package unnamed

import com.apollographql.apollo.api.Optional.Absent as AbsentOptional
import java.time.LocalDate

// Checkout session line item; startTime and seatLocations are always absent.
class CheckoutSessionItemInput(
    val productCode: String,
    val tourGrade: String,
    val travelDate: LocalDate,
    val travellers: ArrayList<TravellerUnitInput>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutSessionItemInput) return false
        // Travellers are compared as ArrayLists, element by element, so the same travellers in a
        // different order are unequal.
        return productCode == other.productCode &&
            tourGrade == other.tourGrade &&
            travelDate == other.travelDate &&
            travellers == other.travellers
    }

    override fun hashCode(): Int {
        var result = productCode.hashCode()
        result = result * 31 + tourGrade.hashCode()
        result = result * 31 + travelDate.hashCode()
        // Both Absent hashes are constants, so objects that are equal still hash equally.
        result = result * 31 + AbsentOptional.hashCode()
        result = result * 31 + AbsentOptional.hashCode()
        result = result * 31 + travellers.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is CreateCheckoutSessionItemInput, not the class's own name.
        return "CreateCheckoutSessionItemInput(productCode=" + productCode +
            ", tourGrade=" + tourGrade +
            ", travelDate=" + travelDate +
            ", startTime=" + AbsentOptional +
            ", seatLocations=" + AbsentOptional +
            ", travellers=" + travellers + ")"
    }
}
