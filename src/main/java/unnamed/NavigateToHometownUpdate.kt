/*
 * A ProfileUpdate carrying a hometown string, compared by value.
 */
package unnamed

data class NavigateToHometownUpdate(val hometown: String) : ProfileUpdate()
