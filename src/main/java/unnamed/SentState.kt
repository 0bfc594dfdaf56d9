package unnamed

/**
 * The forgot-password state once the reset e-mail went out to [email].
 */
data class SentState(val email: String) : ForgotPasswordState2()
