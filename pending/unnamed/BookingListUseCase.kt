package unnamed

/** The booking list use case: the bookings requests, the account, the network state, the tickets and the experiment assignments it works with. */
internal class BookingListUseCase(
    val requests: BookingsNetworkRequests,
    val account: AuthServiceImpl,
    val networkState: NetworkStateRepository,
    val tickets: TicketRepository,
    val assignments: AssignmentsRepositoryImpl,
)
