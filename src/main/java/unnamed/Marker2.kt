package unnamed

/**
 * What the older booking prefetch workers (PrefetchBookingWorkerOld, PrefetchUpcomingBookingsWorkerOld)
 * read from the application's component (Hilt's EntryPointAccessors; AppComponentImpl implements it):
 * the parts of their booking repository (BookingRepoOld) and the login use case whose session they check.
 */
interface Marker2 {
    fun bookingsConnection(): BookingsNetworkRequests

    fun authService(): AuthService

    fun assignmentsRepository(): AssignmentsRepositoryImpl

    fun loginUseCase(): LoginUseCase
}
