// Part of the backend stand-in: the auth emulator's e-mail sign-in links (the Firebase Authentication stand-in's
// sendSignInLinkToEmail posts accounts:sendOobCode with requestType EMAIL_SIGNIN, its sign-in with such a link
// accounts:signInWithEmailLink). No e-mail goes out: the link that would be e-mailed is kept in Store.signInLinks,
// built on the continue URL of the app's action-code settings with the one-time code (oobCode) and mode=signIn added,
// so that the app opens it itself. A link is sent to an account's address only, signs in once and expires after an hour.
package stubs.backend

import java.net.URI
import java.net.URLEncoder
import java.util.UUID

/** A sign-in link as it would be e-mailed to [email]; [used] once it signed in. */
class SignInLink(val email: String, val link: String, val code: String, val sentAt: Long) {
  @Volatile var used = false
}

/** How long a sign-in link signs in (the stand-in's choice). */
const val SIGN_IN_LINK_LIFETIME_MS = 60 * 60 * 1000L

/** Makes and keeps the sign-in link for [email] on [continueUrl] (in the language [lang], when given). */
fun Store.sendSignInLink(email: String?, continueUrl: String?, lang: String?): SignInLink {
  val account = accounts.values.firstOrNull { it.active && it.email.equals(email?.trim(), true) } ?: throw GraphQlError("EMAIL_NOT_FOUND")
  val url = continueUrl?.takeIf { runCatching { URI(it).scheme != null && URI(it).fragment == null }.getOrDefault(false) }
    ?: throw GraphQlError("INVALID_CONTINUE_URI")
  val code = UUID.randomUUID().toString()
  val params = listOfNotNull("mode" to "signIn", "oobCode" to code, lang?.let { "lang" to it })
    .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
  val link = url + (if (URI(url).rawQuery == null) "?" else "&") + params
  return SignInLink(account.email, link, code, System.currentTimeMillis()).also { synchronized(signInLinks) { signInLinks += it } }
}

/** The account that the link with [oobCode], sent to [email], signs in; the link is used up by it. */
fun Store.signInWithEmailLink(email: String?, oobCode: String?): Account {
  val sent = synchronized(signInLinks) { signInLinks.firstOrNull { it.code == oobCode } } ?: throw GraphQlError("INVALID_OOB_CODE")
  if (!sent.email.equals(email?.trim(), true)) throw GraphQlError("INVALID_EMAIL")
  if (sent.used || System.currentTimeMillis() - sent.sentAt > SIGN_IN_LINK_LIFETIME_MS) throw GraphQlError("EXPIRED_OOB_CODE")
  sent.used = true
  return accounts.values.firstOrNull { it.active && it.email.equals(sent.email, true) } ?: throw GraphQlError("USER_DISABLED")
}
