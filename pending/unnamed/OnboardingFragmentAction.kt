/*
 * Runs one of several onboarding-screen actions, chosen by the id fixed at construction, on the
 * fragment's location and onboarding view models. Ids 0 to 3 refresh the location state, clear
 * errors, cancel onboarding, or stop loading and dismiss; any other id turns loading on.
 */
package unnamed

import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.velvizo.android.onboarding.ui.OnboardingFragment

internal class OnboardingFragmentAction(
    private val fragment: OnboardingFragment,
    private val actionId: Int
) : () -> Unit {
    override operator fun invoke() {
        when (actionId) {
            0 -> {
                val locationViewModel = fragment.locationViewModel
                val context = fragment.requireContext()
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                // A missing location service, or one of another type, counts as disabled instead
                // of failing.
                val isLocationEnabled = locationManager?.isLocationEnabled ?: false
                val state = locationViewModel.uiState
                state.value = state.value.copy(isLocationServicesEnabled = isLocationEnabled)
                val onboardingViewModel = fragment.onboardingViewModel
                // The destinations load is launched in the onboarding view model's scope, so it
                // outlives this call and is cancelled with that view model.
                onboardingViewModel.viewModelScope.launch {
                    onboardingViewModel.loadDestinations()
                }
            }

            1 -> fragment.onboardingViewModel.clearErrors(false)
            2 -> {
                val locationViewModel = fragment.locationViewModel
                locationViewModel.viewModelScope.launch {
                    locationViewModel.cancelOnboarding()
                }
            }
            3 -> {
                val locationViewModel = fragment.locationViewModel
                // Loading is turned off before the dismiss handler is notified.
                locationViewModel.isLoadingState.setValue(false)
                locationViewModel.dismissHandler.onDismissed()
            }
            else -> fragment.locationViewModel.isLoadingState.setValue(true)
        }
    }
}
