package unnamed

import com.apollographql.apollo.api.Optional
import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Tells the booking and search screens whether the signed-in user has upcoming bookings. Each
 * collection asks the backend again (bookingsListV2 with the UPCOMING status group); a signed-out
 * user has none and no request is made. A failed request fails the flow, so the callers' error
 * handlers see it.
 */
class UpcomingBookingsProvider(
    private val apolloService: ApolloOperationRunner,
    private val loginRepository: LoginRepository,
) {
    fun observeHasUpcomingBookings(): Flow<Boolean> = flow {
        if (!loginRepository.isLoggedIn()) {
            emit(false)
        } else {
            val input = BookingsInput(
                Optional.present(BookingStatusGroup.UPCOMING),
                Optional.Absent,
                Optional.Absent,
                Optional.Absent,
                Optional.Absent,
            )
            emitAll(
                apolloService.query(BookingsListV2Query(input), null)
                    .map { response -> (response.dataOrThrow().bookings?.totalBookings ?: 0) > 0 }
            )
        }
    }

    fun observe(): Flow<Boolean> = observeHasUpcomingBookings()

    fun bookingsFlow(): Flow<Boolean> = observeHasUpcomingBookings()

    val flow: Flow<Boolean>
        get() = observeHasUpcomingBookings()

    /**
     * The active bookings as the tickets screen reads them: BookingsData.Content while the user has
     * upcoming bookings, null while not.
     */
    val activeBookingsDataFlow: Flow<BookingsData.Content?>
        get() = observeHasUpcomingBookings().map { if (it) BookingsData.Content else null }
}
