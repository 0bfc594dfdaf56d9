/*
 * A ProfileUpdate subtype that carries one email string.
 */
package unnamed

data class NavigateToEmailUpdate(val email: String) : ProfileUpdate()
