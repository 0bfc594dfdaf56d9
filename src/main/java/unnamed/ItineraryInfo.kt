/*
 * Pairs a type name string with itinerary duration attributes.
 */
package unnamed

data class ItineraryInfo(
    val __typename: String,
    val itineraryDurationAttributes: ItineraryDurationAttributes
) {
    /**
     * Labels its output Itinerary rather than ItineraryInfo.
     */
    override fun toString(): String =
        "Itinerary(__typename=$__typename, itineraryDurationAttributes=$itineraryDurationAttributes)"
}
