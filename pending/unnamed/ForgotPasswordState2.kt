package unnamed

/**
 * The forgot-password screen's state (empty, or an error with its reason).
 */
abstract class ForgotPasswordState2
