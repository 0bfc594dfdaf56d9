/*
 * Navigation event carrying a delete URL, printed as OpenDeleteAccount(deleteUrl=...).
 */
package unnamed

internal data class OpenDeleteAccount2(val deleteUrl: String) : AccountNavigationEvent() {
    override fun toString(): String = "OpenDeleteAccount(deleteUrl=$deleteUrl)"
}
