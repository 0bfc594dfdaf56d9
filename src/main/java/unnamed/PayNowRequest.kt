/*
 * Wraps one itinerary id; data class equality compares that id alone.
 */
package unnamed

data class PayNowRequest(
  val itineraryId: String
)
