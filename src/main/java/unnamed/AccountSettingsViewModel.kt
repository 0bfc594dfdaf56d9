package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch

class AccountSettingsViewModel(
    private val loginUseCase: LoginUseCase,
    private val deactivateUseCase: DeactivateAccountUseCase,
    private val assignmentsUseCase: GetExperimentAssignmentsUseCase,
    private val webUrlProvider: TrackingUseCase,
    val trackingUseCase: TrackingUseCase,
    val dispatchers: DispatchersProvider,
) : BaseViewModel() {

    private val eventChannel = DefaultHolder<Any?>()
    /**
     * Fixed resource id for generic failures.
     */
    val errorMessageRes: Int = R.string.orion_error_somethingWentWrong

    /** Events */
    val events = OneShotEventSource<Any?>()
    /**
     * Same instance as events, so observers receive whatever sendValue pushes there.
     */
    val eventSink = events

    /** The deactivate account screen's progress (DeactivateAccountState), which DeactivateAccountObserver shows. */
    val navigationEvents = OneShotEventSource<DeactivateAccountState>()

    /**
     * The deactivate screen's confirm: runs the deactivateMe mutation (deactivateUseCase), then signs the
     * deactivated account out and leaves for the profile screen, or shows the generic error.
     */
    fun onDeactivateClicked() {
        navigationEvents.sendValue(DeactivateAccountState.Loading)
        viewModelScope.launch {
            val deactivated = runCatching { deactivateUseCase.fetchRequirements() == true }.getOrDefault(false)
            if (deactivated) {
                // chosen: not shown in the code: a deactivated account is signed out here, and the new
                // profile screen (to_profile_screen) is the one opened.
                loginUseCase.logout(true)
                navigationEvents.sendValue(DeactivateAccountState.Success(toProfile = true))
            } else {
                navigationEvents.sendValue(DeactivateAccountState.Error(errorMessageRes))
            }
        }
    }
}
