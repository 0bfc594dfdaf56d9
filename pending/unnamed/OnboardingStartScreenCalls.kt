package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/** The onboarding start screen (the lowered OnboardingStartScreen) called from Compose code. */
@Composable
fun showOnboardingStart(state: OnboardingStartViewData, navController: NavController, modifier: Modifier) {
    OnboardingStartScreen(state, navController, modifier, currentComposer, 0)
}

/**
 * The start screen's callbacks without arguments, one per kind: 0 start, 1 resume (the lifecycle
 * observer's), 2 and 4 get started, 3 and 5 I have a booking (the landscape and portrait buttons).
 */
class OnboardingStartCallback(private val data: OnboardingStartViewData, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> data.onStart()
            1 -> data.onResume()
            2, 4 -> data.onGetStartedClick()
            else -> data.onHaveBookingClick()
        }
    }
}
