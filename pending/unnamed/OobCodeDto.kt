package unnamed

/**
 * The decryptResetPasswordToken mutation's result ({ emailAddress oobCode }): the account's email
 * address and the oobCode that the reset-password token carries.
 */
data class OobCodeDto(
    val emailAddress: String,
    val oobCode: String,
)
