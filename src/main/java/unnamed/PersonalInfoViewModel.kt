/*
 * Holds state and one-shot events for the personal-info screen. onError logs any non-null
 * throwable. Only while the state is PersonalInfoLoadingState does it switch to
 * PersonalInfoErrorState and send PersonalInfoErrorEvent.
 */
package unnamed

class PersonalInfoViewModel(
    val userUseCase: SessionHelper,
    val loginUseCase: LoginUseCase,
    val authProvider: AuthProvider,
    val trackingUseCase: TrackingUseCase,
    private val dispatchers: DispatchersProvider
) : BaseViewModel() {
    val state = DefaultHolder<Any>()
    /** PersonalInfoErrorEvent, and LoggedOutEvent / LoggedInEvent when the old personal-info screen is shown. */
    val events = OneShotEventSource<Any>()

    fun onError(error: Throwable?) {
        if (error != null) {
            logThrowableError("PersonalInfoViewModel", error)
        }
        // An error arriving in any other state is only logged, and neither state nor events
        // change.
        if (state.getValue() is PersonalInfoLoadingState) {
            state.setValue(PersonalInfoErrorState())
            events.sendValue(PersonalInfoErrorEvent)
        }
    }
}
