/*
 * Runs one sign-up attempt for a SignupViewModel. It sets the create-account button to loading and
 * disabled, runs signUpUseCase.signUp on the IO dispatcher, and sends the AuthResult2 outcome to
 * the view model's success or error handler. If the result is Cancelled, it re-enables the button
 * instead.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SignupSubmitLambda(
    private val viewModel: SignupViewModel,
    private val request: SignUpRequest,
) {
    suspend operator fun invoke() {
        // The newsletter checkbox is also cleared here. Only signUp runs on IO; every viewState
        // write happens on the caller's context.
        viewModel.viewState.value =
            viewModel.viewState.value.copy(
                isCreateAccountButtonLoading = true,
                isCreateAccountButtonEnabled = false,
                isEmailNewsletterChecked = false,
            )
        // The try covers the result handling too, so an exception thrown by onSignupSuccess is
        // also reported through onSignupError.
        try {
            val result = withContext(Dispatchers.IO) { viewModel.signUpUseCase.signUp(request) }
            when (result) {
                is AuthResult2.Success -> viewModel.onSignupSuccess(result.userId, request.subscribeToCrmEmails)
                is Cancelled -> viewModel.viewState.value =
                    viewModel.viewState.value.copy(isCreateAccountButtonLoading = false, isCreateAccountButtonEnabled = false, isEmailNewsletterChecked = false)
                        // A cancelled sign-up can be sent again.
                        .copy(isCreateAccountButtonEnabled = true)
                is AuthFailure -> viewModel.onSignupError(result.cause)
            }
        } catch (ce: CancellationException) {
            // Coroutine cancellation is rethrown so the coroutine ends instead of reporting an
            // error; kotlinx.coroutines' CancellationException is this same JVM class.
            throw ce
        } catch (e: Exception) {
            // Any other exception goes to onSignupError, which then owns the button state.
            viewModel.onSignupError(e)
        }
    }
}
