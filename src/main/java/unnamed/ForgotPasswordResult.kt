package unnamed

/**
 * Whether the forgot-password request was accepted, as ResponseMapper6 kind 4 maps it from the
 * ForgotPasswordResponse.
 */
data class ForgotPasswordResult(
    val success: Boolean,
)
