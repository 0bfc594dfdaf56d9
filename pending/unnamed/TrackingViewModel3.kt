package unnamed

class TrackingViewModel3(
    val trackingUseCase: TrackingUseCase,
    val loginUseCase: LoginUseCase,
) : BaseViewModel() {

    /**
     * Both uiState and eventFlow expose these same sources; eventFlow is the very events object.
     */
    val state = StateFlowFactory.create(
        WebBookerViewStateOld(false, 3)
    )
    val uiState: FlowSource<WebBookerViewStateOld> = FlowSource(state)
    val events = OneShotEventSource()
    val eventFlow = events
}
