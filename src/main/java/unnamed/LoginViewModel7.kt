package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The magic-link expiry screen's name for the view model of id 68. */
typealias MagicLinkExpiryViewModel = LoginViewModel7

/**
 * The magic-link expiry screen's view model (FeatureViewModelProvider id 68; the screen's content
 * takes it): tracking and the login use case.
 */
class LoginViewModel7(
    val trackingUseCase: TrackingUseCase,
    val loginUseCase: LoginUseCase,
) : BaseViewModel() {

    /** The expiry screen's one-shot events (MagicLinkEvent: the new link sent, or not). */
    val uiEvents = OneShotEventSource<Any?>()

    /**
     * Sends a new login link to [email], as the magic-link e-mail screen resends it: the messages
     * shown are cleared first, then EmailResent or EmailSendFailed is posted.
     */
    fun resend(email: String) {
        uiEvents.sendValue(EmailStateCleared)
        viewModelScope.launch {
            val sent = try {
                loginUseCase.sendMagicLink(email) != false
            } catch (e: Throwable) {
                logThrowableError("MagicLinkExpiryViewModel", e)
                false
            }
            uiEvents.sendValue(if (sent) EmailResent else EmailSendFailed)
        }
    }
}
