package unnamed

/**
 * Wraps only the age-band summary for a traveller.
 */
data class TravellerInfo(
    val summary: AgeBandSummary
)
{
    /** The compiled selections read the schema type through it (BookingConfirmationListQueryTypes). */
    companion object
}
