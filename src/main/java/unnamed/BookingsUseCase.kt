package unnamed

/**
 * The bookings use case the booking view models take is the ServiceHolder that
 * ServiceModule.createServiceHolder() builds and FeatureViewModelProvider passes them.
 */
typealias BookingsUseCase = ServiceHolder
