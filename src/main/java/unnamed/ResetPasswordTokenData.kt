/*
 * An event carrying a decrypted reset-password OobCodeDto; toString uses the Data label.
 */
package unnamed

data class ResetPasswordTokenData (
    val decryptResetPasswordToken: OobCodeDto
) : CreateWishlistEvent {

    override fun toString(): String = "Data(decryptResetPasswordToken=$decryptResetPasswordToken)"
}
