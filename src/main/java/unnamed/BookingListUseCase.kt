package unnamed

/** The booking list use case: the bookings requests, the account, the network state, the tickets and the experiment assignments it works with. */
class BookingListUseCase internal constructor(
    val requests: BookingsNetworkRequests,
    internal val account: AuthServiceImpl,
    val networkState: NetworkStateRepository,
    val tickets: TicketRepository,
    val assignments: AssignmentsRepositoryImpl,
)
