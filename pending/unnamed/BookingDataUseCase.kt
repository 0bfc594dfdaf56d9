package unnamed

/**
 * The bookings use case of the booking details, departure, tickets, ticket details and reservation
 * sharing view models (their bookingsUseCaseNew), which FeatureViewModelProvider gets from
 * ServiceModule.createBookingTravellers(). It holds what ServiceModule.bookingDetailsUseCase() hands
 * the bookings use case: the bookings requests of the new bookings layer (RequestService, binding 122),
 * the booking repository (binding 123), the login (binding 35) and the experiment assignments (binding 33).
 */
class BookingDataUseCase internal constructor(
    val requests: RequestService,
    val bookingRepository: BookingRepository,
    internal val account: AuthServiceImpl,
    val assignments: AssignmentsRepositoryImpl,
)
