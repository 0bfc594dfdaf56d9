package unnamed

class ActionFlowViewModel(
	private val trackingUseCase: TrackingUseCase,
) : BaseViewModel() {

	private val eventFlow = ChannelFactory.create<ActionFlowEvent>()
	/**
	 * eventCollector is built on eventFlow, so both use one channel.
	 */
	private val eventCollector = EventFlow(eventFlow)

}
