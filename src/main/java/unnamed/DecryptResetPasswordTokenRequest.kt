/*
 * Carries a single token string as a data class, so equality and hashing follow the token.
 */
package unnamed

data class DecryptResetPasswordTokenRequest(
    val token: String
)
