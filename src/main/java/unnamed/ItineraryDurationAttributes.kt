package unnamed

/** The ItineraryDurationAttributes fragment on ProductItinerary: its fixed or flexible duration, as DurationAdapter4 reads it. */
data class ItineraryDurationAttributes(
    val duration: Duration6?,
) : AmendmentAttributes
