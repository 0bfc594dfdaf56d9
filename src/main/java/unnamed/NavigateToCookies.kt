/*
 * Holds one privacy consent group name, the only field compared.
 */
package unnamed

data class NavigateToCookies(val privacyConsentGroupName: String)
