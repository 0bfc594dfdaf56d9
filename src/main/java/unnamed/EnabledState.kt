package unnamed

/**
 * The forgot-password form's idle state: input enabled, no spinner (ObserverDispatcher kind 0).
 */
object EnabledState : ForgotPasswordState2()
