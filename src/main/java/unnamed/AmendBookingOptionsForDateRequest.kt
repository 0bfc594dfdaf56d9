/*
 * Pairs an itinerary item id with a travel date as one value.
 */
package unnamed

import java.time.LocalDate

data class AmendBookingOptionsForDateRequest(
  val itineraryItemId: String,
  val travelDate: LocalDate,
)
