package unnamed

/** The contact-support options screen's name for the view model of id 130. */
typealias ContactCsOptionsViewModel = ContactCsOptionsViewModel2

/**
 * The contact-support options screen's view model (FeatureViewModelProvider id 130): the screen's
 * contact taps are tracked through [analyticsTracker]; the booking URLs give the pages it opens.
 */
class ContactCsOptionsViewModel2(
    val analyticsTracker: TrackingUseCase,
    val bookingUrlsUseCase: BookingUrlsUseCase,
    val cookieJar: DelegatingHelper,
    val dispatchers: DispatchersProvider,
) : BaseViewModel()
