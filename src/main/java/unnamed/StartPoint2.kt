/*
 * Pairs the __typename string with booking start point attributes; toString labels it StartPoint.
 */
package unnamed

data class StartPoint2(
    val __typename: String,
    val bookingStartPointAttributes: BookingStartPointAttributes
) {
    override fun toString(): String {
        return "StartPoint(__typename=" + __typename + ", bookingStartPointAttributes=" + bookingStartPointAttributes + ")"
    }
}
