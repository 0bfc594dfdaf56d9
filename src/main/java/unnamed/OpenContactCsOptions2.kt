/*
 * Navigation action that carries the booking, itinerary and product ids and the booking status
 * name.
 */
package unnamed

data class OpenContactCsOptions2(
  val bookingId: String,
  val itineraryId: String,
  val bookingStatusAnalyticsName: String,
  val productId: String
) : NavigationAction()
