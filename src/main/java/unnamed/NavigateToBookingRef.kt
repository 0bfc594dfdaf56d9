/*
 * Navigation target carrying CreditsBookingRefData; data class equality compares that single
 * value.
 */
package unnamed

data class NavigateToBookingRef(val creditsBookingRefData: CreditsBookingRefData) : NavigationTarget()
