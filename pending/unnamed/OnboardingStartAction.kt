/*
 * Runs one onboarding-start screen action, picked by kind, against the fragment's view model or
 * navigation handler. Taps are tracked as CTA events before any state changes. The booking path
 * stores hasBooking, then either finishes in viewModelScope when logged in or passes a login
 * intent to handleRedirectToLoginOrShowError. Kinds 2 and 3 leave the screen through the
 * navigation handler, kind 4 records the screen view, and the remaining kind clears hasBooking and
 * may finish.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.app.onboardingstart.OnboardingStartFragment
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.whatsnew.ui.WhatsNewActivity
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch

class OnboardingStartAction(private val fragment: OnboardingStartFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // This stays null unless kind 3 copies the fragment's handler into it. Kinds 2 and 3
        // therefore need fragment.navigationHandler to be set, or the !! throws
        // NullPointerException.
        var navigator: OnboardingNavigator? = null
        when (kind) {
            0 -> {
                val viewModel = fragment.getViewModel()
                viewModel.trackingUseCase.trackEvent(
                    AnalyticsCtaTapEvent(
                        cta = AnalyticsCta.GET_STARTED,
                        ctaIndex = 0,
                    ),
                )
                // After tracking, the get-started branch only clears the busy flag; nothing here
                // navigates.
                viewModel.setBusy(
                    value = false,
                )
            }
            1 -> {
                val viewModel = fragment.getViewModel()
                viewModel.onboardingUseCase.setHasBooking(
                    enabled = true,
                )
                viewModel.trackingUseCase.trackEvent(
                    AnalyticsCtaTapEvent(
                        cta = AnalyticsCta.I_HAVE_A_BOOKING,
                        ctaIndex = 1,
                    ),
                )
                if (viewModel.loginUseCase.isLoggedIn()) {
                    viewModel.viewModelScope.launch {
                        viewModel.onFinish(
                            isAuthenticated = true,
                        )
                    }
                } else {
                    val intent = viewModel.loginIntentUseCase.createIntent(LoginStartingPoint.ONBOARDING_START)
                    viewModel.viewModelScope.launch {
                        viewModel.handleRedirectToLoginOrShowError(
                            intent,
                        )
                    }
                }
            }
            2 -> {
                val handler = fragment.navigationHandler
                (handler ?: navigator)!!.launchActivityAndFinish(
                    fragment = fragment,
                )
            }
            3 -> {
                val handler = fragment.navigationHandler
                if (handler != null) {
                    navigator = handler
                }
                navigator!!
                // navigator.secondary must be a ComponentIntentFactory, whose context builds the
                // Intent. navigator.primary must be a Context, which starts WhatsNewActivity.
                val intentFactory = navigator.secondary as ComponentIntentFactory
                val intent = Intent(intentFactory.context, WhatsNewActivity::class.java)
                intent.putExtra("SHOULD_RETURN_RESULT", false)
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(268468224)
                (navigator.primary as Context).startActivity(intent)
                // The hosting activity is finished only after startActivity, so WhatsNewActivity
                // is launched before this screen goes away.
                fragment.requireActivity().finish()
            }
            4 -> {
                val tracking = fragment.getViewModel().trackingUseCase
                tracking.trackScreen(Screen.OnboardingStart)
                tracking.trackEvent(AnalyticsEvents.onboardingStartViewed)
            }
            else -> {
                val viewModel = fragment.getViewModel()
                viewModel.onboardingUseCase.setHasBooking(false)
                // onFinish(false) runs only when the user is logged in and lazyHolder holds true;
                // otherwise only hasBooking is cleared.
                if (viewModel.loginUseCase.isLoggedIn() && viewModel.lazyHolder.value) {
                    viewModel.viewModelScope.launch {
                        viewModel.onFinish(false)
                    }
                }
            }
        }
    }
}
