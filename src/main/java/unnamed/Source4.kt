/*
 * Data class pairing a GraphQL __typename with two nullable fragment fields; its toString prints
 * the name Source.
 */
package unnamed

data class Source4(
    val __typename: String,
    val onBookingItemResult: OnBookingItemResult?,
    val onEmployeeCreditProgramme: EmployeeCreditProgramme?,
) {
    override fun toString() = "Source(" +
            "__typename=$__typename, " +
            "onBookingItemResult=$onBookingItemResult, " +
            "onEmployeeCreditProgramme=$onEmployeeCreditProgramme" +
            ")"
}
