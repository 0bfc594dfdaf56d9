/*
 * Holds a typename and duration attributes; toString prints the name Itinerary.
 */
package unnamed

data class Itinerary2(val __typename: String, val itineraryDurationAttributes: ItineraryDurationAttributes)
{ override fun toString(): String { return "Itinerary(__typename=$__typename, itineraryDurationAttributes=$itineraryDurationAttributes)" } }
