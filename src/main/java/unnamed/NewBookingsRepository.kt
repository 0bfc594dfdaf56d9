package unnamed

/**
 * The bookings data source as the bookings list use case (SharedComponent kind 28) takes it:
 * FeatureViewModelProvider hands it the bookings data source (bookingsApi), so it is the same
 * class as BookingsRepository.
 */
typealias NewBookingsRepository = BookingsNetworkRequests
