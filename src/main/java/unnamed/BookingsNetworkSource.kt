package unnamed

/**
 * The credits screen's source (FeatureViewModelProvider id 36, CreditsViewModel.userFeaturesRepository):
 * the credits fetcher, read over the signed-in account and the network state.
 * RequestDispatchLambda's bookings-source cast (fetchBookings/fetchBookingTickets/fetchBookingsList)
 * is RequestService's role under this name, not this class.
 */
class BookingsNetworkSource(
    val creditsFetcher: MyCreditsFetcher,
    val accountStore: AuthService,
    val networkStateRepository: NetworkStateRepository,
)
