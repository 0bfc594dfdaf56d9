package unnamed

import com.velvizo.android.auth.models.CreateUserRequest
import com.velvizo.android.auth.models.ProviderType as LoginProvider
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthCredential
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException

/**
 * The app's wrapper over Firebase Authentication: signs in with each login method's credential
 * and reports the outcome; the signed-in user lives in [auth].
 */
class AuthProvider(val auth: FirebaseAuth = FirebaseAuth.getInstance()) {

    /** The signed-in user; null when signed out. */
    val currentUser: FirebaseUser?
        get() = auth.currentUser

    val user: FirebaseUser?
        get() = auth.currentUser

    /** The id token of the signed-in user, once one was issued; shared by every instance. */
    val token: String?
        get() = if (auth.currentUser != null) idToken else null

    /** The credentials of the last email sign-in that was saved. */
    @Volatile
    var savedCredentials: LoginCredentials? = null
        private set

    suspend fun signIn(credentials: LoginCredentials): LoginOutcome =
        signIn(EmailAuthCredential(false, credentials.email, credentials.password, null, null))

    /** Facebook sign-in with its access token. */
    suspend fun signIn(request: TokenHolder): LoginOutcome = signIn(FacebookAuthCredential(request.token))

    /** Google sign-in with its id token. */
    suspend fun signIn(request: TokenHolder2): LoginOutcome = signIn(GoogleAuthCredential(request.token, null))

    /** Email-link (magic link) sign-in. */
    suspend fun signIn(request: ShareRequest): LoginOutcome =
        signIn(EmailAuthCredential(false, request.email, null, request.link, null))

    private suspend fun signIn(credential: AuthCredential): LoginOutcome = try {
        auth.b(credential).await()
        signedInWith = providerOf(credential)
        fetchTokenAfterSignIn()
        LoginOutcome.Success(auth.currentUser)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LoginOutcome.Failure(e)
    }

    suspend fun createUser(request: CreateUserRequest): LoginOutcome = try {
        auth.createUserWithEmailAndPassword(request.email, request.password).await()
        signedInWith = LoginProvider.VELVIZO
        fetchTokenAfterSignIn()
        // The account was made by this call, so the user is new; a sign-in keeps the default
        // (the Firebase stand-in's AuthResult carries no AdditionalUserInfo).
        LoginOutcome.Success(auth.currentUser, isNewUser = true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LoginOutcome.Failure(e)
    }

    /**
     * Whether the signed-in account is a social sign-in (Google, Facebook), whose email belongs to that provider
     * (the old personal-info screen hides its email action then; chosen: not shown in the code).
     */
    fun isEnabled(): Boolean = auth.currentUser != null && signedInWith != null && signedInWith != LoginProvider.VELVIZO

    /** The provider the signed-in user signed in with (UserRepository.fetchAuthProvider); null when signed out. */
    suspend fun fetchProvider(): LoginProvider? = if (auth.currentUser != null) signedInWith else null

    /** Email and email-link credentials are the app's own accounts. */
    private fun providerOf(credential: AuthCredential): LoginProvider? = when (credential) {
        is GoogleAuthCredential -> LoginProvider.GOOGLE
        is FacebookAuthCredential -> LoginProvider.FACEBOOK
        is EmailAuthCredential -> LoginProvider.VELVIZO
        else -> null
    }

    /** The sign-in methods registered for an email. */
    suspend fun getSignInMethods(email: String): List<String> =
        auth.fetchSignInMethodsForEmail(email).await()

    suspend fun sendPasswordResetEmail(email: String, packageName: String, baseUrl: String) {
        auth.sendPasswordResetEmail(email, packageName, baseUrl).await()
    }

    /** Sets the new password of the account that the reset link's oobCode belongs to. */
    suspend fun confirmPasswordReset(oobCode: String, newPassword: String) {
        auth.confirmPasswordReset(oobCode, newPassword).await()
    }

    /**
     * E-mails a one-time sign-in link (Handler3's kind 28 holds the body): action-code settings with the continue URL
     * and the link opened in the app, in the app's language. [email] comes URL-encoded (requestOneTimeLoginCode), as the
     * continue URL carries it; the link goes to the address itself. The continue URL is the site's login-mobileapp page,
     * the app link that MagicLinkDeepLinkParser keeps in the app (chosen: the code names no other address for it).
     */
    suspend fun sendLoginCode(email: String) {
        val settings = ActionCodeSettings.newBuilder()
            .setUrl("https://www.tours.example/login-mobileapp?email=$email")
            .setHandleCodeInApp(true)
            .build()
        auth.useAppLanguage()
        auth.sendSignInLinkToEmail(android.net.Uri.decode(email), settings).await()
    }

    /** Signs in again with the password, then moves the account to the new email. */
    suspend fun changeEmail(oldEmail: String, password: String, newEmail: String) {
        auth.b(EmailAuthCredential(false, oldEmail, password, null, null)).await()
        auth.updateEmail(auth.currentUser, newEmail).await()
    }

    /** Checks the signed-in user's password again before a sensitive step on the given site. */
    suspend fun authenticate(password: String, websiteVariant: String) {
        auth.reauthenticate(auth.currentUser, password).await()
        refreshToken()
    }

    fun saveCredentials(credentials: LoginCredentials) {
        savedCredentials = credentials
    }

    /** The user is signed in even when no token can be had yet: token then stays null. */
    private suspend fun fetchTokenAfterSignIn() {
        try {
            refreshToken()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            idToken = null
        }
    }

    /** Fetches a fresh id token for the signed-in user. */
    suspend fun refreshToken(): String? {
        idToken = (auth.d(auth.currentUser, true).await() as com.google.firebase.auth.GetTokenResult?)?.token
        return idToken
    }

    companion object {
        @Volatile
        private var idToken: String? = null

        /** How the current user signed in; shared by every instance, like the token. */
        @Volatile
        private var signedInWith: LoginProvider? = null

        @JvmStatic
        fun getInstance(): AuthProvider = AuthProvider()

        @JvmStatic
        fun current(): AuthProvider = getInstance()

        @JvmStatic
        fun firebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()
    }
}
