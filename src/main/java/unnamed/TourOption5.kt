/*
 * toString prints the class as TourOption, not TourOption5, and lists both fields.
 */
package unnamed

data class TourOption5(
    val __typename: String,
    val tourOptionAttributes: TourOptionAttributes
) {
    override fun toString(): String =
        "TourOption(__typename=$__typename, tourOptionAttributes=$tourOptionAttributes)"
}
