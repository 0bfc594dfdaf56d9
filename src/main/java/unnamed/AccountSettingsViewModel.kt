package unnamed

import com.velvizo.mobile.android.R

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

}
