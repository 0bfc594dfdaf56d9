package unnamed

/**
 * ArrayList is mutable, so equals and hashCode follow later changes.
 */
data class TicketDetails(val beforeYouGo: ArrayList<TicketBeforeYouGo>, val type: TicketType2)

/** One "before you go" note of a product's ticket details: beforeYouGo { text }, the TextData that TextAdapter2 reads. */
typealias TicketBeforeYouGo = TextData
