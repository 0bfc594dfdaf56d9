/*
 * Turns sign-in, sign-out and magic-link requests into repository calls and reports their failures
 * to analytics. Repository Result values are collapsed into plain values, with false or an empty
 * list on failure. performLogin instead maps each ActivityResultBase subtype to a repository call
 * and logs the outcome. Several members cast loginRepository to AuthServiceImpl to reach its
 * flows, providers and storage, so they need that implementation. All analytics goes through
 * trackLoginResult, which fires only for a non-null throwable that maps to an event while
 * AnalyticsEnabled is on.
 */
package unnamed

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import com.velvizo.android.login.domain.models.LoginEvent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.velvizo.android.login.domain.models.NotLoggedInException

class LoginUseCase(
    private val featuresRepository: FeatureFlagRepository,
    val loginRepository: LoginRepository,
    private val trackingRepository: TrackingRepository,
) {

    /**
     * Tracking runs before the return, so a failed lookup is still reported even though the caller
     * only sees an empty list.
     */
    suspend fun getLoginSuggestions(email: String): List<String> {
        val result = loginRepository.getLoginSuggestions(EmailParams(email))
        trackLoginResult(
            AnalyticsAction.LOGIN,
            AuthProvider2.EMAIL,
            result.exceptionOrNull()
        )

        // A success that holds null also yields an empty list, through orEmpty.
        return if (result.isSuccess) result.getOrNull().orEmpty() else emptyList()
    }

    suspend fun checkEmailRegistered(email: String): Boolean {
        val result = loginRepository.checkEmailRegistered(email)
        trackLoginResult(
            AnalyticsAction.LOGIN,
            AuthProvider2.EMAIL,
            result.exceptionOrNull()
        )

        // Both a failure and a success holding null read as not registered.
        return if (result.isSuccess) result.getOrNull() ?: false else false
    }
    /** The results of every sign-in the auth service handles (AuthServiceImpl.loginResults). */
    val loginResults: SharedFlow<AuthResult> get() = (loginRepository as AuthServiceImpl).loginResults

    fun isLoggedIn() = loginRepository.isLoggedIn()

    fun isEmailLinkValid(emailLink: String): Boolean {
        // Any exception from getInstance or X0 is captured here rather than thrown, and becomes
        // the tracked throwable.
        val result = runCatching {
            FirebaseAuth.getInstance()
            EmailAuthCredential.X0(emailLink)
        }
        trackLoginResult(
            AnalyticsAction.LOGIN,
            AuthProvider2.MAGIC_LINK,
            result.exceptionOrNull()
        )

        // The captured value when nothing threw, otherwise false.
        return result.getOrDefault(false)
    }

    suspend fun performLogin(activityResult: ActivityResultBase): AuthResult {
        // mapLoginMethod is called again below for tracking, and it gives the same provider for
        // the same activityResult.
        val loginMethod = activityResult.mapLoginMethod().analyticsName
        logToTarget("Login initiated. Method: $loginMethod", "LOGIN")
        // The when covers all four ActivityResultBase subtypes. The Google and Facebook branches
        // throw NullPointerException on a null intent or data before anything is logged or
        // tracked.
        val result = when (activityResult) {
            is EmailMethod -> loginRepository.authenticateWithEmail(activityResult.email, activityResult.password)
            is GoogleMethod -> loginRepository.authenticateWithGoogle(activityResult.intent!!)
            is FacebookMethod -> loginRepository.authenticateWithFacebook(activityResult.requestCode, activityResult.resultCode, activityResult.data!!)
            is MagicLinkMethod -> loginRepository.authenticateWithEmailLink(activityResult.email, activityResult.link)
        }
        val resultMessage = when (result) {
            is LoginSucceeded -> "Login successful. Method: $loginMethod"
            is LoginFailed -> "$loginMethod login ${result.cause.message}"
            is LoginCancelled -> "Login cancelled. Method: $loginMethod"
        }
        logToTarget(resultMessage, "LOGIN")

        // Only LoginFailed passes a cause. Success and cancellation pass null, so trackLoginResult
        // records nothing for them.
        trackLoginResult(
            AnalyticsAction.LOGIN,
            activityResult.mapLoginMethod(),
            (result as? LoginFailed)?.cause
        )

        return result
    }

    suspend fun logout(refresh: Boolean): Result<Boolean> {
        // Returns early, touching no provider or store, when no one is logged in.
        if (!isLoggedIn()) return Result.failure(NotLoggedInException())

        // Requires the AuthServiceImpl implementation; any other LoginRepository makes this
        // cast throw ClassCastException.
        val repository = loginRepository as AuthServiceImpl
        FirebaseAuth.getInstance().c()
        val sessionStore = repository.userProvider
        // Clears the user provider's whole preference file with apply, which writes
        // asynchronously, then nulls the observed user id.
        sessionStore.preferences.edit().clear().apply()
        sessionStore.userId.value = null
        // Sign out of Facebook
        val loginManager = repository.facebookLoginProvider.loginManager
        // Clears the access token, authentication token and profile, and turns express login off.
        loginManager.value.logOut()
        val googleSignInConfig = repository.googleLoginProvider
        GoogleSignIn.getClient(googleSignInConfig.context, googleSignInConfig.signInOptions).signOut()
        // Later reads of "is_recognised" see false.
        repository.travelPrefsProvider.preferences.edit().putBoolean("is_recognised", false).apply()
        // Emitted last, so collectors of getLoginState see Logout only after every provider and
        // store has been cleared.
        repository.loginEvents.emit(LoginEvent.Logout(refresh))
        return Result.success(true)
    }

    fun getLoginState() : SharedFlow<LoginEvent> {
        // Same AuthServiceImpl cast requirement as logout.
        return (loginRepository as AuthServiceImpl).loginEvents.asSharedFlow()
    }

    suspend fun sendMagicLink(email: String): Any {
        // The MagicLinkAppSpecific flag chooses between a one-time login code request and a
        // password-reset email. Both share the tracking and result handling below.
        val result = if (featuresRepository.isFeatureEnabled(FeatureFlag.MagicLinkAppSpecific)) {
            loginRepository.requestOneTimeLoginCode(email)
        } else {
            loginRepository.sendPasswordReset(email)
        }
        trackLoginResult(
            AnalyticsAction.SEND_MAGIC_LINK,
            AuthProvider2.MAGIC_LINK,
            result.exceptionOrNull()
        )
        // The address the link went to, for the link once it opens the app here (MagicLinkDeepLinkParser reads it).
        if (result.isSuccess) saveMagicLinkEmail(email)

        // Returns false on failure or on a null success value; otherwise it returns the
        // repository's own value unchanged.
        return if (result.isSuccess) result.getOrNull() ?: false else false
    }

    fun saveMagicLinkEmail(email: String) {
        val localStorage = (loginRepository as AuthServiceImpl).storageFacade
        // A failed encryption is logged and null is stored instead
        val encrypted = runCatching { localStorage.cipher.encrypt(email) }
        encrypted.exceptionOrNull()?.let { logThrowableError("LocalStorageFacade", it) }
        localStorage.putString("magic_link_email_key", encrypted.getOrNull())
    }

    private fun trackLoginResult(
        event: AnalyticsAction,
        provider: AuthProvider2,
        throwable: Throwable?,
    ) {
        // A null throwable means success, so successful calls never reach analytics from here.
        throwable?.let {
            val result = toAuthErrorResult(event, provider, it)
            // Errors for which toAuthErrorResult returns null are dropped, as is every error while
            // AnalyticsEnabled is off.
            if (result != null && featuresRepository.isFeatureEnabled(FeatureFlag.AnalyticsEnabled)) {
                trackingRepository.trackEvent(result)
            }
        }
    }

    companion object {

        /**
         * Covers the same four subtypes as performLogin's when, so a new subtype must be added to
         * both.
         */
        private fun ActivityResultBase.mapLoginMethod(): AuthProvider2 {
            return when (this) {
                is EmailMethod -> AuthProvider2.EMAIL
                is GoogleMethod -> AuthProvider2.GOOGLE
                is FacebookMethod -> AuthProvider2.FACEBOOK
                is MagicLinkMethod -> AuthProvider2.MAGIC_LINK
            }
        }
    }
}
