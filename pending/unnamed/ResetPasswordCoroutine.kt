package unnamed

internal suspend fun LoginViewModel5.resetPassword(urlState: String, password: String) {
    try {
        // A null decryptedToken throws here, so the catch below reports Failure.
        val email = checkNotNull(decryptedToken?.email)
        CoroutineRunner.runWithContext(Dispatchers3.instance) {
            resetPasswordUseCase.performLogIn(
                email,
                urlState,
                password
            )
        }
        // Login starts only after the reset call has returned.
        loginUseCase.performLogin(EmailMethod(email, urlState))
        // send success
        stateHolder.sendValue(ResetPasswordState2.Success)

    } catch (throwable: Throwable) {
        stateHolder.sendValue(ResetPasswordState2.Failure)
        logThrowableError("ResetPasswordViewModel", throwable)
    }
}
