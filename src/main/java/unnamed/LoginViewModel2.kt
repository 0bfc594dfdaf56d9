/*
 * Drives the login screen. On creation it collects loginUseCase's results and, for each one,
 * updates the tracking user id and records an analytics sign-up or login event with a success flag
 * and error text. checkPasswordRequirements fetches requirements on the IO dispatcher, clears the
 * loading flag on each emission and sends a sign-up navigation event per emission.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.velvizo.android.login.domain.models.PasswordRequirements
import unnamed.AuthEvent2 as AuthNavigationEvent
import unnamed.DefaultHolder as StateHolder

internal class LoginViewModel2(
    private val networkStateUseCase: NetworkStateUseCase,
    private val passwordRequirementsUseCase: PasswordRequirementsSource,
    private val loginUseCase: LoginUseCase,
    private val userUseCase: SessionHelper,
    private val localeUseCase: SingleDependencyUseCase,
    private val visitorUseCase: TaggedHolder6,
    private val featuresUseCase: FeaturesUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val trackingUserUseCase: ResettableSource,
    private val facebookLoginUi: FacebookLoginHelper,
    private val googleLoginUi: GoogleSignInHelper,
    private val dispatchers: DispatchersProvider,
    private val environment: AppBuildInfo,
) : BaseViewModel() {

    var loginMethod: LoginMethod? = null

    private val navigationEvents = OneShotEventSource<AuthNavigationEvent>()
    private val isLoading = StateHolder(false)
    /**
     * Exposes the same holder as isLoading, so writes to isLoading show through loading. It starts
     * false.
     */
    val loading: StateHolder<Boolean> = isLoading

    private val loginEvent = OneShotEventSource<LoginResult>()

    private val currentState = StateHolder<UserAuthModel>()

    init {
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled. Results are handled one at a
            // time, in order.
            loginUseCase.loginResults.collect { handleLoginResult(it) }
        }
    }

    /**
     * Suspends until the requirements flow completes, sending one sign-up event per emitted value.
     */
    suspend fun checkPasswordRequirements(password: String) {
        passwordRequirementsUseCase.requirementsFlow()
            .flowOn(dispatchers.io)
            .onEach { isLoading.value = false }
            .collect { requirements -> validateOptionPassword(requirements, password) }
    }

    /**
     * The fetched requirements go on with the checked e-mail (checkPasswordRequirements' argument,
     * which the sign-up event holds as its email) to the sign-up screen, as the sign-up password
     * step does with its requirements (ActionLambda2 kind 22); a failed fetch sends the sign-up
     * event without requirements (ViewModelSuspendLambda3 kind 7).
     */
    private fun validateOptionPassword(requirements: Any?, email: String) {
        navigationEvents.sendValue(SignUp2(email, requirements as PasswordRequirements?))
    }

    private fun handleLoginResult(result: LoginResult) {
        // Any result other than a success sets the user id to null.
        trackingUserUseCase.setUserId((result as? LoginSucceeded)?.userId)
        when (result) {
            is LoginSucceeded -> {
                when {
                    // A new user's success is recorded as a sign-up, any other success as a login.
                    // Both are successful and carry no error.
                    result.isNewUser -> trackingUseCase.trackEvent(
                        AnalyticsSignUp(
                            result.type.toAuthProvider(),
                            true,
                            null,
                        ),
                    )
                    else -> trackingUseCase.trackEvent(
                        AnalyticsLogin(
                            result.type.toAuthProvider(),
                            true,
                            null,
                        ),
                    )
                }
            }
            is LoginCancelled -> {
                // A cancel counts as a failed login, carrying the USER_CANCELLED code's value as
                // its error.
                trackingUseCase.trackEvent(
                    AnalyticsLogin(
                        result.type.toAuthProvider(),
                        false,
                        LoginErrorCode.USER_CANCELLED.value,
                    ),
                )
            }
            is LoginFailed -> {
                // The provider comes from errorType here. The error text is the cause's message,
                // which may be null.
                trackingUseCase.trackEvent(
                    AnalyticsLogin(
                        result.errorType.toAuthProvider(),
                        false,
                        result.cause.message,
                    ),
                )
            }
        }
    }
}
