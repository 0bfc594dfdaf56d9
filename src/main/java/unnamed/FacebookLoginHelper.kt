/*
 * Starts Facebook login on the main thread through a LoginManager obtained lazily on first use,
 * requesting public_profile and email.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.facebook.login.LoginManager
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class FacebookLoginHelper(
    dispatchersProvider: DispatchersProvider
) {
    val loginManager = lazy { LoginManager.getInstance() }

    suspend fun logIn(contentRenderer: ContentRenderer) {
        withContext(Dispatchers.Main) {
            // The cast throws ClassCastException when contentRenderer is not a Fragment.
            loginManager.value.logIn(contentRenderer as Fragment, facebookPermissions)
        }
    }

    companion object {
        @JvmField
        val facebookPermissions = setOf(
            "public_profile",
            "email",
        )
    }
}
