package unnamed

/**
 * Wraps only the age-band summary for a traveller.
 */
data class TravellerInfo(
    val summary: AgeBandSummary
)
