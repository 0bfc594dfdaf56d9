/*
 * An AccountAction carrying the URL for deleting the account.
 */
package unnamed

data class OpenDeleteAccount(
        val deleteUrl: String
): AccountAction()
