package unnamed

import android.content.Intent
import com.velvizo.android.auth.models.AuthException
import kotlin.coroutines.Continuation
import com.velvizo.android.login.ui.landing.LandingViewEvent as LandingEvents
import kotlinx.coroutines.CoroutineScope

private const val TAG = "LandingViewModel"

/**
 * Passes an activity result to the login use case, publishes the outcome and always
 * resets the flag afterwards.
 */
internal suspend fun handleAuthResult(
    viewModel: LandingViewModel,
    requestCode: Int,
    data: Intent?,
    resultCode: Int,
) {
    val loginUseCase = viewModel.loginUseCase
    val counter = viewModel.mutableLoading
    try {
        // Only request code 1001 goes to Google. Every other code, unknown ones included, goes to
        // Facebook along with the result code and data.
        val result = when (requestCode) {
            1001 -> loginUseCase.performLogin(GoogleMethod(data))
            else -> loginUseCase.performLogin(FacebookMethod(requestCode, resultCode, data))
        }

        if (result is LoginFailed) {
            logThrowableError(
                TAG,
                result.cause,
            )

            val collision = result.cause as? AuthException.UserCollision
            // The collision event is posted only when the error is a UserCollision that carries an
            // e-mail. Any other failure is only logged, then still handled and published.
            if (collision != null && collision.email != null) {
                viewModel.events.post(LandingEvents.userCollision)
            }
        }

        // The result is handled before it is published to loginResults.
        viewModel.handleResult(result)
        viewModel.loginResults.post(result)
    } catch (e: Throwable) {
        // Any throwable is logged and swallowed, so neither handleResult nor the post runs.
        logThrowableError(TAG, e)
    } finally {
        counter.update(false)
    }
}

/**
 * The block LandingFragment.onActivityResult launches in its view model's scope: handleAuthResult with the
 * activity's result.
 */
class AuthResultLambda(
    private val requestCode: Int,
    private val viewModel: LandingViewModel,
    private val data: Intent?,
    private val resultCode: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handleAuthResult(viewModel, requestCode, data, resultCode)
    }
}
