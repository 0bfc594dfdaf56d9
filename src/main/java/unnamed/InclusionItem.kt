package unnamed

/** One "what's included" line that ShelfComposables.InclusionsAndCutoff lists, with its test tag. */
data class InclusionItem(val text: String, val testTag: String)

/** How long before the start a product can still be booked; null hours: no cutoff shown. */
data class BookingCutoff(val hoursUntilCutoff: Double?)
