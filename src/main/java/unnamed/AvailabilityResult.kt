/*
 * Response data that wraps one availability value; toString labels it Data.
 */
package unnamed

data class AvailabilityResult(
    val detailedAvailability: AvailabilityData
) : AmendBookingOptionsDataContract {

    override fun toString(): String {
        return "Data(detailedAvailability=$detailedAvailability)"
    }
}
