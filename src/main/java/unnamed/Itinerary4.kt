/*
 * Itinerary with its type name and duration attributes; toString names it plain Itinerary.
 */
package unnamed

data class Itinerary4(
  val __typename: String,
  val itineraryDurationAttributes: ItineraryDurationAttributes
) {
  override fun toString(): String =
    "Itinerary(__typename=$__typename, itineraryDurationAttributes=$itineraryDurationAttributes)"
}
