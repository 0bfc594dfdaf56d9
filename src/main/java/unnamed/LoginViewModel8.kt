package unnamed

import com.velvizo.android.login.domain.models.LoginEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.velvizo.android.login.ui.login.ForgotPasswordViewEvent
import com.velvizo.android.login.ui.login.LoginViewEvent
import com.velvizo.android.login.ui.login.MagicLinkSentViewEvent
import com.velvizo.android.login.ui.login.TryAnotherMethodViewEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class LoginViewModel8(
    private val loginUseCase: LoginUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val trackingUserUseCase: ResettableSource,
    private val networkStateUseCase: NetworkStateUseCase,
) : BaseViewModel() {
    private val uiEvents = DefaultHolder<Any?>()
    private val emailError = OneShotEventSource<Any?>()
    private val loginResult = OneShotEventSource<Any?>()

    init {
        // Starts in IDLE so observers have a defined state before any login call.
        uiEvents.emit(LoginProgress.IDLE)
    }

    suspend fun login(email: String, password: String) {
        try {
            uiEvents.emit(LoginProgress.LOADING)
            // LOADING is replaced only on failure or exception, through showError; success is sent
            // through loginResult and cancellation emits nothing.
            when (val result = loginUseCase.performLogin(EmailMethod(email, password))) {
                is LoginSucceeded -> {
                    loginResult.sendValue(LoginEvent.Login)
                    trackingUserUseCase.setUserId(result.userId)
                    trackingUseCase.trackEvent(
                        AnalyticsLogin(
                            AuthProvider2.EMAIL,
                            true,
                            null,
                        ),
                    )
                }

                is LoginFailed -> {
                    // While the network is reported disabled, a failed login is shown as OFFLINE
                    // instead of INVALID_EMAIL.
                    showError(
                        if (networkStateUseCase.isEnabled()) LoginError.INVALID_EMAIL else LoginError.OFFLINE,
                        result.cause,
                    )
                    trackingUseCase.trackEvent(
                        AnalyticsLogin(
                            AuthProvider2.EMAIL,
                            false,
                            result.cause.message,
                        ),
                    )
                }

                is LoginCancelled -> {}
            }
        } catch (e: Throwable) {
            // Anything thrown above, including by the result handling, is shown as a generic error
            // and tracked as a failed login.
            // Instead, a cancellation (the screen closed) is thrown on, neither shown nor tracked.
            if (e is CancellationException) throw e
            showError(LoginError.GENERIC_ERROR, e)
            trackingUseCase.trackEvent(AnalyticsLogin(AuthProvider2.EMAIL, false, e.message))
        }
    }

    /**
     * Always emits the error state; logs only when a throwable is given.
     */
    fun showError(
        errorType: LoginError,
        throwable: Throwable?,
    ) {
        uiEvents.emit(LoginErrorState(errorType))
        if (throwable != null) {
            logThrowableError("LoginViewModel", throwable)
        }
    }

    /** The login form's state: LoginProgress (IDLE, LOADING) or a LoginErrorState. */
    val state: LiveData<Any?> get() = uiEvents

    /** LoginEvent.Login once a login succeeds. */
    val loginResults: LiveData<Any?> get() = loginResult

    /** Hands each login result (LoginEvent.Login) to [handler] once, while [owner] is started. */
    fun observeLoginResults(owner: LifecycleOwner, handler: (Any?) -> Unit) =
        loginResult.sendOnce(owner) { handler(it) }

    private val viewEvents = OneShotEventSource<LoginViewEvent>()

    /** Hands each one-off event to [handler] once, while [owner] is started. */
    fun observeEvents(owner: LifecycleOwner, handler: (LoginViewEvent) -> Unit) =
        viewEvents.sendOnce(owner) { handler(it as LoginViewEvent) }

    fun trackScreen(screen: Screen) = trackingUseCase.trackScreen(screen)

    fun onLoginClicked(email: String, password: String) {
        viewModelScope.launch { login(email, password) }
    }

    fun onForgotPasswordClicked(email: String) = viewEvents.sendValue(ForgotPasswordViewEvent(email))

    fun onTryAnotherMethodClicked(email: String) = viewEvents.sendValue(TryAnotherMethodViewEvent(email))

    /**
     * "Email me a login link": the one-time login link goes to [email] (LoginUseCase.sendMagicLink) and the screen moves
     * on to the magic-link e-mail screen; a failed send shows the form's error.
     */
    fun onEmailMeClicked(email: String) {
        viewModelScope.launch {
            uiEvents.emit(LoginProgress.LOADING)
            val sent = try {
                loginUseCase.sendMagicLink(email) != false
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                logThrowableError("LoginViewModel", e)
                false
            }
            if (sent) {
                uiEvents.emit(LoginProgress.IDLE)
                viewEvents.sendValue(MagicLinkSentViewEvent(email))
            } else {
                showError(if (networkStateUseCase.isEnabled()) LoginError.GENERIC_ERROR else LoginError.OFFLINE, null)
            }
        }
    }
}
