// Stand-in for Firebase Authentication (package com.google.firebase.auth), which no reachable
// registry serves. It is a sign-in service whose servers can't be reached here, so it is not
// rebuilt: FirebaseAuth keeps the signed-in user in memory, starts signed out, and fails every
// sign-in and token request with a FirebaseAuthException, which the app's callers handle as a
// failed sign-in. Members keep the SDK's names as the app's code calls them (b, c, d).
package com.google.firebase.auth

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException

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
}

/** Authentication of one FirebaseApp. */
class FirebaseAuth(val app: FirebaseApp) {

    /** The signed-in user, kept for the run; null when signed out. */
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Signs in with a credential: there is no auth server to check it against, so it fails. */
    fun b(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED", "No auth server can be reached to sign in"))

    /** Signs out: forgets the signed-in user. */
    fun c() {
        currentUser = null
    }

    /** Gets the id token of a user: fails, as no auth server can issue one. */
    fun d(user: FirebaseUser?, forceRefresh: Boolean): Task<Any?> =
        if (user == null || user !== currentUser) {
            Tasks.forException(FirebaseAuthException("ERROR_USER_NOT_FOUND", "No user is signed in"))
        } else {
            Tasks.forException(FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED", "No auth server can be reached for a token"))
        }

    /** Creates an account and signs it in: fails, as no auth server can be reached. */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = unreachable()

    /** The sign-in methods of an email: fails, as no auth server can be reached. */
    fun fetchSignInMethodsForEmail(email: String): Task<List<String>> = unreachable()

    /** Emails a password-reset link that opens the given app or URL: fails, as no auth server can be reached. */
    fun sendPasswordResetEmail(email: String, androidPackageName: String, url: String): Task<Void?> = unreachable()

    /** Sets a new password with a reset link's oobCode: fails, as no auth server can be reached. */
    fun confirmPasswordReset(code: String, newPassword: String): Task<Void?> = unreachable()

    /** Emails a sign-in link: fails, as no auth server can be reached. */
    fun sendSignInLinkToEmail(email: String): Task<Void?> = unreachable()

    /** Checks a user's password again: fails, as no auth server can be reached. */
    fun reauthenticate(user: FirebaseUser?, password: String): Task<Void?> = userTask(user)

    /** Moves a user to a new email: fails, as no auth server can be reached. */
    fun updateEmail(user: FirebaseUser?, email: String): Task<Void?> = userTask(user)

    private fun <T> userTask(user: FirebaseUser?): Task<T> =
        if (user == null || user !== currentUser) {
            Tasks.forException(FirebaseAuthException("ERROR_USER_NOT_FOUND", "No user is signed in"))
        } else {
            unreachable()
        }

    private fun <T> unreachable(): Task<T> =
        Tasks.forException(FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED", "No auth server can be reached"))

    companion object {
        private val instances = HashMap<String, FirebaseAuth>()

        @JvmStatic
        fun getInstance(): FirebaseAuth = getInstance(FirebaseApp.getInstance())

        /** One FirebaseAuth per FirebaseApp. */
        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = synchronized(instances) {
            instances.getOrPut(app.name) { FirebaseAuth(app) }
        }
    }
}
