package unnamed

class BookingUrlsViewModel(
    val bookingUrlsUseCase: BookingUrlsUseCase,
    val dispatchersProvider: DispatchersProvider,
    val trackingUseCase: TrackingUseCase
) : BaseViewModel() {
    val eventChannel: MutableEventFlow = ChannelFactory.create(0, 7, null)
    /**
     * Collectors get a read-only wrapper around the event channel.
     */
    val eventFlow = ReadonlyEventFlow(eventChannel)
}
