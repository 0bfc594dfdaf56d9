/*
 * Input that pairs an email address with the URL to continue to.
 */
package unnamed

import java.net.URL

data class SignInLinkInput(
  val continueUrl: URL,
  val email: String,
)
