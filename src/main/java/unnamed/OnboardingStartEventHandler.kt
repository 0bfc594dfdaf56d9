/*
 * Routes each event from the start screen's event stream by its type. Links open the web view
 * destination, login requests start their intent, and a regular-onboarding request navigates to
 * the questionnaire. The booking, pre-prompt, main and what's-new cases call the matching
 * callbacks on OnboardingStartViewData.
 */
package unnamed

import android.content.Context
import androidx.navigation.NavController
import com.velvizo.mobile.android.R

/**
 * The onboarding start screen's event handler: opens links in the web view, starts the login
 * intent, moves on to the questionnaire, and hands the events that leave onboarding to the
 * screen's callbacks.
 */
class OnboardingStartEventHandler(
    private val context: Context,
    private val navController: NavController,
    private val viewData: OnboardingStartViewData,
) : (Any?) -> Unit {
    /**
     * Any event of another type, null included, throws NoWhenBranchMatchedException, which ends
     * the loop that feeds this handler. The two String? callbacks are cast without a check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?) {
        val action = event
        when {
            action is OpenLink -> {
                val url = action.url
                // The app name string is passed with the link's url as the web view arguments.
                val string = context.getString(R.string.app_name)
                val webViewFragmentArgs = WebViewFragmentArgs(url, string)
                navController.navigateSafely(R.id.to_webview, webViewFragmentArgs.toBundle())
            }
            action is LoginRequest -> {
                context.startActivity(action.intent)
            }
            action is NavigateToBookings -> {
                (viewData.onNavigateToBookings as (String?) -> Any?).invoke(action.nextUpcomingBookingId)
            }
            action is NavigateToPdp -> {
                (viewData.onNavigateToPrePromptPushNotifications as (String?) -> Any?).invoke(action.productCode)
            }
            action is StartRegularOnboarding -> {
                // popBackStack only chooses which of the two navigation actions is taken; no
                // arguments are passed.
                val destinationId = if (action.popBackStack) {
                    R.id.to_new_starters_onboarding_pop_back_stack
                } else {
                    R.id.to_new_starters_onboarding
                }
                navController.navigateSafely(destinationId, null)
            }
            action is RefreshEvent -> {
                viewData.onNavigateToMain.invoke()
            }
            action is CloseEvent -> {
                viewData.onNavigateToWhatsNew.invoke()
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
