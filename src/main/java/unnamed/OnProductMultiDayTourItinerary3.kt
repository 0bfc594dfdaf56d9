/*
 * Pairs a type name with multi-day tour itinerary attributes.
 */
package unnamed

data class OnProductMultiDayTourItinerary3(
    val __typename: String,
    val productMultiDayTourItineraryAttributes: ProductMultiDayTourItineraryAttributes
)
