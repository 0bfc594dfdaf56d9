package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    val trackingUseCase: TrackingUseCase,
    val onboardingUseCase: OnboardingPreferences,
    val loginNavigator: LoginNavigator
) : BaseViewModel() {

    /**
     * Each view model builds its own state holder rather than receiving one.
     */
    private val stateHolder = OneShotEventSource<Any?>()

    /** The login state the magic-link e-mail screen checks (isLoggedIn). */
    val loginState: LoginUseCase get() = loginUseCase

    /** The magic-link e-mail screen's one-shot events (MagicLinkEvent), each wrapped once. */
    val uiEvents: OneShotEventSource<Any?> get() = stateHolder

    private val webBookerEvents = Channel<WebBookerLoginEvent>(Channel.BUFFERED)

    /** The web booker login screen's events: NavigateToMagicLinkSent once its login link went out. */
    val events: Flow<WebBookerLoginEvent> = webBookerEvents.receiveAsFlow()

    /**
     * The web booker login screen's "email me a login link": the link is sent to [email] and the
     * screen moves on to the e-mail screen; a failed send is posted as EmailSendFailed (uiEvents).
     */
    fun sendLoginLink(email: String) {
        stateHolder.sendValue(EmailStateCleared)
        viewModelScope.launch {
            val sent = try {
                loginUseCase.sendMagicLink(email) != false
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                logThrowableError("WebBookerLoginViewModel", e)
                false
            }
            if (sent) webBookerEvents.send(WebBookerLoginEvent.NavigateToMagicLinkSent) else stateHolder.sendValue(EmailSendFailed)
        }
    }

    /** The e-mail screen's resend outcomes as its resend (ActionDispatcher3 kind 7) sets them. */
    val resendState: OneShotEventSource<Any?> get() = stateHolder

    /**
     * The e-mail screen's resend step (ViewModelSuspendLambda kind 28, launched by ActionDispatcher3 kind 7): the login
     * link goes to [email] again, and EmailResent is posted, or EmailSendFailed when the use case reports no e-mail
     * sent or fails.
     */
    suspend fun resendEmail(email: String) {
        val sent = try {
            loginUseCase.sendMagicLink(email) != false
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            logThrowableError("MagicLinkViewModel", e)
            false
        }
        stateHolder.sendValue(if (sent) EmailResent else EmailSendFailed)
    }
}

/** The web booker login screen's events (LoginViewModel.events). */
sealed class WebBookerLoginEvent {
    /** The login link went out: on to the magic-link e-mail screen. */
    object NavigateToMagicLinkSent : WebBookerLoginEvent()
}

/** The magic-link e-mail screen's one-shot events (LoginViewModel.uiEvents). */
sealed class MagicLinkEvent

/** The login link was sent again. */
object EmailResent : MagicLinkEvent()

/** The login link could not be sent. */
object EmailSendFailed : MagicLinkEvent()

/** A new send started: the messages shown are cleared. */
object EmailStateCleared : MagicLinkEvent()
