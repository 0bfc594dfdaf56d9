/*
 * Pairs a __typename string with the single-day tour itinerary attributes of that object.
 */
package unnamed

data class OnProductSingleDayTourItinerary3(
    val __typename: String,
    val productSingleDayTourItineraryAttributes: ProductSingleDayTourItineraryAttributes
) {
    /**
     * The printed class name drops the trailing 3.
     */
    override fun toString(): String =
        "OnProductSingleDayTourItinerary(__typename=" + __typename +
            ", productSingleDayTourItineraryAttributes=" + productSingleDayTourItineraryAttributes + ")"
}
