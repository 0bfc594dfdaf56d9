package unnamed

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException

/**
 * What a Google sign-in's activity result gave (GoogleSignInHelper.handleSignInResult): the
 * account's ID token, a cancel, or the error (Failure3).
 */
sealed class ResultBase {
    /** Signed in; token is the Google ID token. Prints as Success, like the first commit's TokenSuccess. */
    data class TokenSuccess(val token: String) : ResultBase() {
        override fun toString(): String = "Success(token=$token)"
    }

    object SignInCancelled : ResultBase()
}

/**
 * Reads the signed-in account from the sign-in activity's result intent. The user backing out is
 * SignInCancelled; any other error, or an account without an ID token, is a Failure3.
 */
fun GoogleSignInHelper.handleSignInResult(data: Intent): ResultBase = try {
    val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
    account?.idToken?.let { ResultBase.TokenSuccess(it) }
        ?: Failure3(IllegalStateException("Google sign-in gave no ID token"))
} catch (e: ApiException) {
    if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) ResultBase.SignInCancelled else Failure3(e)
}
