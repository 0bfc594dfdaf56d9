package unnamed

/**
 * Holds the per-age-band counts in a mutable ArrayList.
 */
data class Summary(
    val ageBandCounts: kotlin.collections.ArrayList<AgeBandCount3>,
)
{
    /** The compiled selections read the schema type through it (BookingConfirmationListQueryTypes). */
    companion object
}
