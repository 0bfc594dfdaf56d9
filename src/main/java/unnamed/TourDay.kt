/*
 * One itinerary day of a multi-day tour with its GraphQL type name; toString labels it Day.
 */
package unnamed

data class TourDay(val __typename: String, val productMultiDayTourItineraryDayAttributes: ProductMultiDayTourItineraryDayAttributes) {
    override fun toString(): String =
        "Day(__typename=$__typename, productMultiDayTourItineraryDayAttributes=$productMultiDayTourItineraryDayAttributes)"
}
