/*
 * Holds a Me record of booked items with optional past and cancelled summaries.
 */
package unnamed

sealed interface MeBookingsState {
  data class Me(val bookedItems: BookedItems, val past: PastBookingsSummary?, val cancelled: CancelledItems?)
}
