package unnamed

import java.time.LocalTime

/** The StartTimeAmendmentAttributes fragment: one start time of a timed amendment option. */
data class StartTimeAmendmentAttributes(
    val available: Boolean,
    val selected: Boolean,
    val startTime: LocalTime,
    val priceDifference: PriceDifference5?,
    val quotation: AmendQuotation2?,
) : AmendmentAttributes
