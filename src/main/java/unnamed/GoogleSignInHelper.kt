/*
 * Gets a Google ID token by launching the sign-in screen and waiting for the caller's lifecycle to
 * resume afterwards. fetchIdToken suspends, registers a one-shot lifecycle observer, then starts
 * the sign-in activity. On the first resume after the launch, it reads the last signed-in account
 * and resumes with its ID token, which is null if no account is found.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.velvizo.mobile.android.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleSignInHelper(
    dispatchersProvider: DispatchersProvider,
    val context: Context,
) {
    /**
     * Requests an ID token for the client id kept in the google_client_id string resource, plus
     * the email.
     */
    val signInOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(context.getString(R.string.google_client_id))
        .requestEmail()
        .build()

    suspend fun fetchIdToken(activity: BackNavigationOwner): String? {
        // Adding lifecycle observers and starting activities are done on the main thread.
        return withContext(Dispatchers.Main) {
            suspendCoroutine { cont ->
                val client = GoogleSignIn.getClient(activity.requireActivity(), signInOptions)
                val intent = client.signInIntent

                // addObserver can deliver onResume right away to an owner that is already resumed,
                // so this flag stays false until the launch and makes that early call do nothing.
                var launched = false
                activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        if (!launched) return
                        val account = GoogleSignIn.getLastSignedInAccount(activity.requireActivity())
                        cont.resume(account?.idToken)
                        // The observer is removed after its first use, so the continuation is
                        // resumed only once.
                        activity.lifecycle.removeObserver(this)
                    }
                })

                activity.startActivity(intent)
                launched = true
            }
        }
    }
}
