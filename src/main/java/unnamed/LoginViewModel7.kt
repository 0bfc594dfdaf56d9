package unnamed

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The magic-link expiry screen's name for the view model of id 68. */
typealias MagicLinkExpiryViewModel = LoginViewModel7

/** The expiry screen's view model as its resend (ActionDispatcher3 kind 4) names it. */
typealias MagicLinkResendViewModel = LoginViewModel7

/** The expiry screen's view model as its resume tracking (DispatchingThunk kind 8) names it. */
typealias MagicLinkExpiredScreen = LoginViewModel7

/**
 * The magic-link expiry screen's view model (FeatureViewModelProvider id 68; the screen's content
 * takes it): tracking and the login use case.
 */
class LoginViewModel7(
    val trackingUseCase: TrackingUseCase,
    val loginUseCase: LoginUseCase,
) : BaseViewModel() {

    /** The tracking use case as the screen's resume tracking reads it. */
    val analytics: TrackingUseCase get() = trackingUseCase

    /** The resend's one-shot outcomes (MagicLinkEvent): a send started (ResendingState), the new link sent, or not. */
    val resendState = OneShotEventSource<Any?>()

    /** The latest outcome as the screen collects it (MiscUtils4.magicLinkExpiryScreen). */
    val uiState: StateFlow<Any?> = resendState.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The resend's step (ViewModelSuspendLambda kind 27, launched by ActionDispatcher3 kind 4): a new login link goes
     * to [email], as the magic-link e-mail screen resends it, and EmailResent or EmailSendFailed is posted.
     */
    suspend fun sendNewLink(email: String) {
        val sent = try {
            loginUseCase.sendMagicLink(email) != false
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            logThrowableError("MagicLinkExpiryViewModel", e)
            false
        }
        resendState.sendValue(if (sent) EmailResent else EmailSendFailed)
    }
}
