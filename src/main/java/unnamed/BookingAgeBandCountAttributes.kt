/*
 * Pairs an AgeBand6 with a count as one kind of AmendmentAttributes.
 */
package unnamed

data class BookingAgeBandCountAttributes(
    val ageBand: AgeBand6,
    val count: Int
) : AmendmentAttributes
