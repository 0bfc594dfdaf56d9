/*
 * Navigation event carrying a bookingId; equality compares only that id.
 */
package unnamed

data class NavigateToDepartureDetails(val bookingId: String) : NavigationEvent()
