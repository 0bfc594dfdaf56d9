/*
 * Pairs a GraphQL __typename with its single-day tour itinerary attributes.
 */
package unnamed

data class OnProductSingleDayTourItinerary(
    val __typename: String,
    val productSingleDayTourItineraryAttributes: ProductSingleDayTourItineraryAttributes
)
