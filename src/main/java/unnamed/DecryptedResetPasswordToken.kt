/*
 * Pairs an email address with an oobCode for resetting a password.
 */
package unnamed

data class DecryptedResetPasswordToken(
    val email: String,
    val oobCode: String
)
