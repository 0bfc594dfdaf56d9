package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import kotlinx.coroutines.flow.collect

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
) {
    /**
     * This use case as the R8-merged hub runs it: SharedComponent of kind 29 over the bookings requests,
     * the login and the assignments (the slots its getBookingDetails and FlowCollectLambda4 read).
     */
    private fun bookings(): SharedComponent = SharedComponent(29, false).also {
        it.primary = requests
        it.secondary = account
        it.auxiliary = assignments
    }

    /** The booking with this reference, as the flow of its load results (SharedComponent.getBookingDetails). */
    fun getBooking(bookingReference: String) = bookings().getBookingDetails(bookingReference)

    /** The booking that the reservation sharing takeover shares, as the flow of its load results (getBooking). */
    fun observeBooking(bookingReference: String) = getBooking(bookingReference)

    /**
     * Fetches the bookings list again through FlowCollectLambda4 (RequestService.fetchBookingsList): from the
     * network when forced, else a valid cache entry first; it runs to its last result, so the cache holds the list.
     */
    suspend fun refreshBookings(forceReload: Boolean) {
        // chosen: not shown in the code (the refreshed list's status group and its associations)
        val params: BookingsListParams = BookingsRequestNew(BookingStatusGroup.UPCOMING, emptyList<Any>())
        FlowCollectLambda4(bookings(), 0)(if (forceReload) NetworkOnlyRequest(params) else CacheFirstRequest(params)).collect()
    }
}
