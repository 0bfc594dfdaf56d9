package unnamed

/**
 * The same events channel backs the exposed flow.
 */
class TrackingFlowHolder(
    val trackingUseCase: MultiRoleHolder,
) : BaseViewModel() {
    val events = ChannelFactory.create(0, 7, null)
    val flow = EventFlow(events)
}
