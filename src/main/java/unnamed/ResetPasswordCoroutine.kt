/*
 * Resets the password for the email in decryptedToken, then logs in with that email and urlState,
 * and sends Success or Failure on eventChannel.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun LoginViewModel5.resetPassword(urlState: String, password: String) {
    try {
        // A null decryptedToken throws here, so the catch below reports Failure.
        val email = checkNotNull(decryptedToken?.email)
        // The reset call runs on the IO dispatcher. Login only starts if the reset returns without
        // throwing.
        withContext(Dispatchers.IO) {
            resetPasswordUseCase.performLogIn(
                email,
                urlState,
                password
            )
        }
        loginUseCase.performLogin(EmailMethod(email, urlState))
        // send success
        eventChannel.sendValue(ResetPasswordEvent.Success)

    } catch (throwable: Throwable) {
        eventChannel.sendValue(ResetPasswordEvent.Failure)
        // Any throwable from the token check, the reset or the login is logged here after Failure
        // is sent.
        logThrowableError("ResetPasswordViewModel", throwable)
    }
}
