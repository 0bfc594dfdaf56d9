package unnamed

import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

/**
 * What a Facebook login's activity result gave (FacebookLoginHelper.handleActivityResult): the
 * access token, a cancel, or the SDK's error. The first commit names the same base FacebookResult
 * (Failure6's base).
 */
sealed class FacebookLoginResult2 {
    /** Logged in; token is the Facebook access token. Prints as Success, like the first commit's TokenSuccess2. */
    data class TokenSuccess2(val token: String) : FacebookLoginResult2() {
        override fun toString(): String = "Success(token=$token)"
    }

    object FacebookLoginCancelled : FacebookLoginResult2()
}

/** Failure6 (the SDK's error) names this base FacebookResult. */
typealias FacebookResult = FacebookLoginResult2

/**
 * Hands a login activity result to the Facebook SDK and returns what it reported. A result the SDK
 * does not take as a Facebook login (another request code, or no login result in it) is a failure.
 */
fun FacebookLoginHelper.handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): FacebookLoginResult2 {
    var result: FacebookLoginResult2? = null
    val callbackManager = CallbackManager.Factory.create()
    loginManager.value.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            resultOf(FacebookLoginResult2.TokenSuccess2(result.accessToken.token))
        }

        override fun onCancel() {
            resultOf(FacebookLoginResult2.FacebookLoginCancelled)
        }

        override fun onError(error: FacebookException) {
            resultOf(Failure6(error))
        }

        fun resultOf(value: FacebookLoginResult2) {
            result = value
        }
    })
    try {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    } finally {
        loginManager.value.unregisterCallback(callbackManager)
    }
    return result ?: Failure6(FacebookException("No Facebook login result for request code $requestCode"))
}
