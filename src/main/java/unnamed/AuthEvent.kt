package unnamed

import com.velvizo.android.login.domain.models.PasswordRequirements
import com.velvizo.android.login.ui.landing.LandingViewEvent

/**
 * An event of the login landing screen (LandingViewModel.viewEvents), which LandingFragment handles once
 * (EventHandlerRef kind 3): the web booker's login, launching a login intent, and the landing's LandingViewEvent kinds.
 */
abstract class AuthEvent

/** The landing's events under the names EventHandlerRef kind 3 handles them by. */
typealias LandingEvent = AuthEvent
typealias NavigateToWebBookerLogin = WebBookerLogin
typealias LaunchSignInIntent = LaunchLoginIntent

/** A Google or Facebook sign-in found the e-mail's account under another sign-in method: the user is asked to try another. */
typealias ShowTryDifferentMethod = LandingViewEvent.UserCollision

/** The sign-in intent to start (request code 1001), as the landing reads it. */
val LaunchLoginIntent.signIn: LoginIntent get() = loginIntent

/** Opens sign-up for an e-mail with no account, with the password rules (to_sign_up). No file shows what posts it. */
data class NavigateToSignUp(val email: String, val passwordRequirements: PasswordRequirements) : AuthEvent()

/** The sign-up screen's arguments, as the landing builds them. */
typealias SignUpArgs = SignupFragmentArgs

/** The navigation helpers, as the landing's event handling calls them (navigate). */
typealias NavigationActions = CommonExtensions
