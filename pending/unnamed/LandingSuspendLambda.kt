package unnamed

import com.velvizo.android.login.ui.landing.old.LandingFragmentOld

// Mode 0 runs the Facebook login; any other mode fetches the Google sign-in intent and forwards it.
class LandingSuspendLambda(
    private val owner: LoginViewModel2,
    private val fragment: LandingFragmentOld,
    private val mode: Int
) {

    suspend operator fun invoke() {
        // Mode 0 starts the Facebook login and posts nothing; every other mode fetches the Google
        // sign-in intent and forwards it.
        if (mode == 0) {
            owner.facebookLoginUi.logIn(fragment)
        } else {
            // The fetched value is wrapped in LoginIntent and posted on navigationEvents for
            // observers to act on.
            owner.googleLoginUi.fetchIdToken(fragment).apply {
                owner.navigationEvents.post(LoginNavigationEvent(LoginIntent(this)))
            }
        }
    }
}
