/*
 * Signs users in by email and password, email link, Facebook or Google, and registers new
 * accounts. Every sign-in path hands its LoginOutcome to handleLoginResult. That method turns the
 * outcome into an AuthResult, stores the user id, broadcasts the result on loginResults, and sends
 * a Login event on success. Exceptions become Failure2 tagged with the CancelType of the path that
 * raised them. Email checks, sign-in method lookup, password reset, one-time codes and account
 * removal return Kotlin Result values built with runCatching.
 */
package unnamed

import android.content.Intent
import android.net.Uri as TextUtil
import com.velvizo.android.auth.models.CreateUserRequest
import com.velvizo.android.common.config.AppConfig
import com.velvizo.android.login.domain.models.LoginEvent
import com.velvizo.android.login.data.dtos.auth.DeactivateAccountResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.single as singleValue
import kotlinx.coroutines.withContext

internal class AuthServiceImpl(
    private val apolloService: ApolloOperationRunner,
    private val errorHandlerProvider: GraphQLErrorMapper,
    private val authProvider: AuthProvider,
    private val emailRecognitionProvider: VerifyEmailClient,
    val facebookLoginProvider: FacebookLoginHelper,
    val googleLoginProvider: GoogleSignInHelper,
    val travelPrefsProvider: VisitorPreferences,
    val passwordRequirementsProviderFactory: NetworkDependencies,
    val userProvider: UserIdStore,
    val storageFacade: StorageFacade,
    private val environment: AppBuildInfo,
    private val appConfig: AppConfig,
    dispatchers: DispatchersProvider
) : AuthService {

    /**
     * A MutableSharedFlow with no replay or buffer, so emit suspends until every current
     * subscriber takes the value, and a value emitted with no subscribers is lost.
     */
    private val loginResultChannel = MutableSharedFlow<AuthResult>()

    /** Every login result handleLoginResult broadcasts, for the view models that track them. */
    val loginResults = loginResultChannel.asSharedFlow()

    /** Logins and logouts, for the parts that load or clear the user's data. */
    val loginEvents = MutableSharedFlow<LoginEvent>()

    // Logged in only when both a signed-in auth user and a stored user id exist
    override fun isLoggedIn(): Boolean =
        authProvider.auth.currentUser != null && userProvider.preferences.getString("id", null) != null

    /**
     * Registration uses the EMAIL CancelType, so its results look the same as those from email and
     * password sign-in.
     */
    override suspend fun registerUser(request: RegisterRequest): AuthResult = try {
        val credentials = CreateUserRequest(
            email = request.email,
            password = request.password,
            name = request.firstName,
            surname = request.lastName
        )
        val result = authProvider.createUser(credentials)
        handleLoginResult(result, CancelType.EMAIL)
    } catch (error: Throwable) {
        AuthResult2.Failure2(CancelType.EMAIL, error)
    }

    /**
     * The Facebook result is read on the IO dispatcher; only a token leads to a sign-in.
     * Cancellation and provider failures return directly, without being broadcast.
     */
    override suspend fun authenticateWithFacebook(requestCode: Int, resultCode: Int, data: Intent): AuthResult = try {
        val raw = withContext(Dispatchers.IO) {
            facebookLoginProvider.handleActivityResult(requestCode, resultCode, data)
        }
        when (raw) {
            is FacebookLoginResult2.TokenSuccess2 -> {
                val result = authProvider.signIn(TokenHolder(raw.token))
                handleLoginResult(result, CancelType.FACEBOOK)
            }
            is FacebookLoginResult2.FacebookLoginCancelled -> Cancelled(CancelType.FACEBOOK)
            is Failure6 -> AuthResult2.Failure2(CancelType.FACEBOOK, raw.cause)
        }
    } catch (error: Throwable) {
        AuthResult2.Failure2(CancelType.FACEBOOK, error)
    }

    /**
     * Mirrors the Facebook flow: only a Google token reaches authProvider and handleLoginResult.
     */
    override suspend fun authenticateWithGoogle(data: Intent): AuthResult = try {
        val result = withContext(Dispatchers.IO) { googleLoginProvider.handleSignInResult(data) }
        when (result) {
            is ResultBase.TokenSuccess -> {
                val loginOutcome = authProvider.signIn(TokenHolder2(result.token))
                handleLoginResult(loginOutcome, CancelType.GOOGLE)
            }
            is ResultBase.SignInCancelled -> Cancelled(CancelType.GOOGLE)
            is Failure3 -> AuthResult2.Failure2(CancelType.GOOGLE, result.cause)
        }
    } catch (error: Throwable) {
        AuthResult2.Failure2(CancelType.GOOGLE, error)
    }

    override suspend fun checkEmailRegistered(email: String): Result<Boolean> = runCatching {
        // The client is called as a function on the IO dispatcher; any exception becomes
        // Result.failure.
        withContext(Dispatchers.IO) { emailRecognitionProvider(email) }
    }

    override suspend fun getLoginSuggestions(params: EmailParams): Result<List<String>> = runCatching {
        authProvider.getSignInMethods(params.email)
    }

    override suspend fun sendPasswordReset(email: String): Result<Boolean> = runCatching {
        // Whatever the send call returns is discarded; the Result is true whenever the call does
        // not throw.
        authProvider.sendPasswordResetEmail(email, environment.applicationId, appConfig.baseUrl)
        true
    }

    override suspend fun removeAccount(): Result<Boolean> = runCatching {
        // When no one is logged in, no mutation is sent, and the call returns a successful Result
        // holding false.
        val isAuthenticated = isLoggedIn()
        val response = if (!isAuthenticated) null else {
            // The cast needs the mapper to be a DefaultErrorHandlerProvider; any other type throws
            // ClassCastException, which runCatching turns into a failed Result. single() also
            // throws unless the flow emits exactly one response.
            apolloService.execute(
                DeactivateMeMutation(),
                (errorHandlerProvider as DefaultErrorHandlerProvider)::handleError
            ).singleValue()
        }

        val data = response?.data
        val deactivateAccountResponse = data?.let { DeactivateAccountResponse(it.deactivateMe) }

        // A missing response, missing data, or null success all give false.
        deactivateAccountResponse?.success ?: false
    }

    override suspend fun requestOneTimeLoginCode(email: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val encodedEmail = TextUtil.encode(email)
            authProvider.sendLoginCode(encodedEmail)
        }
    }

    override suspend fun authenticateWithEmail(email: String, password: String): AuthResult = try {
        val result = authProvider.signIn(LoginCredentials(email, password))
        handleLoginResult(result, CancelType.EMAIL)
    } catch (error: Throwable) {
        AuthResult2.Failure2(CancelType.EMAIL, error)
    }

    override suspend fun authenticateWithEmailLink(email: String, link: String): AuthResult = try {
        val result = authProvider.signIn(ShareRequest(email, link))
        handleLoginResult(result, CancelType.EMAIL_LINK)
    } catch (error: Throwable) {
        AuthResult2.Failure2(CancelType.EMAIL_LINK, error)
    }

    /**
     * Runs on the IO dispatcher, so storing the user id and both emissions happen off the caller's
     * thread.
     */
    private suspend fun handleLoginResult(outcome: LoginOutcome, cancelType: CancelType): AuthResult = withContext(Dispatchers.IO) {
        val authResult = when (outcome) {
            is LoginOutcome.Failure -> AuthResult2.Failure2(cancelType, outcome.cause)
            is LoginOutcome.PendingVerification -> AuthResult2.PendingVerification(outcome.provider, cancelType)
            is LoginOutcome.Success -> {
                val user = outcome.user
                // A Success that carries no user is reported as a failure, and no user id is
                // stored.
                if (user == null) {
                    AuthResult2.Failure2(cancelType, IllegalStateException("Login succeeded without user"))
                } else {
                    // The id is written before it is read back, so the Success reports the stored
                    // id and not the raw uid.
                    userProvider.setCurrentUserId(user.uid)
                    AuthResult2.Success(
                        userProvider.getCurrentUserId(),
                        travelPrefsProvider.preferences.getString("visitor_reference", null),
                        isGuestAuthResult = false,
                        verificationProvider = null,
                        type = cancelType,
                        isNewUser = outcome.isNewUser
                    )
                }
            }
        }
        // Every outcome is broadcast, failures and pending verification included; because the flow
        // has no buffer, this call returns only after the subscribers have taken the value.
        loginResultChannel.emit(authResult)
        // Only a Success emits a Login event; other outcomes leave loginEvents untouched.
        if (authResult is AuthResult2.Success) loginEvents.emit(LoginEvent.Login)
        authResult
    }
}
