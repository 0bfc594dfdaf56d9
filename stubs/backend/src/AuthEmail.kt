// Part of the backend stand-in: the auth emulator's accounts:update for an email change (the Firebase
// Authentication stand-in's updateEmail in emulator mode posts it). The account signed in with the id
// token moves to the new address, checked as the profile update checks it.
package stubs.backend

/** Moves the account of [idToken]'s session to [email]; the error names Firebase's reason when it can't. */
fun Store.updateAuthEmail(idToken: String?, email: String?): Account {
  val acc = sessions[idToken]?.let { accounts[it] }?.takeIf { it.active } ?: throw GraphQlError("INVALID_ID_TOKEN")
  if (email == null || !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) throw GraphQlError("INVALID_EMAIL")
  if (accounts.values.any { it !== acc && it.email.equals(email, true) }) throw GraphQlError("EMAIL_EXISTS")
  acc.email = email
  return acc
}
