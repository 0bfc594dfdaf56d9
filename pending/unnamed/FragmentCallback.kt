/*
 * Routes a nullable string to one of three fragment actions chosen by an integer code. Code 0
 * pulls a pending booking id out of a link and hands it to the view model inside its coroutine
 * scope. Code 1 restarts the navigator's activity in a fresh task carrying an upcoming booking id.
 * Any other code opens the push pre-prompt with the value as deep link. Both navigating actions
 * finish the hosting activity afterwards.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.velvizo.android.app.onboardingstart.OnboardingStartFragment
import kotlinx.coroutines.launch

/**
 * Callback bound to the onboarding start fragment; [action] selects what is done with the received value.
 */
class FragmentCallback(
    private val fragment: OnboardingStartFragment,
    private val action: Int,
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        when (action) {
            0 -> fragment.sendPendingBookingEvent(value)
            // Action 1 requires a non-null value; a null here throws NullPointerException.
            1 -> fragment.navigateToNextUpcomingBooking(value!!)
            else -> fragment.navigateToPushDialog(value)
        }
    }
}

/**
 * Extracts a pending booking id from the link and hands it to the view model.
 */
private fun OnboardingStartFragment.sendPendingBookingEvent(link: String?) {
    val startViewModel = viewModel
    if (link != null) {
        val pendingId = extractPendingId(link, startViewModel.linkMatcher)
        // A null link, or a link that yields no id, launches nothing.
        if (pendingId != null) {
            startViewModel.viewModelScope.launch {
                startViewModel.handlePendingBooking(pendingId)
            }
        }
    }
}

private fun OnboardingStartFragment.navigateToNextUpcomingBooking(upcomingBookingId: String) {
    val navigator = navigationHandler
    val context = navigator.context as Context
    val intent = Intent(context, navigator.activityClass as Class<*>)
    // NEW_TASK with CLEAR_TASK makes the started activity the root of a new task, so the screens
    // behind it are discarded.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.putExtra("KEY_NEXT_UPCOMING_BOOKING_ID", upcomingBookingId)
    context.startActivity(intent)
    requireActivity().finish()
}

private fun OnboardingStartFragment.navigateToPushDialog(deeplink: String?) {
    val navigator = navigationHandler
    PushPrePromptLauncher.launch(navigator.context as Context, deeplink, true)
    requireActivity().finish()
}
