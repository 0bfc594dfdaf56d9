/*
 * Availability event for going back, carrying shouldGoBackToPdp and productCode.
 */
package unnamed

data class NavigateBack(val shouldGoBackToPdp: Boolean, val productCode: String) : AvailabilityEvent()
