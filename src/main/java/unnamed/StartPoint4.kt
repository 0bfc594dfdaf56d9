/*
 * Pairs a type name with booking start point attributes. toString prints the class name as
 * StartPoint.
 */
package unnamed

data class StartPoint4(
    val __typename: String,
    val bookingStartPointAttributes: BookingStartPointAttributes
) {
    override fun toString(): String =
        "StartPoint(__typename=$__typename, bookingStartPointAttributes=$bookingStartPointAttributes)"
}
