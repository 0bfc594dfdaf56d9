/*
 * A NavigationEvent subclass carrying one string id, with data-class equality on it.
 */
package unnamed

data class NavigateToDepartureDetails2(val id: String) : NavigationEvent()
