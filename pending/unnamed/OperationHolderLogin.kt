package unnamed


// OperationHolder's login (type 14), moved out of the class unchanged as an extension: nothing calls it (the reset-password
// coroutine calls performLogIn(email, token, password) on this holder instead), and AuthRepository is in no file yet
// (AuthErrorEvents, AuthFlow and AuthMethod are, in AuthErrorEvents.kt).
/**
 * A failure is tracked only when the error maps to an event and analytics is enabled.
 * getOrThrow then rethrows that same error, so tracking always happens before the throw.
 */
suspend fun OperationHolder.login(email: String, password: String, token: String) {
    val repository = first as AuthRepository
    val result = repository.login(email, password, token)
    val error = result.exceptionOrNull()
    if (error != null) {
        val event = AuthErrorEvents.fromError(AuthFlow.LOGIN, AuthMethod.EMAIL, error)
        if (event != null && (third as FeaturesRepository).isEnabled(Feature.AnalyticsEnabled)) {
            (second as TrackingRepository).trackEvent(event)
        }
    }
    result.getOrThrow()
}
