/*
 * Pairs a __typename string with the multi-day tour itinerary fragment.
 */
package unnamed

public data class OnProductMultiDayTourItinerary2(
    public val __typename: String,
    public val productMultiDayTourItineraryFragment: ProductMultiDayTourItineraryFragment,
)
