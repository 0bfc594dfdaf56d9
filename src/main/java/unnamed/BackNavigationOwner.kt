package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * The login screens that run the Google sign-in (LandingFragment, LandingFragmentOld implement it;
 * their Fragment base supplies every member). GoogleSignInHelper.fetchIdToken watches its
 * lifecycle, starts the sign-in intent from it and reads the account through its activity.
 */
interface BackNavigationOwner : LifecycleOwner {
    fun startActivity(intent: Intent)

    fun requireActivity(): FragmentActivity
}
