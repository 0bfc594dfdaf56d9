/*
 * Value pairing an email address with a continue URL, compared by value.
 */
package unnamed

import java.net.URL

data class EmailSignInLinkRequest(
    val continueUrl: URL,
    val email: String
)
