package unnamed

/**
 * Base of the view models that read the user's upcoming bookings (SearchGeoViewModel, built by
 * FeatureViewModelProvider); what they use of it is the app's ViewModel.
 */
abstract class BookingUtilsViewModel : BaseViewModel()
