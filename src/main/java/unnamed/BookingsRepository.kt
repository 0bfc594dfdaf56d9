package unnamed

/**
 * The bookings data source (binding 124): the component hands BookingsNetworkRequests to every
 * use case that its callers build with a BookingsRepository (bookingsUseCase, bookingsRefreshUseCase).
 */
typealias BookingsRepository = BookingsNetworkRequests
