package unnamed

/** The view model of FeatureViewModelProvider id 130, over the booking URLs. */
class ContactCsOptionsViewModel2(
    val trackingUseCase: TrackingUseCase,
    val bookingUrlsUseCase: BookingUrlsUseCase,
    val cookieJar: DelegatingHelper,
    val dispatchers: DispatchersProvider,
) : BaseViewModel()
