// Stand-in for Firebase Authentication (package com.google.firebase.auth), which no reachable
// registry serves. It is a sign-in service whose servers can't be reached here, so it is not
// rebuilt: FirebaseAuth keeps the signed-in user in memory, starts signed out, and fails every
// sign-in and token request with a FirebaseAuthException, which the app's callers handle as a
// failed sign-in. Only once useEmulator (the SDK's own call) names an auth emulator, such as the
// backend stand-in, does an email and password sign-in go there (the emulator's
// accounts:signInWithPassword), keeping the user and id token it answers with, and do a new account
// (accounts:signUp, which signs it in the same way) and the signed-in user's change of email go there
// too (accounts:update), and do a sign-in link's request (accounts:sendOobCode, with the action-code settings' continue
// URL; the emulator keeps the link it would e-mail) and a sign-in with that link (accounts:signInWithEmailLink) go there.
// Members keep the SDK's names as the app's code calls them (b, c, d).
package com.google.firebase.auth

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.auth.internal.zzab
import com.google.firebase.auth.internal.zzaf
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** A failed auth call, with the error code that names the reason. */
open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

/** The outcome of a successful sign-in. */
interface AuthResult

/** A user's id token, as an id-token request hands it back. */
class GetTokenResult(val token: String?)

/** A signed-in user. */
abstract class FirebaseUser : AbstractSafeParcelable() {
    /** The user's id in Firebase Authentication. */
    abstract val uid: String

    /** The user's email, as the sign-in gave it; null when the account has none. */
    abstract val email: String?
}

/** Authentication of one FirebaseApp. */
class FirebaseAuth(val app: FirebaseApp) {

    /** The signed-in user, kept for the run; null when signed out. */
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** The auth emulator's address that useEmulator set (http://host:port); null: no auth server. */
    @Volatile
    private var emulator: String? = null

    /** The signed-in user's id token, as the emulator issued it. */
    @Volatile
    private var idToken: String? = null

    /** Sends sign-in to the auth emulator at host:port instead of the (unreachable) auth servers. */
    fun useEmulator(host: String, port: Int) {
        emulator = "http://$host:$port"
    }

    /**
     * Signs in with a credential: with an emulator set, an email and password go to it off the
     * main thread; else there is no auth server to check it against, so it fails.
     */
    fun b(credential: AuthCredential): Task<AuthResult> {
        val server = emulator
        val email = (credential as? EmailAuthCredential)?.email
        val password = (credential as? EmailAuthCredential)?.password
        val link = (credential as? EmailAuthCredential)?.signInLink
        if (server != null && email != null && password == null && link != null) {
            return Tasks.call(network) { signInWithEmailLink(server, email, link) }
        }
        if (server == null || email == null || password == null) {
            return Tasks.forException(FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED", "No auth server can be reached to sign in"))
        }
        return Tasks.call(network) { signInWithPassword(server, email, password) }
    }

    /**
     * The emulator's accounts:signInWithPassword, or its accounts:signUp for a new account ([signUp]): its localId is
     * the user's uid, its idToken the token.
     */
    private fun signInWithPassword(server: String, email: String, password: String, signUp: Boolean = false): AuthResult {
        val endpoint = if (signUp) "accounts:signUp" else "accounts:signInWithPassword"
        val connection = URL("$server/identitytoolkit.googleapis.com/v1/$endpoint").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        val request = JSONObject().put("email", email).put("password", password).put("returnSecureToken", true)
        connection.outputStream.use { it.write(request.toString().toByteArray()) }
        if (connection.responseCode != HttpURLConnection.HTTP_OK && signUp) {
            // The emulator refused the e-mail (taken or malformed) or the password (too weak).
            throw FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The account can't be created (${connection.responseCode})")
        }
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            throw FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The email or password is wrong (${connection.responseCode})")
        }
        val answer = JSONObject(connection.inputStream.use { String(it.readBytes()) })
        val user = zzaf()
        user.c = zzab(answer.getString("localId"), null, null, null, answer.optString("email"), null, false, null)
        user.d = app.name
        idToken = answer.optString("idToken")
        currentUser = user
        return object : AuthResult {}
    }

    /**
     * The emulator's accounts:signInWithEmailLink with the one-time code (oobCode) of an e-mailed sign-in link: a link
     * that is not one, was sent to another e-mail, is used or has expired is refused.
     */
    private fun signInWithEmailLink(server: String, email: String, link: String): AuthResult {
        val code = android.net.Uri.parse(link).getQueryParameter("oobCode")
        if (!EmailAuthCredential.X0(link) || code == null) {
            throw FirebaseAuthException("ERROR_INVALID_ACTION_CODE", "The link is not an e-mail sign-in link")
        }
        val answer = post(server, "accounts:signInWithEmailLink", JSONObject().put("email", email).put("oobCode", code))
            ?: throw FirebaseAuthException("ERROR_INVALID_ACTION_CODE", "The sign-in link is invalid, used or expired")
        val user = zzaf()
        user.c = zzab(answer.getString("localId"), null, null, null, answer.optString("email"), null, false, null)
        user.d = app.name
        idToken = answer.optString("idToken")
        currentUser = user
        return object : AuthResult {}
    }

    /** Posts [request] to the emulator's [endpoint]; its answer, or null when it refused. */
    private fun post(server: String, endpoint: String, request: JSONObject): JSONObject? {
        val connection = URL("$server/identitytoolkit.googleapis.com/v1/$endpoint").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        languageCode?.let { connection.setRequestProperty("X-Firebase-Locale", it) }
        connection.outputStream.use { it.write(request.toString().toByteArray()) }
        if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
        return JSONObject(connection.inputStream.use { String(it.readBytes()) })
    }

    /** The language of the e-mails the auth server sends (useAppLanguage); null: the server's own. */
    @Volatile
    private var languageCode: String? = null

    /** E-mails go out in the app's (the device's) language. */
    fun useAppLanguage() {
        languageCode = java.util.Locale.getDefault().toLanguageTag()
    }

    /** Signs out: forgets the signed-in user. */
    fun c() {
        currentUser = null
        idToken = null
    }

    /** Gets the id token of a user: the emulator's, else fails, as no auth server can issue one. */
    fun d(user: FirebaseUser?, forceRefresh: Boolean): Task<Any?> =
        if (user == null || user !== currentUser) {
            Tasks.forException(FirebaseAuthException("ERROR_USER_NOT_FOUND", "No user is signed in"))
        } else if (idToken != null) {
            Tasks.forResult(GetTokenResult(idToken))
        } else {
            Tasks.forException(FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED", "No auth server can be reached for a token"))
        }

    /**
     * Creates an account and signs it in: with an emulator set, it is created there off the main thread; else
     * fails, as no auth server can be reached.
     */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val server = emulator ?: return unreachable()
        return Tasks.call(network) { signInWithPassword(server, email, password, signUp = true) }
    }

    /** The sign-in methods of an email: fails, as no auth server can be reached. */
    fun fetchSignInMethodsForEmail(email: String): Task<List<String>> = unreachable()

    /** Emails a password-reset link that opens the given app or URL: fails, as no auth server can be reached. */
    fun sendPasswordResetEmail(email: String, androidPackageName: String, url: String): Task<Void?> = unreachable()

    /** Sets a new password with a reset link's oobCode: fails, as no auth server can be reached. */
    fun confirmPasswordReset(code: String, newPassword: String): Task<Void?> = unreachable()

    /**
     * E-mails a sign-in link that opens the settings' continue URL: with an emulator set, the request goes to it off the
     * main thread (the emulator keeps the link); else fails, as no auth server can be reached.
     */
    fun sendSignInLinkToEmail(email: String, settings: ActionCodeSettings): Task<Void?> {
        val server = emulator ?: return unreachable()
        return Tasks.call(network) {
            val request = JSONObject().put("requestType", "EMAIL_SIGNIN").put("email", email).put("continueUrl", settings.url)
                .put("canHandleCodeInApp", settings.handleCodeInApp)
            post(server, "accounts:sendOobCode", request)
                ?: throw FirebaseAuthException("ERROR_INVALID_EMAIL", "No sign-in link can be sent to $email")
            null
        }
    }

    /** Checks a user's password again: fails, as no auth server can be reached. */
    fun reauthenticate(user: FirebaseUser?, password: String): Task<Void?> = userTask(user)

    /**
     * Moves a user to a new email: with an emulator set, the signed-in user's change goes to it (the emulator's
     * accounts:update with the user's id token) off the main thread; else fails, as no auth server can be reached.
     */
    fun updateEmail(user: FirebaseUser?, email: String): Task<Void?> {
        val server = emulator
        if (server == null || user == null || user !== currentUser) return userTask(user)
        return Tasks.call(network) { updateEmailAt(server, user as zzaf, email) }
    }

    private fun updateEmailAt(server: String, user: zzaf, email: String): Void? {
        val connection = URL("$server/identitytoolkit.googleapis.com/v1/accounts:update").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        val request = JSONObject().put("idToken", idToken).put("email", email).put("returnSecureToken", true)
        connection.outputStream.use { it.write(request.toString().toByteArray()) }
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            throw FirebaseAuthException("ERROR_INVALID_EMAIL", "The email can't be changed (${connection.responseCode})")
        }
        val answer = JSONObject(connection.inputStream.use { String(it.readBytes()) })
        user.c = zzab(answer.getString("localId"), null, null, null, answer.optString("email"), null, false, null)
        return null
    }

    private fun <T> userTask(user: FirebaseUser?): Task<T> =
        if (user == null || user !== currentUser) {
            Tasks.forException(FirebaseAuthException("ERROR_USER_NOT_FOUND", "No user is signed in"))
        } else {
            unreachable()
        }

    private fun <T> unreachable(): Task<T> =
        Tasks.forException(FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED", "No auth server can be reached"))

    companion object {
        private val instances = java.util.IdentityHashMap<FirebaseApp, FirebaseAuth>()

        /** The thread that emulator calls run on. */
        private val network = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun getInstance(): FirebaseAuth = getInstance(FirebaseApp.getInstance())

        /** One FirebaseAuth per FirebaseApp. */
        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = synchronized(instances) {
            instances.getOrPut(app) { FirebaseAuth(app) }
        }
    }
}
