package unnamed

class LoginTrackingViewModel(
    val trackingUseCase: MultiRoleHolder,
    val loginUseCase: LoginUseCase,
) : BaseViewModel() {

    val state = StateFlowFactory.create(
        WebBookerViewState(),
    )
    /**
     * Exposes the same state holder, which starts from an empty WebBookerViewState.
     */
    val stateFlow = FlowSource(state)

    val mutableFlow = OneShotEventSource()
    /**
     * Both names refer to the same event source object.
     */
    val flow = mutableFlow

}
