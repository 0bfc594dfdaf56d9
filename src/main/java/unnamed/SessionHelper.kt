package unnamed

import android.net.ConnectivityManager
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.internal.zzaf
import com.google.firebase.auth.internal.zzah
import androidx.compose.ui.geometry.Offset
import com.velvizo.android.viatorql.dtos.shared.User

class SessionHelper {
    @JvmField
    var delegate: Any? = null
    /** The held store as ThunkInvoker 28 reads it (LandingViewModel.session: a SessionStore). */
    val store: Any? get() = delegate
    constructor(d: Any?) { delegate = d }

    constructor(i: Int)

    fun isSessionExpired(): Boolean {
        // Milliseconds: 2,700,000 ms is 45 minutes.
        val maxSessionTime = 2700000
        var lastLoginTime: Long? = null

        val profileHelper = delegate as UserRepository

        if (profileHelper.isLoggedIn()) {
            val auth: AuthProvider = AuthProvider.getInstance()
            val zzafInstance = auth.currentUser as zzaf?

            val metadata: zzah? = zzafInstance?.j
            lastLoginTime = metadata?.b
        }

        // With no login time (logged out, no user or no metadata), the session always counts as
        // expired.
        return if (lastLoginTime != null) {
            // Example: if the login was 50 minutes ago, diff is 3,000,000, which exceeds
            // 2,700,000, so the session is expired.
            val diff = System.currentTimeMillis() - lastLoginTime
            diff > maxSessionTime.toLong()
        } else {
            true
        }
    }

    /**
     * The current session (MmbConfirmChangeViewModel reads sessionState.user for the confirmation
     * email): the signed-in account's id and email, no user when logged out. The signed-in account
     * as the app's auth layer holds it carries no other profile fields, so those are left empty
     * (chosen: not shown in the code).
     */
    val sessionState: SessionState
        get() = SessionState(
            AuthProvider.getInstance().currentUser?.let {
                User(it.uid, it.email, null, null, null, null, null, null, false, null, null, null)
            },
        )

    /** The session's user, or null when no one is signed in. */
    class SessionState(val user: User?)
}
