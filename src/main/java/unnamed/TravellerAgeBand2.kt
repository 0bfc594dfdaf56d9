/*
 * Holds a GraphQL object's type name and its booking age-band count fields.
 */
package unnamed

data class TravellerAgeBand2(

    val __typename: String,

    val bookingAgeBandCountAttributes: BookingAgeBandCountAttributes
) {
    /**
     * The printed name leaves off the 2 suffix of the class name.
     */
    override fun toString(): String =
        "TravellerAgeBand(__typename=$__typename, bookingAgeBandCountAttributes=$bookingAgeBandCountAttributes)"
}
