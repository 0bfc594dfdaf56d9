package unnamed

class AccountViewModel(
    val userUseCase: SessionHelper,
    val trackingUseCase: MultiRoleHolder,
    val getDeleteUrlUseCase: BackoffPolicy2,
    val loginIntentUseCase: ShareDataProvider,
) : BaseViewModel() {

    val events = ChannelFactory.create(0, 7, null)
    /**
     * eventFlow wraps the events channel for observers; both share one channel.
     */
    val eventFlow = EventFlow(events)
}
